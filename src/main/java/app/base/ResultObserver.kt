/*
 * Routes LiveData changes to per-screen handling chosen by an integer kind, so one Observer class
 * serves many different owners. Each branch casts the owner to the type it expects and the value
 * to an Event or a Resource, so a kind paired with the wrong owner fails with ClassCastException
 * on the first change. Resource branches test LiveSuccess, ErrorState, LoadingState and
 * ExceptionResult and mostly copy successful data into a LiveData the owner exposes. Event
 * branches act only on content or events not yet handled. Kind 2 also reads
 * AppSessionState.callbacks, which it shares with the no-internet dialog.
 */
package app.base

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.google.gson.Gson
import com.norlerel.R
import com.norlerel.app.ui.feature.favorite.SelectFavoriteBottomSheet
import com.norlerel.app.ui.feature.selectImageAvatar.SelectImageAvatarBottomSheet
import com.norlerel.app.ui.profile.ProfileFragment
import com.norlerel.domain.model.ApplicationModel
import com.norlerel.domain.model.DynamicItemRows
import com.norlerel.domain.model.UserProfile
import app.applist.DynamicRowsViewModel
import app.search.SearchViewModel
import app.applist2.AppListViewModel
import app.ui.dialog.LoadingDialogFragment
import app.ui.dialog.NoInternetDialogFragment
import com.norlerel.app.state.Event
import com.norlerel.app.state.AppSessionState
import com.norlerel.app.extensions.showMessage
import app.home2.HomeViewModel
import app.profile3.EditProfileViewModel
import app.profile3.LogoutAction
import app.profile3.DismissDialogAction
import app.ui.dialog.ActionDialogFragment
import app.category.CategoryListViewModel
import app.bookmarks.BookmarkAppsViewModel
import app.children.ChildListViewModel
import app.video.VideoRowsViewModel
import app.ui.setting.SettingViewModel
import favorite.SelectFavoriteViewModel
import persian.date.PersianDateKt
import androidx.databinding.ViewDataBinding
import java.io.PrintWriter
import java.io.StringWriter
import kotlin.jvm.internal.Ref

/**
 * kind selects the branch in onChanged, and owner must be the type that branch casts to; any kind
 * outside 0 to 15, negatives included, falls to the VideoRowsViewModel branch.
 */
class ResultObserver<T>(val owner: Any, val kind: Int) : Observer<T> {
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(obj: T) {
        when (kind) {
            0 -> {
                val fragment = owner as BaseBottomSheetFragment<*, *>
                val event = obj as Event<*>
                // Only non-null content returned by getContentIfNotHandled is shown; a null result
                // shows nothing.
                val message = event.getContentIfNotHandled() as String?
                if (message != null) {
                    fragment.showMessage(message)
                }
            }
            1 -> {
                // Same handling as kind 0, for a dialog fragment owner instead of a bottom sheet.
                val fragment = owner as BaseDialogFragment<*, *>
                val event = obj as Event<*>
                val message = event.getContentIfNotHandled() as String?
                if (message != null) {
                    fragment.showMessage(message)
                }
            }
            2 -> {
                // The owner's loading dialog is shown on LoadingState and dismissed on every other
                // state; a null Resource matches no branch and leaves the dialog as it is.
                val fragment = owner as BaseFragment<ViewDataBinding, BaseViewModel>
                val resource = obj as Resource<*>?
                if (resource is LiveSuccess) {
                    // Hide loading dialog
                    val dialog = fragment.loadingDialog
                    // Dismisses only when a dialog exists and showsDialog is set; each terminal
                    // branch repeats this check.
                    if (dialog != null && dialog.showsDialog) {
                        fragment.loadingDialog?.dismiss()
                    }
                } else if (resource is ErrorState) {
                    // Hide loading dialog
                    val dialog = fragment.loadingDialog
                    if (dialog != null && dialog.showsDialog) {
                        fragment.loadingDialog?.dismiss()
                    }
                } else if (resource is LoadingState) {
                    // Show loading dialog, closing one left from an earlier loading state
                    fragment.loadingDialog?.dismiss()
                    // The new dialog replaces the stored reference before show, so the next result
                    // or LoadingState dismisses this instance and not an earlier one;
                    // DismissFragmentAction receives the fragment.
                    val loadingDialog = LoadingDialogFragment(DismissFragmentAction(fragment))
                    fragment.loadingDialog = loadingDialog
                    loadingDialog.show(fragment.parentFragmentManager, "loadingFragment")
                } else if (resource is ExceptionResult) {
                    val exception = resource.exception
                    exception?.message
                    AppSessionState.callbacks.size

                    // Hide loading dialog
                    val dialog = fragment.loadingDialog
                    if (dialog != null && dialog.showsDialog) {
                        fragment.loadingDialog?.dismiss()
                    }

                    // Show the no-internet dialog once a failed request is recorded
                    if (AppSessionState.callbacks.size >= 1) {
                        val noInternetDialogFragment =
                            NoInternetDialogFragment(ClearCallbacksAction(fragment))
                        noInternetDialogFragment.show(
                            fragment.parentFragmentManager,
                            "noInternetDialog"
                        )
                    }
                }
            }

            3 -> {
                val viewModel = owner as CategoryListViewModel
                // Only LiveSuccess has an effect: its data goes into childList, and the other
                // states are matched and ignored.
                val categoryRequest = obj as Resource<*>?
                if (categoryRequest is LiveSuccess) {
                    (viewModel.childList as MutableLiveData<Any?>).value = categoryRequest.data
                } else if (categoryRequest is ErrorState) {
                } else if (categoryRequest is LoadingState) {
                } else if (categoryRequest is ExceptionResult) {
                }
            }

            4 -> {
                val viewModel = owner as ChildListViewModel
                val childRequest = obj as Resource<*>?
                if (childRequest is LiveSuccess) {
                    // Update the childList LiveData with the data from the childRequest
                    (viewModel.childList as MutableLiveData<Any?>).value = childRequest.data
                    childRequest.data.toString()
                } else if (childRequest is ErrorState) {
                    childRequest.error.message
                } else if (childRequest is LoadingState) {
                } else if (childRequest is ExceptionResult) {
                    val exception = childRequest.exception
                    exception?.message
                }
            }

            5 -> {
                // Only a successful result is copied, into settings; the other states change
                // nothing.
                val viewModel = owner as SettingViewModel
                val settingRequest = obj as Resource<*>?
                if (settingRequest is LiveSuccess) {
                    (viewModel.settings as MutableLiveData<Any?>).value = settingRequest.data
                } else if (settingRequest is ErrorState) {
                } else if (settingRequest is LoadingState) {
                } else if (settingRequest is ExceptionResult) {
                }
            }

            6 -> {
                val viewModel = owner as DynamicRowsViewModel
                val rowRequest = obj as Resource<*>?
                if (rowRequest is LiveSuccess) {
                    // Pending flags are set before rows is published, so observers of rows receive
                    // items already marked; marking runs only when rows is non-null and its type
                    // is application.
                    val rows = rowRequest.data as DynamicItemRows<*>?
                    if (rows?.type == "application") {
                        // Mark the apps whose package is pending
                        val items = rows?.items as List<ApplicationModel>
                        for (item in items) {
                            // A null queuedPackages or null value counts as no pending packages.
                            if (viewModel.queuedPackages?.value?.any { it == item.packageName } == true) {
                                // This loop only sets onPending to true and never clears it, e.g.
                                // with queuedPackages holding a and b, an item with package b is
                                // marked and one with c is left as it was.
                                item.onPending = true
                            }
                        }
                    }
                    (viewModel.rows as MutableLiveData<Any?>).value = rowRequest.data
                } else if (rowRequest is ErrorState) {
                    rowRequest.error.message
                }
            }

            7 -> {
                val viewModel = owner as SelectFavoriteViewModel
                val bookmarkRequest = obj as Resource<*>?
                if (bookmarkRequest is LiveSuccess) {
                    // Each success sets favoritesUpdated and counts count down; when it reaches
                    // exactly 0, e.g. on the third success after starting at 3, the dialog closes
                    // and selectResult gets Event(true), while later successes take count below
                    // zero and do nothing more.
                    AppSessionState.favoritesUpdated = true
                    viewModel.count--
                    if (viewModel.count == 0) {
                        val dialog = viewModel.dialog
                        if (dialog != null && dialog.showsDialog) {
                            viewModel.dialog?.dismiss()
                        }
                        viewModel.selectResult.value = Event(true)
                    }
                } else if (bookmarkRequest is ErrorState) {
                }
            }

            8 -> {
                val fragment = owner as SelectFavoriteBottomSheet
                val selectResultEvent = obj as Event<*>
                // Only an unhandled event closes the sheet and passes the selection back.
                if (!selectResultEvent.hasBeenHandled) {
                    fragment.dismiss()
                    val navBackStackEntry = fragment.findNavController().previousBackStackEntry
                    // The previous back stack entry receives, under key bookmark, the toString of
                    // the ids of selected favorites with a non-empty id, e.g. [12, 40]; a null
                    // favoritesList stores the text null.
                    navBackStackEntry?.savedStateHandle?.set(
                        "bookmark",
                        fragment.getViewModel().favoritesList.value?.filter {
                            it.isSelected && it.id.isNotEmpty()
                        }?.map { it.id }.toString()
                    )
                }
            }

            9 -> {
                val fragment = owner as SelectImageAvatarBottomSheet
                val imageModelEvent = obj as Event<*>
                // Same check as kind 8, but the sheet is only dismissed and nothing is passed
                // back.
                if (!imageModelEvent.hasBeenHandled) {
                    fragment.dismiss()
                }
            }

            10 -> {
                val viewModel = owner as HomeViewModel
                val resource = obj as Resource<*>?
                if (resource is LiveSuccess) {
                    // Null data is skipped, so itemsLiveData keeps its last value; postValue
                    // delivers the data on the main thread later instead of setting it at once.
                    val data = resource.data
                    if (data != null) {
                        (viewModel.itemsLiveData as MutableLiveData<Any?>).postValue(data)
                    }
                } else if (resource is ErrorState) {
                    // The empty-string concatenation turns a null message into the text null for
                    // the log.
                    Log.d("HomeViewModel", "" + resource.error.message)
                } else if (resource is ExceptionResult) {
                    resource.exception?.message
                    resource.exception?.let {
                        val stringWriter = StringWriter()
                        val pw = PrintWriter(stringWriter)
                        it.printStackTrace(pw)
                        pw.flush()
                        stringWriter.toString()
                    }
                }
            }

            11 -> {
                val viewModel = owner as EditProfileViewModel
                val profileRequest = obj as Resource<*>?
                if (profileRequest is LiveSuccess) {
                    // The profile is published first, then saved as JSON under userProfile before
                    // the name and birthday are derived from it.
                    val profile = profileRequest.data as UserProfile?
                    viewModel.profileData.value = profile
                    val gson = Gson()
                    val profileJson = gson.toJson(profileRequest.data)
                    viewModel.userPreferences.prefs.edit().apply {
                        putString("userProfile", profileJson).apply()
                    }
                    // A name equal to the text null is saved as an empty userName; any other
                    // value, including a real null, goes through setUserName.
                    if (profile?.name == "null") {
                        viewModel.userPreferences.prefs.edit().apply {
                            putString("userName", "").apply()
                        }
                    } else {
                        viewModel.userPreferences.setUserName(profile?.name)
                    }
                    // Runs even when profile is null, passing a null birthday to toSlashDate.
                    viewModel.birthdayLiveData.setValue(PersianDateKt.toSlashDate(profile?.birthday))
                } else if (profileRequest is ErrorState) {
                    profileRequest.error.message
                } else if (profileRequest is LoadingState) {
                } else if (profileRequest is ExceptionResult) {
                }
            }

            12 -> {
                val fragment = owner as ProfileFragment
                val isValidEvent = obj as Boolean
                // Only true acts, once: the tap is taken back, and false is ignored.
                if (isValidEvent) {
                    // Image state and the loading flag are reset before either path below.
                    fragment.getViewModel().imageState.value = false
                    fragment.getViewModel().isLoading.value = false
                    // With a non-empty token a confirmation dialog opens; with an empty one the
                    // fragment navigates to getMobileFragment.
                    if (fragment.getViewModel().preferences.getToken().isNotEmpty()) {
                        // The holder is created empty because LogoutAction and DismissDialogAction
                        // must receive it before the dialog they refer to exists.
                        val bindingDialog = Ref.ObjectRef<ActionDialogFragment?>()
                        val actionDialog = ActionDialogFragment(
                            "\u0628\u0644\u0647",
                            "\u0627\u0646\u0635\u0631\u0627\u0641",
                            "\u0622\u06cc\u0627 \u0627\u0632\u062e\u0631\u0648\u062c \u062e\u0648\u062f \u0645\u0637\u0645\u0626\u0646 \u0647\u0633\u062a\u06cc\u062f",
                            LogoutAction(bindingDialog, fragment),
                            DismissDialogAction(bindingDialog)
                        )
                        // Filled before show, so the holder already points at the dialog when it
                        // first appears.
                        bindingDialog.element = actionDialog
                        actionDialog.show(fragment.parentFragmentManager, "dialogQuestion")
                    } else {
                        fragment.getViewModel().isLoading.value = false
                        fragment.findNavController().navigate(R.id.getMobileFragment)
                    }
                }
            }

            13 -> {
                val viewModel = owner as BookmarkAppsViewModel
                val resource = obj as Resource<*>?
                if (resource is LiveSuccess) {
                    // Same pending marking as kind 6, but against viewModel.keywords and on a flat
                    // list; a null list is published unchanged.
                    val applications = resource.data as List<ApplicationModel>?
                    applications?.forEach { application ->
                        if (viewModel.keywords?.value?.any { it == application.packageName } == true) {
                            application.onPending = true
                        }
                    }
                    (viewModel.applications as MutableLiveData<Any?>).value = resource.data
                } else if (resource is ErrorState) {
                    resource.error.message
                } else if (resource is LoadingState) {
                } else if (resource is ExceptionResult) {
                }
            }

            14 -> {
                val viewModel = owner as SearchViewModel
                val resource = obj as Resource<*>?
                if (resource is LiveSuccess) {
                    val applications = resource.data as List<ApplicationModel>?
                    applications?.forEach { application ->
                        if (viewModel.categories?.value?.any { it == application.packageName } == true) {
                            application.onPending = true
                        }
                    }
                    (viewModel.applications as MutableLiveData<Any?>).value = resource.data
                } else if (resource is ErrorState) {
                    resource.error.message
                } else if (resource is LoadingState) {
                } else if (resource is ExceptionResult) {
                }
            }

            15 -> {
                val viewModel = owner as AppListViewModel
                val resource = obj as Resource<*>?
                if (resource is LiveSuccess) {
                    (viewModel.applications as MutableLiveData<Any?>).value = resource.data
                } else if (resource is ErrorState) {
                    resource.error.message
                } else if (resource is LoadingState) {
                } else if (resource is ExceptionResult) {
                }
            }

            else -> {
                // Reached by every kind not matched above.
                val viewModel = owner as VideoRowsViewModel
                val rowRequest = obj as Resource<*>?
                if (rowRequest is LiveSuccess) {
                    (viewModel.videoRowLiveData as MutableLiveData<Any?>).value = rowRequest.data
                } else if (rowRequest is ErrorState) {
                    rowRequest.error.message
                } else if (rowRequest is LoadingState) {
                } else if (rowRequest is ExceptionResult) {
                }
            }
        }
    }
}
