/*
 * Keeps the comments screen state: CommentsApi, ActionCommentApi and UserPreferences resolved
 * lazily from Koin, plus a comment list, a load state and a submit state. commentsState is
 * observed forever by a ResultObserver2 built with this view model and kind 7, so it handles every
 * value posted there without a lifecycle owner. The like and dislike callbacks run a
 * CommentReactionRequest through executeUseCaseWithConnectionCheck, and SubmitNoConnectionAction
 * and SubmitErrorHandler report into submitState. onRateClicked uses the stored token to choose
 * between the rate dialog and login.
 */
package app.ui.comments;

import org.koin.core.component.KoinScopeComponent;
import org.koin.core.component.KoinComponent;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import kotlin.Lazy;
import androidx.navigation.NavController;
import android.app.Application;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.norlerel.R;
import com.norlerel.domain.model.CommentModel;

import java.util.HashMap;
import java.util.List;

import app.base.BaseViewModel;
import app.base.Resource;
import app.base.LoadingState;
import app.base.ResultObserver2;
import app.comment.ActionCommentApi;
import app.comment.CommentsApi;
import app.data.local.UserPreferences;
import androidx.navigation.Navigation;

public final class CommentViewModel extends BaseViewModel {

    public final Lazy<CommentsApi> commentApi;
    public final Lazy<ActionCommentApi> userApi;
    /**
     * Read in onRateClicked for the login check, where a non-empty token means logged in.
     */
    public final Lazy userSession$delegate;

    public MutableLiveData<List<CommentModel>> commentsLiveData;
    /**
     * Starts at LoadingState, and the forever observer receives that value as soon as it is
     * attached.
     */
    public MutableLiveData<Resource<List<CommentModel>>> commentsState;
    public final Observer<Resource<List<CommentModel>>> commentsObserver;

    /**
     * commentsLiveData under the name ResultObserver2 kind 7 writes.
     */
    public final MutableLiveData<List<CommentModel>> getComments() {
        return this.commentsLiveData;
    }

    /**
     * Receives the no-connection and error results of like and dislike requests.
     */
    public MutableLiveData<Resource<Unit>> submitState;

    /**
     * Has the same callbacks that CommentAdapter.listener holds. Each like or dislike sends a
     * reaction request carrying the given id.
     */
    public CommentActionListener actionListener;

    public String commentType;
    public String packageName;
    /**
     * Set when onRateClicked sends a logged-out user to login. The next call made while still
     * logged out only clears the flag instead of opening login again.
     */
    public boolean pendingLoginNavigation;

    public CommentViewModel(Application application) {
        super(application);
        LazyThreadSafetyMode syncMode = LazyThreadSafetyMode.SYNCHRONIZED;
        this.commentApi = LazyKt.lazy(syncMode, () -> {
            KoinComponent component = this;
            // Uses the component's own scope when it implements KoinScopeComponent, otherwise the root Koin
            // scope.
            return (component instanceof KoinScopeComponent ? ((KoinScopeComponent) component).getScope() : component.getKoin().getScopeRegistry().getRootScope())
                    .get(Reflection.getOrCreateKotlinClass(CommentsApi.class), null, null);
        });
        this.userApi = LazyKt.lazy(syncMode, () -> {
            KoinComponent component = this;
            return (component instanceof KoinScopeComponent ? ((KoinScopeComponent) component).getScope() : component.getKoin().getScopeRegistry().getRootScope())
                    .get(Reflection.getOrCreateKotlinClass(ActionCommentApi.class), null, null);
        });
        this.userSession$delegate = LazyKt.lazy(syncMode, () -> {
            KoinComponent component = this;
            return (component instanceof KoinScopeComponent ? ((KoinScopeComponent) component).getScope() : component.getKoin().getScopeRegistry().getRootScope())
                    .get(Reflection.getOrCreateKotlinClass(UserPreferences.class), null, null);
        });
        this.commentsLiveData = new MutableLiveData<>();
        this.commentsState = new MutableLiveData<>(new LoadingState());
        this.submitState = new MutableLiveData<>();
        // Empty rather than null, so the non-null checks in onRateClicked pass until these fields
        // are reassigned.
        this.commentType = "";
        this.packageName = "";

        // Observer for the commentsState LiveData
        this.commentsObserver = (new ResultObserver2<>(
                this,
                7
        ));

        // Observe the commentsState LiveData forever
        this.commentsState.observeForever(this.commentsObserver);


        // Initialize the actionListener
        this.actionListener = new CommentActionListener() {
            @Override
            public void onItemClick(int position, View view) {
            }

            @Override
            public void onLikeClick(String id, View view, CommentModel model) {
                CommentViewModel viewModel = CommentViewModel.this;
                // The request goes in with separate handlers for no connection and for errors, and
                // both handlers write to submitState.
                viewModel.executeUseCaseWithConnectionCheck(new CommentReactionRequest(viewModel, "like", id, null),
                        new SubmitNoConnectionAction(viewModel), new SubmitErrorHandler(viewModel));
            }

            @Override
            public void onDislikeClick(String id, View view, CommentModel model) {
                CommentViewModel viewModel = CommentViewModel.this;
                viewModel.executeUseCaseWithConnectionCheck(new CommentReactionRequest(viewModel, "dislike", id, null),
                        new SubmitNoConnectionAction(viewModel), new SubmitErrorHandler(viewModel));
            }
        };
    }

    /**
     * Opens the rate dialog for a logged-in user and otherwise alternates. Logged out with the
     * flag clear, login opens and the flag is set. Called again while still logged out, the flag
     * is cleared and nothing opens. A third call opens login again.
     */
    public void onRateClicked(View view) {
        boolean isLoggedIn = ((UserPreferences) this.userSession$delegate.getValue()).getToken().length() > 0;

        if (isLoggedIn) {
            pendingLoginNavigation = false;
            NavController navController = Navigation.findNavController(view);
            String commentType = this.commentType;
            String packageName = this.packageName;

            HashMap arguments = new HashMap();
            // Both values are copied into a Bundle under commentType and packageName for
            // action_comment_to_rate_dialog. A null in either throws IllegalArgumentException
            // before any navigation.
            if (commentType == null) {
                throw new IllegalArgumentException("Argument \"commentType\" is marked as non-null but was passed a null value.");
            } else {
                arguments.put("commentType", commentType);
                if (packageName == null) {
                    throw new IllegalArgumentException("Argument \"packageName\" is marked as non-null but was passed a null value.");
                } else {
                    arguments.put("packageName", packageName);

                    Bundle bundle = new Bundle();
                    if (arguments.containsKey("commentType")) {
                        bundle.putString("commentType", (String) arguments.get("commentType"));
                    }

                    if (arguments.containsKey("packageName")) {
                        bundle.putString("packageName", (String) arguments.get("packageName"));
                    }

                    int destinationId = R.id.action_comment_to_rate_dialog;

                    navController.navigate(destinationId, bundle, null, null);
                }
            }
        } else if (pendingLoginNavigation && ((UserPreferences) this.userSession$delegate.getValue()).getToken().length() == 0) {
            pendingLoginNavigation = false;
        } else {
            Navigation.findNavController(view).navigate(R.id.action_comment_to_login, new Bundle(), null, null);
            pendingLoginNavigation = true;
        }
    }


}
