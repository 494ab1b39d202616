/*
 * Routes each value emitted by a LiveData to one of many screens or view models, picked by the
 * integer `type` given at construction. `type` decides what `data` is cast to and how the emitted
 * value is read. Most codes unwrap result wrappers such as LiveSuccess, ErrorState, LoadingState
 * and ExceptionResult, then copy the success payload into a LiveData held by the target view
 * model. Codes 0 and 1 open and close a loading dialog on the host fragment. Other codes react to
 * plain values: a String code, a Boolean that opens a confirmation dialog, or an Event that shows
 * a message or dismisses a dialog. The caller must pair each code with the matching `data` class
 * and value type, because every cast fails with ClassCastException at the first emission on a
 * mismatch.
 */
package app.base

import android.util.Base64
import android.util.Log
import androidx.databinding.BaseObservable
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.navigation.Navigation
import com.norlerel.R
import app.detail.AppDetailViewModel
import app.detail.CheckInstalledCoroutine
import app.game.GameViewModel
import app.children.ChildListViewModel
import app.category2.CategoryViewModel
import com.norlerel.app.extensions.showMessage
import app.profile3.EditProfileViewModel
import app.ui.comments.CommentViewModel
import app.ui.dialog.ActionDialogFragment
import app.ui.dialog.LoadingDialogFragment
import com.norlerel.app.ui.login.setCode.SetCodeFragment
import setcode.SetCodeViewModel
import com.norlerel.app.ui.main.MainActivity
import com.norlerel.app.ui.profile.ProfileFragment
import com.norlerel.app.ui.rate.rateDialog.RateDialog
import com.norlerel.app.ui.setting.SettingFragment
import ui.update.UpdateDialogFragment
import app.videodetail.VideoDetailViewModel
import app.video2.VideoViewModel
import com.norlerel.app.state.AppSessionState
import com.norlerel.app.state.Event
import com.norlerel.app.state.ObservableViewState
import favorite.SelectFavoriteViewModel
import data.model.NorleRelInfo
import com.norlerel.domain.model.AppDetail
import com.norlerel.domain.model.Child
import com.norlerel.domain.model.TokenModel
import com.norlerel.domain.model.UserFavorites
import app.ui.video.VideoViewModel as VideoListViewModel
import org.json.JSONException
import org.json.JSONObject

/**
 * One observer class serves every screen. `data` is the object acted on and `type` picks the
 * branch, so the two must always be created as a matching pair.
 */
class ResultObserver2<T>(val data: Any, val type: Int) : Observer<T> {
    /**
     * Needed because the branches cast typed LiveData fields to MutableLiveData<Any?> and cast
     * payloads to generic model types.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(it: T) {
        // Codes are matched by value, so branch order does not matter. Any code not listed here,
        // and any mistyped one, falls into the final else branch.
        when (type) {
            1 -> {
                // The cast fails right away if `data` is not a BaseDialogFragment. After it,
                // `data` is smart-cast for the rest of this branch.
                data as BaseDialogFragment<*, *>
                when (it) {
                    is LiveSuccess<*> -> {
                        // The safe call skips the check when no loading dialog exists. Dismissal
                        // happens only while the dialog is still shown, so a later success or
                        // failure does not act on a dialog that is already closed.
                        if (data.loadingDialog?.showsDialog == true) {
                            data.loadingDialog?.dismiss()
                        }
                    }
                    is ErrorState<*> -> {
                        it.error.message
                        it.error.stackTrace
                        if (data.loadingDialog?.showsDialog == true) {
                            data.loadingDialog?.dismiss()
                        }
                    }
                    is LoadingState<*> -> {
                        // A dialog left from an earlier loading state is closed before it is replaced.
                        data.loadingDialog?.dismiss()
                        // The empty callback gives the dialog nothing to run. Storing the new
                        // dialog on the host lets the later success, error or exception state find
                        // it and dismiss it.
                        val loadingDialog =
                            LoadingDialogFragment(object :
                                () -> Unit {
                                override fun invoke() {
                                }
                            })
                        data.loadingDialog =
                            loadingDialog
                        // The dialog is shown on the parent fragment manager under the tag
                        // loadingFragment.
                        loadingDialog.show(
                            data.parentFragmentManager,
                            "loadingFragment"
                        )
                    }
                    is ExceptionResult<*> -> {
                        it.exception?.message
                        if (data.loadingDialog?.showsDialog == true) {
                            data.loadingDialog?.dismiss()
                        }
                    }
                }
            }

            // Code 5 forwards the success payload into gameData. The cast requires gameData to be
            // a MutableLiveData at runtime. Errors change nothing.
            5 -> {
                data as GameViewModel
                when (it) {
                    is LiveSuccess<*> -> {
                        val temp = it.data
                        temp.toString()
                        (data.gameData as MutableLiveData<Any?>).value =
                            it.data
                    }
                    is ErrorState<*> -> {
                        val temp = it.error.message
                    }
                }
            }

            4 -> {
                // Code 4 works like code 5 but targets categoryData.
                data as CategoryViewModel
                when (it) {
                    is LiveSuccess<*> -> {
                        val temp = it.data
                        temp.toString()
                        (data.categoryData as MutableLiveData<Any?>).value =
                            it.data
                    }
                    is ErrorState<*> -> {
                        val temp = it.error.message
                    }
                }
            }

            15 -> {
                // Code 15 works like code 5 but targets videoData.
                data as VideoViewModel
                when (it) {
                    is LiveSuccess<*> -> {
                        (data.videoData as MutableLiveData<Any?>).value =
                            it.data
                    }
                    is ErrorState<*> -> {
                        val temp = it.error.message
                    }
                }
            }

            9 -> {
                data as SetCodeFragment
                // Code 9 expects a raw String rather than a wrapper. An empty code is ignored and
                // the activity does not parse it.
                val code = it as String
                if (code.isNotEmpty()) {
                    (data.requireActivity() as MainActivity).parseJwtProfile(code)
                }
            }

            10 -> {
                data as SetCodeViewModel
                when (it) {
                    is LiveSuccess<*> -> {
                        Log.d("SetCodeViewModel", "Success")
                        // The `!!` throws if the success carries null data. The token is saved to
                        // the repository before the session flags are raised.
                        data.repository.setToken((it.data as TokenModel?)!!.accessToken)
                        // Signed in in this session: the detail's bookmark opens the me-or-child sheet.
                        AppSessionState.isLoggedIn = true
                        AppSessionState.isParentDataUpdated = true
                        // The same access token is also published through the view model's token
                        // LiveData for its observers.
                        data.token.value =
                            (it.data as TokenModel).accessToken
                        val jwtToken = (it.data as TokenModel).accessToken
                        try {
                            // The token must have at least two dot-separated parts. A JSON body
                            // without exp or name stores neither; other decoding failures
                            // propagate out of onChanged.
                            val parts =
                                jwtToken.split("\\.".toRegex()).toTypedArray()
                            // The part at index 1 of the dot-split token is decoded from URL-safe
                            // Base64 and read as UTF-8 JSON.
                            val body = parts[1]
                            val bodyDecoded = String(
                                Base64.decode(body, Base64.URL_SAFE),
                                charset("UTF-8")
                            )
                            Log.d("JWT_DECODED", "Body: $bodyDecoded")

                            // Both fields are read before any write, so a missing name also leaves
                            // the expiry unsaved.
                            val exp =
                                JSONObject(bodyDecoded).getLong("exp")
                            val name =
                                JSONObject(bodyDecoded).getString("name")
                            val expireEditor = data.repository.sharedPreferences.edit()
                            // The expiry is stored as its decimal text. For example, exp 12345
                            // becomes the string "12345" under lastExpireTime.
                            expireEditor.putString("lastExpireTime", exp.toString())
                            expireEditor.apply()
                            // Android's org.json getString turns a JSON null into the text "null".
                            // That case, like a name literally spelled "null", is saved as an
                            // empty file name.
                            data.repository.setFileName(if (name != "null") name else "")
                            val updateEditor = data.repository.sharedPreferences.edit()
                            // This records the wall-clock milliseconds when the token was last
                            // refreshed.
                            updateEditor.putString("lastTimeTokenUpdate", System.currentTimeMillis().toString())
                            updateEditor.apply()
                        } catch (e: JSONException) {
                        }
                        // The success must carry a view. Each popBackStack with inclusive true
                        // removes the named destination and everything above it. If a destination
                        // is no longer on the stack, the call returns false and nothing changes.
                        Navigation.findNavController(it.view!!).popBackStack(R.id.getMobileFragment, true)
                        Navigation.findNavController(it.view)
                            .popBackStack(R.id.setCodeFragment, true)
                    }
                    is ErrorState<*> -> {
                        Log.d("SetCodeViewModel", "" + it.error.message)
                    }
                }
            }

            0 -> {
                data as BaseBottomSheetFragment<*, *>
                when (it) {
                    is LiveSuccess<*> -> {
                        if (data.loadingDialog?.showsDialog == true) {
                            data.loadingDialog?.dismiss()
                        }
                    }
                    is ErrorState<*> -> {
                        it.error.message
                        if (data.loadingDialog?.showsDialog == true) {
                            data.loadingDialog?.dismiss()
                        }
                    }
                    is LoadingState<*> -> {
                        // Same handling as code 1, for a bottom sheet host.
                        data.loadingDialog?.dismiss()
                        val loadingDialog =
                            LoadingDialogFragment(object :
                                () -> Unit {
                                override fun invoke() {
                                }
                            })
                        data.loadingDialog =
                            loadingDialog
                        loadingDialog.show(
                            data.parentFragmentManager,
                            "loadingFragment"
                        )
                    }
                    is ExceptionResult<*> -> {
                        it.exception?.message
                        if (data.loadingDialog?.showsDialog == true) {
                            data.loadingDialog?.dismiss()
                        }
                    }
                }
            }

            2 -> {
                data as BaseFragment<*, *>
                // A null result from getContentIfNotHandled skips showMessage, as does a null
                // content value. Only non-null String content reaches the fragment.
                val message = (it as Event<*>).getContentIfNotHandled() as String?
                if (message != null) {
                    data.showMessage(message)
                }
            }

            3 -> {
                data as AppDetailViewModel
                when (it) {
                    is LiveSuccess<*> -> {
                        // The detail is stored first. The installed-state check then runs for its
                        // package name, which is null when the payload is null.
                        data.detailHolder.value = it.data as AppDetail<Any>?
                        val packageName = (it.data as AppDetail<*>?)?.packageName
                        data.executeUseCase(CheckInstalledCoroutine(packageName, data, null))
                        val packageNameInfo =
                            data.detailHolder.value?.packageName
                        if (data.userApps.value != null && data.userApps.value!!.isNotEmpty()) {
                            for (element in data.userApps.value!!) {
                                if (element.packageName == packageNameInfo) {
                                    break
                                }
                            }
                        }
                    }

                    is ErrorState<*> -> {
                        val temp = it.error.message
                    }
                    is ExceptionResult<*> -> {
                        it.exception?.message
                    }
                }
            }

            18 -> {
                data as VideoDetailViewModel
                when (it) {
                    is LiveSuccess<*> -> {
                        (data.detailState as ObservableViewState<BaseObservable>).value =
                            it.data as BaseObservable?
                    }

                    is ErrorState<*> -> {
                    }
                }
            }

            8 -> {
                data as SelectFavoriteViewModel
                when (it) {
                    is LiveSuccess<*> -> {
                        // The bookmarks list must be non-empty and its first entry's
                        // userIsSelected non-null. That first bookmark's flag decides whether the
                        // parent entry starts selected. The parent entry uses a fixed label, the
                        // stored profile image, and true as its last argument.
                        val parentModel = UserFavorites(
                            "parent",
                            data.selectFavoriteBottomSheetArgs.bookmarks[0].userIsSelected!!,
                            "خودم",
                            data.userPreferences.getProfileImage().toString(),
                            true
                        )
                        // A child is marked selected when any bookmark shares its id. For example,
                        // bookmarks with ids [p, c2] and children c1 and c2 give c1 false and c2
                        // true. Every child id must be non-null.
                        val childModel = (it.data as List<Child>?)?.map { it2 ->
                            UserFavorites(
                                it2.id!!,
                                data.selectFavoriteBottomSheetArgs.bookmarks.firstOrNull { it3 -> it3.id == it2.id } != null,
                                it2.name,
                                it2.image,
                                false
                            )
                        }
                        (data.favorites.value as ArrayList<UserFavorites>).add(parentModel)
                        (data.favorites.value as ArrayList<UserFavorites>).addAll(childModel!!.toList())
                        // The parent entry is added before the children, so it comes first. The
                        // list is changed in place and then posted again so observers are told.
                        // Another success appends a further set to the same list.
                        data.favorites.postValue(data.favorites.value)
                    }
                    is ErrorState<*> -> {
                        it.error.message
                    }
                }
            }

            6 -> {
                data as ChildListViewModel
                when (it) {
                    is LiveSuccess<*> -> {
                        // A successful child-list operation marks the parent data as changed for
                        // the session. Failures leave the flag alone.
                        AppSessionState.isParentDataUpdated = true
                    }
                    is ErrorState<*> -> {
                        // executeUseCaseWithDialog shows the failure's message.
                        it.error.message
                    }
                }
            }

            14 -> {
                data as ProfileFragment
                // The cast only checks the type. The profile image refreshes on every emission,
                // including null.
                it as String?
                data.updateProfileImage()
            }

            17 -> {
                data as SettingFragment
                if (it as Boolean) {
                    // The variable is declared before the dialog so the cancel lambda can capture
                    // it. It holds the dialog once it is assigned below, so cancel dismisses this
                    // same dialog.
                    var dialog0: DialogFragment? = null
                    val dialog1 =
                        ActionDialogFragment("پاک شود", "انصراف", "ایا از پاک کردن تاریحچه این برنامه مطمئن هستید",
                            {
                                // Confirming clears the history, error and search stores in this
                                // order. A false value opens no dialog.
                                data.historyErrorExceptionViewModel.deleteAll()
                                data.errorExceptionViewModel.deleteAll()
                                data.searchHistoryViewModel.deleteAll()
                            },
                            {
                                dialog0?.dismiss()
                            })
                    dialog0 = dialog1
                    dialog1.show(data.parentFragmentManager, "dialogQuestion")
                }
            }

            13 -> {
                data as EditProfileViewModel
                when (it) {
                    is LiveSuccess<*> -> {
                    }
                    is ErrorState<*> -> {
                        it.error.message
                    }
                }
            }

            16 -> {
                data as RateDialog
                it as Event<*>
                // The dialog is dismissed only when the event has not been handled. This branch
                // reads the flag but does not set it.
                if (!it.hasBeenHandled) {
                    data.dismiss()
                }
            }


            11 -> {
                data as MainActivity
                // An update dialog appears only for non-null info whose version is above 193.
                // Setting isCancelable to false stops the back button and outside touches from
                // closing it.
                val tempApp = it as NorleRelInfo?
                if (tempApp != null && tempApp.version > 193) {
                    val updateDialog = UpdateDialogFragment(tempApp)
                    updateDialog.isCancelable = false
                    updateDialog.show(data.supportFragmentManager, "updateDialog")
                }
            }

            7 -> {
                // Code 7 forwards the comments payload into the comments LiveData. Errors are
                // ignored.
                data as CommentViewModel
                when (it) {
                    is LiveSuccess<*> -> (data.comments as MutableLiveData<Any?>).value = it.data
                    is ErrorState<*> -> {
                    }
                }
            }

            else -> {
                // Every unmatched code lands here and treats `data` as the video list view model.
                // Success payloads go into videoList.
                data as VideoListViewModel
                when (it) {
                    is LiveSuccess<*> -> (data.videoList as MutableLiveData<Any?>).value = it.data
                    is Error -> {
                    }
                }
            }
        }
    }
}
