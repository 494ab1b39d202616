/*
 * Wraps one deferred call in a Runnable, choosing the call by kind and casting target, arg and
 * value to the types that call takes. Kinds 0 and 1 deliver items to an ItemsCallback listener, 2
 * and 3 pass their three values to ExoPlayer EventDispatcher members, 4 clears a pending package
 * in a search list and redraws its row, and every other kind reports a throwable to an
 * ErrorListener. A kind paired with values of the wrong types throws ClassCastException only when
 * run is called.
 */
package app.dispatch

import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.audio.AudioRendererEventListener
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation
import com.google.android.exoplayer2.source.MediaLoadData
import com.google.android.exoplayer2.source.MediaSourceEventListener
import com.norlerel.R
import com.norlerel.app.ui.search.ParentSearchFragment
import com.norlerel.domain.model.ApplicationModel
import app.search.AppListAdapter
import app.query.Category
import app.retrofit.ErrorHandler
import app.retrofit.ErrorListener

class TaskRunnable(
    val target: Any,
    val arg: Any,
    val value: Any,
    val kind: Int
) : Runnable {
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (kind) {
            0 -> {
                val emitter = target as ItemsCallback
                val cat = arg as Category
                val response = value as Response
                // The category's id becomes the key passed along with the response data.
                emitter.listener.onItems(cat.getId(), response.data)
            }
            1 -> {
                val emitter = target as ItemsCallback
                val key = arg as String
                val items = value as List<String>
                // Same delivery as kind 0, with the key and item list passed directly.
                emitter.listener.onItems(key, items)
            }
            2 -> {
                AudioRendererEventListener.EventDispatcher.e(
                    target as AudioRendererEventListener.EventDispatcher,
                    arg as Format,
                    value as DecoderReuseEvaluation
                )
            }
            3 -> {
                MediaSourceEventListener.EventDispatcher.d(
                    target as MediaSourceEventListener.EventDispatcher,
                    arg as MediaSourceEventListener,
                    value as MediaLoadData
                )
            }
            4 -> {
                val fragment = target as ParentSearchFragment
                val packageName = arg as String
                val model = value as ApplicationModel
                val rv = fragment.findCachedViewById(R.id.recyclerItems) as RecyclerView
                val adapter = rv.adapter as AppListAdapter
                // Removal runs before notifyItemChanged, so the row is redrawn after the adapter's
                // pending list has changed.
                adapter.removePendingPackage(packageName)
                val itemAdapter =
                    (fragment.findCachedViewById(R.id.recyclerItems) as RecyclerView).adapter as AppListAdapter
                // The position comes from indexOf on the current applications list, which compares
                // by equals, e.g. the third entry gives 2.
                itemAdapter.notifyItemChanged(
                    (fragment.getViewModel().applications.value as List<ApplicationModel>).indexOf(model)
                )
            }
            else -> {
                val handler = target as ErrorHandler
                val listener = arg as ErrorListener
                val t = value as Throwable
                // The handler's outer is passed to the listener together with the throwable.
                listener.onError(handler.outer, t)
            }
        }
    }
}
