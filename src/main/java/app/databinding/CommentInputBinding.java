/*
 * Base for the comment form binding: it holds the form's five views and the RateDialogViewModel
 * that the subclass reads in executeBindings and in its click handlers.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.ratedialog.RateDialogViewModel;

import com.norlerel.app.appWidget.materialratingbar.MaterialRatingBar;

public abstract class CommentInputBinding extends ViewDataBinding {
  /**
   * Null until the subclass's setVariable assigns it; while it is null, clicks do nothing and
   * bound views get default values.
   */
  public RateDialogViewModel mViewModel;


  public final EditText mMessageInput;


  public final MaterialRatingBar mRatingBar;

  public final TextView mTitleView;
  public final TextView mLabel;
  public final TextView mErrorText;


  public CommentInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, TextView commentLabel, EditText messageInput, MaterialRatingBar ratingBar, TextView errorText,
      View line_Binder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mTitleView = titleView;
    this.mLabel = commentLabel;
    this.mMessageInput = messageInput;
    this.mRatingBar = ratingBar;
    this.mErrorText = errorText;
  }
}
