/*
 * Holds the state of one app's detail screen in LiveData and turns comment and favourite clicks
 * into use cases or navigation. Construction ties detailState to detailObserver and starts
 * MyAppsCoroutine. The comment listener and addToFavorites read detailHolder, so both expect a
 * loaded detail. addToFavorites takes one of three paths. With a token and a logged-in session it
 * opens the favourites screen. With a token but no session it runs AddBookmarkCoroutine behind a
 * dialog. With no token it goes to login, and bookmarkPending carries the outcome over to the next
 * call.
 */
package app.detail

import android.app.Application
import android.os.Bundle
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.norlerel.R
import app.base.BaseViewModel
import app.base.Resource
import app.base.ResultObserver2
import app.comment.ActionCommentApi
import app.data.local.UserPreferences
import app.domain.usecase.BannerUseCase
import app.applist.AppListPresenter
import app.data.session.SessionStore
import app.domain.feature.ItemRepository
import com.norlerel.app.state.AppSessionState
import com.norlerel.app.state.Event
import com.norlerel.app.state.ObservableViewState
import androidx.navigation.Navigation
import app.ui.comments.CommentActionListener
import data.model.UserAppEntity
import com.norlerel.domain.model.AppDetail
import com.norlerel.domain.model.Bookmark
import com.norlerel.domain.model.CommentModel
import org.koin.core.component.inject

class AppDetailViewModel(application: Application) : BaseViewModel(application) {

    val appRepository: Lazy<BannerUseCase> = inject()
    val adRepository: Lazy<ItemRepository> = inject()
    /**
     * The getter is emitted under the JVM name bookmarkStoreDelegate, which leaves
     * getBookmarkStore below as the public accessor.
     */
    @get:JvmName("bookmarkStoreDelegate") private val bookmarkStore: UserPreferences by inject()
    val commentRepository: Lazy<AppListPresenter> = inject()

    /**
     * repositories
     */
    val settingsRepository: Lazy<ActionCommentApi> = inject()
    val userRepository: Lazy<SessionStore> = inject()

    /**
     * detailObserver is attached to this in init, so every value posted here reaches that
     * observer.
     */
    @JvmField val detailState = MutableLiveData<Resource<AppDetail<Any>>>()
    /**
     * onItemClick dereferences its value with !!, and addToFavorites reads its bookmark, so a
     * detail must be set here before either runs.
     */
    @JvmField var detailHolder: ObservableViewState<AppDetail<Any>> = ObservableViewState()
    var loadingState = MutableLiveData(false)
    var loginEvent = MutableLiveData<Event<Boolean>>()

    /** Posted by the detail binding's favourite click once a detail is loaded. */
    @JvmField val clickEvent = MutableLiveData<Event<Boolean>>()
    val commentsState = MutableLiveData<List<UserAppEntity>>()

    /** The user's apps (commentsState) under the name ResultObserver2 kind 3 reads. */
    val userApps: MutableLiveData<List<UserAppEntity>> get() = commentsState
    /**
     * Set true after sending a user without a token to login. The next tokenless call to
     * addToFavorites clears it and returns without navigating again.
     */
    var bookmarkPending = false
    val isInstalled = MutableLiveData<Boolean>()
    var detailId = -1L
    var detailObserver = ResultObserver2<Any?>(this, 3)

    init {
        val data: MutableLiveData<@JvmSuppressWildcards List<UserAppEntity>> =
            MutableLiveData<List<UserAppEntity>>()
        // The observer is registered without a lifecycle owner, so it gets every change for as
        // long as it stays attached.
        detailState.observeForever(detailObserver)
        executeUseCase(MyAppsCoroutine(this))
        // Because of the safe call, this does nothing while the holder has no value yet.
        detailHolder.value?.onDownloading = false
    }

    fun getBookmarkStore(): UserPreferences {
        return bookmarkStore
    }

    /** Runs a suspend block in this view model's scope, as executeUseCase does. */
    fun executeUseCaseCoroutine(suspendAction: suspend () -> Unit) {
        executeUseCase(suspendAction)
    }

    @JvmField var commentActionListener: CommentActionListener =
        object : CommentActionListener {
            override fun onLikeClick(id: String, view: View, model: CommentModel) {
                // Like and dislike differ only in the action string. The comment id goes to
                // ActionCommentCoroutine, and the view and model are not used.
                executeUseCase(ActionCommentCoroutine(this@AppDetailViewModel,
                    "like",
                    id))
            }

            override fun onDislikeClick(id: String, view: View, model: CommentModel) {
                executeUseCase(ActionCommentCoroutine(this@AppDetailViewModel,
                    "dislike",
                    id))
            }

            override fun onItemClick(position: Int, view: View) {
                // The !! throws a NullPointerException if no detail has been loaded yet.
                val packageName = detailHolder.value!!.packageName
                val args = HashMap<String, String>()
                args["commentUrlType"] = "application"
                // A detail without a package name throws instead of navigating, because the
                // comment screen needs an itemId.
                if (packageName == null) {
                    throw IllegalArgumentException("Argument \"itemId\" is marked as non-null but was passed a null value.")
                }
                args["itemId"] = packageName
                val navController = Navigation.findNavController(view)
                val bundle = Bundle()
                // Both keys were put just above, so both extras are always written.
                if (args.containsKey("commentUrlType")) {
                    bundle.putString("commentUrlType", args["commentUrlType"])
                }
                if (args.containsKey("itemId")) {
                    bundle.putString("itemId", args["itemId"])
                }
                navController.navigate(R.id.action_app_detail_to_comment,
                    bundle,
                    null,
                    null)
            }
        }

    /**
     * Assumes bookmark is really an ArrayList, because it is cast and mutated in place. Any other
     * List throws a ClassCastException.
     */
    fun addToFavorites(view: View, packageName: String, bookmark: List<Bookmark>) {
        if (bookmarkStore.token.isNotEmpty()) {
            if (AppSessionState.isLoggedIn) {
                // Keeps exactly one "parent" entry at index 0. For example, [parent, A] becomes
                // [A] and then [parent', A], while [A] becomes [parent', A]. parent' carries the
                // current detail's bookmark.
                if (bookmark.isNotEmpty() && bookmark[0].id == "parent") {
                    (bookmark as ArrayList<Bookmark>).removeAt(0)
                }

                (bookmark as ArrayList<Bookmark>).add(0,
                    Bookmark(arrayListOf(),
                        "",
                        "",
                        "",
                        "parent",
                        "",
                        arrayListOf(),
                        detailHolder.value?.bookmark))

                bookmarkPending = false
                val navController = Navigation.findNavController(view)
                val args = HashMap<String, Any>()
                args["itemId"] = packageName
                args["typeFavorite"] = "application"
                // The list is copied to an array here, because the Bundle stores Bookmark values
                // as a parcelable array.
                args["bookmarks"] = bookmark.toTypedArray()
                val bundle = Bundle()
                if (args.containsKey("itemId")) {
                    bundle.putString("itemId", args["itemId"] as String)
                }
                if (args.containsKey("typeFavorite")) {
                    bundle.putString("typeFavorite", args["typeFavorite"] as String)
                }
                if (args.containsKey("bookmarks")) {
                    bundle.putParcelableArray("bookmarks", args["bookmarks"] as Array<Bookmark>)
                }
                navController.navigate(R.id.action_app_detail_to_favorite,
                    bundle,
                    null,
                    null)
            } else {
                // There is a token but no logged-in session, so the bookmark goes through the use
                // case instead of the favourites screen. ToggleBookmarkAction receives this view
                // model.
                executeUseCaseWithDialog(AddBookmarkCoroutine(this, packageName),
                    NoOpAction.INSTANCE,
                    IgnoreErrorHandler.INSTANCE,
                    ToggleBookmarkAction(this),
                    IgnoreHttpErrorHandler.INSTANCE)
            }
        } else {
            // Inside this branch the token is already empty, so bookmarkPending alone decides. The
            // first tap goes to login and sets the flag. A second tokenless tap clears it and
            // returns. A third tap goes to login again.
            if (bookmarkPending && bookmarkStore.token.isEmpty()) {
                bookmarkPending = false
                return
            } else {
                Navigation.findNavController(view).navigate(R.id.action_app_detail_to_login,
                    Bundle(),
                    null,
                    null)
            }
            bookmarkPending = true
        }
    }
}
