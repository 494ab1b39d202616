/*
 * Fetches install-referrer data from the Bazaar app through either a bound service or, when
 * binding fails, a broadcast-based connection. connect() picks the transport and stores it in
 * serviceConnection, and that connection calls retrieveReferrer() once it is ready.
 * retrieveReferrer() turns the returned bundle into ReferrerData, reports it or a failure to
 * callback, then unbinds or unregisters the connection. callback must be set before the connection
 * calls back, or the result is dropped.
 */
package app.referrer

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import app.log.Logging
import logging.LogLevel
import app.referrer.broadcast.ReceiverCallbackConnection
import app.referrer.broadcast.ReceiverConnection
import referrer.ReferrerConnection
import app.referrer.service.CafebazaarConnection
import app.referrer.source.ReferrerSource
import app.time.Time
import ir.metrix.referrer.ReferrerData
import ir.metrix.referrer.cafebazaar.communicators.broadcast.ClientReceiver
import java.util.concurrent.TimeUnit

class ReferrerClient
	(
	val context: Context
) {

	var serviceConnection: ReferrerConnection? = null
	var callback: ReferrerCallback? = null
	var state: ConnectionState = ConnectionState.DISCONNECTED

	enum class ConnectionState {
		DISCONNECTED,
		CONNECTING,
		CONNECTED
	}

	public fun retrieveReferrer() {
		// Set before the check, so isConnected() below only depends on serviceConnection being
		// non-null.
		state = ConnectionState.CONNECTED
		val referrerData = when {
			!isConnected() -> {
				val logger = Logging.logger
				logger.log(
					logger.LogItem(
						"Cafebazaar service was not connected on usage.",
						listOf("Referrer", "Cafebazaar"),
						LogLevel.ERROR,
						data = arrayOf<Pair<String, Any?>>().toList().toMap()
					)
				)
				null
			}
			else -> {
				// A null bundle ends up as a failure report, the same as a missing connection.
				val referrer = serviceConnection?.getReferrerBundle()
				if (referrer != null) {
					ReferrerData(
						true,
						ReferrerSource.CAFEBAZAAR.name,
						Time(referrer.getLong("install_begin_timestamp_milliseconds"), TimeUnit.MILLISECONDS),
						Time(referrer.getLong("referrer_click_timestamp_milliseconds"), TimeUnit.MILLISECONDS),
						referrer.getString("install_referrer")
					)
				} else {
					null
				}
			}
		}

		// The elvis also fires when callback is null, but onFailure is then skipped as well.
		referrerData?.let {
			callback?.onReferrerData(it)
		} ?: callback?.onFailure()

		// Cleanup must match how connect() attached the connection: remove it from the receiver
		// list, or unbind the service.
		when (val conn = serviceConnection) {
			is ReceiverConnection -> (ClientReceiver.b as ArrayList<ReceiverConnection>).remove(conn)
			is CafebazaarConnection -> conn.context.unbindService(conn)
		}

		state = ConnectionState.DISCONNECTED
	}

	// Both branches give true, so the result never reports a failed bind.
	public fun connect(): Boolean {
		state = ConnectionState.CONNECTING
		val connection = CafebazaarConnection(context) {
			retrieveReferrer()
		}
		val intent = Intent("com.cafebazaar.referrer.BIND")
		intent.component = ComponentName(
			"com.farsitel.bazaar",
			"com.farsitel.bazaar.referrerprovider.ReferrerProviderServiceImpl"
		)
		// Only bind when the resolved service really belongs to the Bazaar app
		val services = connection.context.packageManager.queryIntentServices(intent, 0)
		val resolveInfo = if (services.isNotEmpty()) services.first() else null
		val serviceInfo = resolveInfo?.serviceInfo
		// Binds only if the first resolved service has a name and its package is exactly the
		// Bazaar package.
		val bound = if (serviceInfo != null && serviceInfo.name != null && "com.farsitel.bazaar" == serviceInfo.packageName) {
			connection.context.bindService(intent, connection, Context.BIND_AUTO_CREATE)
		} else {
			false
		}
		val didConnect = if (bound) {
			serviceConnection = connection
			true
		} else {
			// Fall back to the broadcast based communicator
			val receiverConnection = ReceiverCallbackConnection(context) {
				retrieveReferrer()
			}
			(ClientReceiver.b as ArrayList<ReceiverConnection>).add(receiverConnection)
			serviceConnection = receiverConnection
			true
		}

		return didConnect
	}

	public fun isConnected() = state == ConnectionState.CONNECTED && serviceConnection != null


}
