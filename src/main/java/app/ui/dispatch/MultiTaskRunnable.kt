package app.ui.dispatch

import android.graphics.SurfaceTexture
import androidx.recyclerview.widget.RecyclerView
import app.home.VerticalAppAdapter
import app.profile.needupdate.UpdateAppAdapter
import app.search.AppListAdapter
import com.google.android.exoplayer2.audio.AudioRendererEventListener
import com.google.android.exoplayer2.decoder.DecoderCounters
import com.google.android.exoplayer2.drm.DrmSessionEventListener
import com.google.android.exoplayer2.offline.DownloadHelper
import com.google.android.exoplayer2.util.NetworkTypeObserver
import com.google.android.exoplayer2.video.VideoRendererEventListener
import com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView
import com.norlerel.R
import com.norlerel.app.ui.dynamicAdapter.applist.AppListFragment
import com.norlerel.app.ui.profile.bookmarkApps.BookmarkAppsFragment
import com.norlerel.app.ui.profile.needUpdateApps.NeedUpdateFragment
import com.norlerel.app.ui.search.ParentSearchFragment
import com.norlerel.domain.model.AppDetail
import com.norlerel.domain.model.ApplicationModel
import tasks.ErrorLogger
import tasks.SafeRunnableOwner
import java.io.IOException

/** Runs one of several deferred callbacks, chosen by [kind], on [target] with [argument]. */
class MultiTaskRunnable(val target: Any?, val argument: Any?, val kind: Int) : Runnable {
    /**
     * The kind decides both how target and argument are cast and which call is made, so a
     * mismatched pair throws ClassCastException only when run is reached.
     */
    override fun run() {
        when (kind) {
            // Anything the listener throws leaves run uncaught; only the fallback branch guards
            // its call.
            0 -> (target as ViolationPolicies.PolicyListener).listener.onViolation(argument as PolicyViolation)
            1 -> AudioRendererEventListener.EventDispatcher.g(target as AudioRendererEventListener.EventDispatcher?, argument as String?)
            2 -> AudioRendererEventListener.EventDispatcher.d(target as AudioRendererEventListener.EventDispatcher?, argument as Exception?)
            3 -> DrmSessionEventListener.EventDispatcher.d(target as DrmSessionEventListener.EventDispatcher?, argument as DrmSessionEventListener?)
            4 -> DownloadHelper.c(target as DownloadHelper?, argument as IOException?)
            5 -> NetworkTypeObserver.a(target as NetworkTypeObserver?, argument as NetworkTypeObserver.Listener?)
            6 -> VideoRendererEventListener.EventDispatcher.b(target as VideoRendererEventListener.EventDispatcher?, argument as String?)
            7 -> VideoRendererEventListener.EventDispatcher.c(target as VideoRendererEventListener.EventDispatcher?, argument as Exception?)
            8 -> VideoRendererEventListener.EventDispatcher.d(target as VideoRendererEventListener.EventDispatcher?, argument as DecoderCounters?)
            9 -> SphericalGLSurfaceView.a(target as SphericalGLSurfaceView?, argument as SurfaceTexture?)
            // Kinds 10 to 13 refresh one row, using the item's index in the view model's current
            // list as the adapter position, so both must hold the same order.
            10 -> {
                val fragment = target as AppListFragment
                val app = argument as ApplicationModel
                val adapter = (fragment.findCachedViewById(R.id.recyclerItems) as RecyclerView).adapter as VerticalAppAdapter
                val rows = fragment.getViewModel().itemRows.value
                // This needs itemRows to hold a value; a null makes the cast to a non-null List
                // throw instead of skipping the refresh.
                val items = rows?.items as List<ApplicationModel>
                adapter.notifyItemChanged(items.indexOf(app))
            }
            11 -> {
                val fragment = target as BookmarkAppsFragment
                val app = argument as ApplicationModel
                val adapter = (fragment.findCachedViewById(R.id.recyclerItems) as RecyclerView).adapter as AppListAdapter
                // The bookmarks must already be loaded; the !! throws otherwise, as in kinds 12
                // and 13.
                val apps = fragment.getViewModel().bookmarks.value!!
                adapter.notifyItemChanged(apps.indexOf(app))
            }
            12 -> {
                val fragment = target as NeedUpdateFragment
                val detail = argument as AppDetail
                val adapter = (fragment.findCachedViewById(R.id.recyclerItems) as RecyclerView).adapter as UpdateAppAdapter
                val apps = fragment.getViewModel().updatableApps.value!!
                adapter.notifyItemChanged(apps.indexOf(detail))
            }
            13 -> {
                val fragment = target as ParentSearchFragment
                val app = argument as ApplicationModel
                // Unlike kinds 10 to 12, the recycler comes from the fragment's own property,
                // which must still be set when this runs.
                val recycler = fragment.recyclerView!!
                val adapter = recycler.adapter as AppListAdapter
                val results = fragment.getViewModel().searchResults.value!!
                adapter.notifyItemChanged(results.indexOf(app))
            }
            else -> {
                // Every kind outside 0 to 13 runs target as a Runnable. Anything it throws,
                // including errors, goes to ErrorLogger with the owner's context and is not
                // rethrown, so the executing thread carries on.
                val command = target as Runnable
                val owner = argument as SafeRunnableOwner
                try {
                    command.run()
                } catch (e: Throwable) {
                    ErrorLogger.handleException(owner.context, e)
                }
            }
        }
    }
}
