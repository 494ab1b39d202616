package app.handler

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

object HandlerCompat {
	/**
	 * Creates a [Handler] for [looper].
	 * If [immediate] is specified, the handler is asynchronous: Handler.createAsync is invoked on API 28 and later,
	 * otherwise the hidden async constructor is used, falling back to a plain handler when it is missing.
	 */
	@JvmStatic
	fun createHandler(looper: Looper, immediate: Boolean): Handler {
		if (!immediate) {
			return Handler(looper)
		}
		if (Build.VERSION.SDK_INT >= 28) {
			// Handler.createAsync is called through reflection, so an exception from the lookup is
			// not caught here.
			val async = Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
			return async.invoke(null, looper) as Handler
		}
		return try {
			val constructor = Handler::class.java.getDeclaredConstructor(
				Looper::class.java, Handler.Callback::class.java,
				Boolean::class.javaPrimitiveType
			)
			// The arguments are the looper, no callback, and true for asynchronous.
			constructor.newInstance(looper, null, true)
		} catch (ignored: NoSuchMethodException) {
			// Fallback to the default factory method
			Handler(looper)
		}
	}

	/**
	 * Any Throwable while building the dispatcher is swallowed, so object initialization never
	 * fails here.
	 */
	init {
		// Builds a main-thread dispatcher; the result is not kept
		val dispatcher: HandlerDispatcher? = try {
			HandlerDispatcherImpl(
				createHandler(
					Looper.getMainLooper(),
					true
				), null, false
			)
		} catch (e: Throwable) {
			null
		}
	}

	@Volatile
	private var choreographer: Choreographer? = null
}
