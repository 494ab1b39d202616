package app.ui.comments;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.norlerel.R;

import app.base.BaseFragment;
import app.databinding.RecyclerListBinding;

/**
 * Comments of an app or a video (comment_fragment): the list with like/dislike, and the rate
 * button that opens the rate dialog.
 */
public final class CommentFragment extends BaseFragment<RecyclerListBinding, CommentViewModel> {

    @Override
    public CommentViewModel getViewModel() {
        return new ViewModelProvider(this).get(CommentViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.comment_fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommentFragmentArgs args = CommentFragmentArgs.fromBundle(requireArguments());
        CommentViewModel viewModel = getViewModel();
        // The rate dialog is opened with the same type and id as the list.
        viewModel.commentType = args.getCommentUrlType();
        viewModel.packageName = args.getItemId();
        viewModel.executeUseCaseWithConnectionCheck(
                continuation -> CommentsFetchContinuationKt.getComments(viewModel, args.getItemId(), args.getCommentUrlType(), continuation),
                new LoadNoConnectionAction(viewModel), new LoadErrorHandler(viewModel));
    }
}
