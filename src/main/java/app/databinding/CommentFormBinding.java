/*
 * Binds a comment form (title, label, message input, rating bar and a subject-dependent title
 * text) to a RateDialogViewModel. setVariable stores the view model and marks it dirty.
 * executeBindings then reads the rating and comment observable fields and the subject, writes them
 * into the views, and registers both fields so their changes return through onFieldChange as dirty
 * bits for a partial rebind. Clicking the label validates the input and sends a CommentRequestBody
 * through the view model; clicking the title posts a message event.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.callback.ClickListener;
import app.ratedialog.RateDialogViewModel;
import com.norlerel.app.state.Event;
import com.norlerel.BR;
import com.norlerel.R;
import com.norlerel.app.appWidget.materialratingbar.MaterialRatingBar;
import com.norlerel.data.networking.requestModel.CommentRequestBody;

import java.util.Objects;

public class CommentFormBinding extends CommentInputBinding implements ClickListener.ClickHandler {
    public static final SparseIntArray sViewsWithIds;
    /**
     * Callback id 2, attached to mTitleView; onClick handles it by posting the message event.
     */
    public final View.OnClickListener mCallback2;

    /**
     * Callback id 1, attached to mLabel; onClick handles it by validating and sending the comment.
     */
    public final View.OnClickListener mCallback1;
    /**
     * Bit meanings: 0x1 rating field changed, 0x2 comment field changed, 0x4 view model replaced,
     * 0x8 full invalidation.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the divider is found by id; indices 1 to 5 are located through their binding tags,
        // and 0 is the root.
        sViewsWithIds.put(R.id.viewLine, 6);
    }

    public CommentFormBinding(DataBindingComponent bindingComponent, View root) {
        // Two local fields: 0 for the rating observable and 1 for the comment observable, matching
        // onFieldChange and the updateRegistration calls.
        this(bindingComponent, root, 2, mapBindings(bindingComponent, root));
    }

    private CommentFormBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, Object[] bindings) {
        // Casts follow the base constructor's parameter order: 5 title, 4 label, 3 message, 2
        // rating, 1 subject text, 6 divider.
        super(bindingComponent, root, localFieldCount, (TextView) bindings[5], (TextView) bindings[4], (EditText) bindings[3], (MaterialRatingBar) bindings[2], (TextView) bindings[1], (View) bindings[6]);
        mTitleView.setTag(null);
        mLabel.setTag(null);
        mMessageInput.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        mRatingBar.setTag(null);
        mErrorText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.mCallback2 = new ClickListener(this, 2);
        this.mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelRating((androidx.databinding.ObservableField) object, fieldId);
            case 1:
                return onChangeViewModelComment((androidx.databinding.ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelComment(androidx.databinding.ObservableField Comment, int fieldId) {
        // Field id 0 means the observable's value changed; any other property id is ignored and
        // reports no change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRating(androidx.databinding.ObservableField Rating, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes a snapshot and resets under the lock, so a change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField viewModelComment = null;
        java.lang.String viewModelContentTypeTitle = null;
        java.lang.String viewModelCommentGet = null;
        int viewModelContentTypeVisibility = 0;
        androidx.databinding.ObservableField viewModelRating = null;
        java.lang.String viewModelContentType = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelRatingGet = 0;
        boolean viewModelContentTypeIsVideo = false;
        RateDialogViewModel viewModel = mViewModel;


        if ((dirtyFlags & 0xfL) != 0) {


        // 0xd is the rating, view-model or invalidation bit. For example, a rating change alone
        // (0x1) re-runs only this block, because 0x1 & 0xe and 0x1 & 0xc are both zero.
        if ((dirtyFlags & 0xdL) != 0) {


                if (viewModel != null) {
                    // read viewModel.rating
                    viewModelRating = viewModel.rating;
                }
                // Re-registers local field 0 on the current rating observable; with a null view
                // model this passes null, so the old field stops triggering rebinds.
                updateRegistration(0, viewModelRating);


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.rating.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelRatingGet = ViewDataBinding.safeUnbox(viewModelRating != null ? (java.lang.Integer) viewModelRating.get() : null);
        }
        if ((dirtyFlags & 0xeL) != 0) {


                if (viewModel != null) {
                    // read viewModel.comment
                    viewModelComment = viewModel.comment;
                }
                updateRegistration(1, viewModelComment);


                if (viewModelComment != null) {
                    // read viewModel.comment.get()
                    viewModelCommentGet = (java.lang.String) viewModelComment.get();
                }
        }
        // 0xc is only the view-model or invalidation bit, because the subject is read through a
        // plain getter and has no observable to register.
        if ((dirtyFlags & 0xcL) != 0) {


                if (viewModel != null) {
                    // read viewModel.contentType
                    viewModelContentType = viewModel.getDefaultSubject();
                }


                // read viewModel.contentType == "video"
                viewModelContentTypeIsVideo = "video".equals(viewModelContentType);
            if((dirtyFlags & 0xcL) != 0) {
                if(viewModelContentTypeIsVideo) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read viewModel.contentType == "video" ? title without rating : title with rating
                viewModelContentTypeTitle = ((viewModelContentTypeIsVideo) ? ("\u062b\u0628\u062a \u0646\u0638\u0631") : ("\u062b\u0628\u062a \u0646\u0638\u0631 \u0648 \u0627\u0645\u062a\u06cc\u0627\u0632"));
                // read viewModel.contentType == "video" ? View.GONE : View.VISIBLE
                viewModelContentTypeVisibility = (viewModelContentTypeIsVideo) ? (View.GONE) : (View.VISIBLE);
        }

        }

        // Only a full invalidation wires the listeners; setVariable's 0x4 alone does not, and the
        // handlers read mViewModel at click time anyway.
        if ((dirtyFlags & 0x8L) != 0) {

            mTitleView.setOnClickListener(mCallback2);
            mLabel.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Runs on the comment, view-model or invalidation bits, replacing whatever the user
            // typed with the field's value.
            TextViewBindingAdapter.setText(mMessageInput, viewModelCommentGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            RatingBar ratingBar = this.mRatingBar;
            float rating = androidxDatabindingViewDataBindingSafeUnboxViewModelRatingGet;
            // Skips setRating when the bar already shows this value.
            if (ratingBar.getRating() != rating) {
                ratingBar.setRating(rating);
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            mRatingBar.setVisibility(viewModelContentTypeVisibility);
            // mErrorText receives the subject-dependent title chosen above, and the rating bar is
            // hidden for "video".
            TextViewBindingAdapter.setText(mErrorText, viewModelContentTypeTitle);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, but 0x8 lies in every mask checked in executeBindings,
                // so every block runs on the next pass.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            this.mViewModel = (RateDialogViewModel) variable;
            synchronized(this) {
                // 0x4 is in masks 0xd, 0xe and 0xc, so rating, comment and subject are all
                // re-read, but the listeners are not re-attached.
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(BR.viewModel);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    private static Object[] mapBindings(DataBindingComponent bindingComponent, View root) {
        return ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds);
    }
    @Override
    public final void onClick(int callbackId, android.view.View callbackArg_0) {
        switch(callbackId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                RateDialogViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    EditText message = this.mMessageInput;
                    RatingBar rating = this.mRatingBar;
                    // The rating is the bar's float truncated to an int; for example, 3.5 stars
                    // becomes 3.
                    CommentRequestBody body = new CommentRequestBody(viewModel.getDefaultText(), viewModel.getDefaultSubject(), message.getText().toString(),
                            Integer.valueOf((int) rating.getRating()));
                    String.valueOf(rating.getRating());
                    // a video comment needs text, an application comment needs a rating
                    if (Objects.equals(viewModel.getDefaultSubject(), "video") ? message.getText().toString().length() > 0
                            : Objects.equals(viewModel.getDefaultSubject(), "application") && (int) rating.getRating() > 0) {
                        viewModel.sendComment(body);
                    }
                }
                break;
            }
            case 2: {
                // viewModel
                RateDialogViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Wraps TRUE in an Event and sets it on messageEvent; this click does nothing
                    // else.
                    viewModel.messageEvent.setValue(new Event<>(Boolean.TRUE));
                }
                break;
            }
        }
    }
}
