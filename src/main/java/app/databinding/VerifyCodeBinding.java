/*
 * Binds a code verification screen to a SetCodeViewModel: four one-character code boxes, a message
 * text, a countdown text with its container, a confirm control, a resend control and a back icon.
 * messageLiveData and countdownLiveData are observed in slots 0 and 1. Their changes set dirty
 * bits that executeBindings consumes to update the message, the countdown text and whether the
 * container shows. Three ClickListener instances route to onClick, which pops back, verifies the
 * entered code, or requests a new code once the countdown has ended.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.norlerel.R;

import java.util.Objects;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.navigation.Navigation;
import app.callback.ClickListener;
import kotlin.jvm.internal.Intrinsics;
import setcode.ResendCodeRequest;
import setcode.ResultErrorHandler;
import setcode.ResultExceptionHandler;
import setcode.ResultNoConnectionAction;
import setcode.ResultSuccessHandler;
import setcode.SetCodeViewModel;
import setcode.VerifyCodeRequest;
import setcode.TokenErrorHandler;
import setcode.TokenExceptionHandler;
import setcode.TokenNoConnectionAction;
import setcode.TokenSuccessHandler;
import kotlin.jvm.internal.Intrinsics;

public class VerifyCodeBinding extends ItemBaseBinding2 implements ClickListener.ClickHandler {
    /**
     * Set through setViewModel, which also marks bit 0x4 and requests a rebind. Assigning the
     * field directly skips both steps.
     */
    public SetCodeViewModel viewModel;
    public final TextView textView;
    public final AppCompatImageView imgIcon;
    public final TextView txtCounter;
    public final TextView txtCountdown;
    public final EditText etCode1;
    public final EditText etCode2;
    public final EditText etCode3;
    public final EditText etCode4;
  /**
   * appbar, toolbar, btnBack and etCode4 down to etCode1 take slots 7 to 13 of the 14-slot
   * bindings array. Slots 0 to 6 hold the root and the other bound views.
   */
  public static final SparseIntArray idIndexMap = new SparseIntArray();

  /**
   * Dirty bits are 0x1 for the message, 0x2 for the countdown, 0x4 for a replaced view model and
   * 0x8 for a full rebind. The initial -1 is replaced by invalidateAll in the constructor.
   */
  public long dirtyFlags = -1;

  /**
   * Slot 3. It receives the message text whenever mask 0xd is dirty.
   */
  @NonNull
  public final TextView mboundView3;

  /**
   * Slot 5, the container whose visibility follows the countdown.
   */
  @NonNull
  public final LinearLayout mboundView4;

  /**
   * Source 1, attached to imgIcon. Clicking it pops back past setCodeFragment.
   */
  @Nullable
  public final android.view.View.OnClickListener base;

  /**
   * Source 2, attached to textView. Clicking it submits the four-digit code.
   */
  @Nullable
  public final android.view.View.OnClickListener confirmView;

  /**
   * Source 3, attached to txtCounter. Clicking it requests a new code.
   */
  @Nullable
  public final android.view.View.OnClickListener closeView;

  static {
    idIndexMap.put(R.id.appbar, 7);
    idIndexMap.put(R.id.toolbar, 8);
    idIndexMap.put(R.id.btnBack, 9);
    idIndexMap.put(R.id.etCode4, 10);
    idIndexMap.put(R.id.etCode3, 11);
    idIndexMap.put(R.id.etCode2, 12);
    idIndexMap.put(R.id.etCode1, 13);
  }

  public VerifyCodeBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, idIndexMap));
  }

  private VerifyCodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count of 2 matches slots 0 and 1 used for the two LiveData. The code boxes
    // are passed as slots 13, 12, 11 and 10, so etCode1 is slot 13 and etCode4 is slot 10.
    super(bindingComponent, root, 2, (AppBarLayout) bindings[7],(AppCompatImageView) bindings[9],(TextView) bindings[4],(AppCompatImageView) bindings[2],(TextView) bindings[6],(EditText) bindings[13],(EditText) bindings[12],(EditText) bindings[11],(EditText) bindings[10],(Toolbar) bindings[8],(TextView) bindings[1]);
        this.textView = (TextView) bindings[4];
        this.imgIcon = (AppCompatImageView) bindings[2];
        this.txtCounter = (TextView) bindings[1];
        this.txtCountdown = (TextView) bindings[6];
        this.etCode1 = (EditText) bindings[13];
        this.etCode2 = (EditText) bindings[12];
        this.etCode3 = (EditText) bindings[11];
        this.etCode4 = (EditText) bindings[10];
    ((CoordinatorLayout) bindings[0]).setTag(null);
    ((TextView) this.textView).setTag(null);
    ((AppCompatImageView) this.imgIcon).setTag(null);
    ((TextView) this.txtCounter).setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (LinearLayout) bindings[5];
    this.mboundView4.setTag(null);
    ((TextView) this.txtCountdown).setTag(null);
    root.setTag(R.id.dataBinding, this);
    this.base = new ClickListener(this, 1);
    this.confirmView = new ClickListener(this, 2);
    this.closeView = new ClickListener(this, 3);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 alone refreshes everything on the next pass, because both masks 0xd and 0xe include
        // it. It is also the only bit that attaches the click listeners.
        dirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    switch(variableId) {
        case 12 :
            setViewModel((SetCodeViewModel) variable);
            break;
        default :
            return false;
    }
    return true;
  }

  public void setViewModel(@Nullable SetCodeViewModel ViewModel) {
      this.viewModel = ViewModel;
      synchronized(this) {
          // Bit 0x4 forces both LiveData to be re-read and re-registered against the new view
          // model.
          dirtyFlags |= 0x4L;
      }
      notifyPropertyChanged(12);
      requestRebind();}

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelMessageLiveData((androidx.lifecycle.MutableLiveData) object, fieldId);
      case 1 :
        return onChangeViewModelCountdownLiveData((androidx.lifecycle.MutableLiveData) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelMessageLiveData(androidx.lifecycle.MutableLiveData liveData
, int fieldId) {
    // Only fieldId 0 marks the value dirty, as in the countdown handler below. Other ids return
    // false.
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelCountdownLiveData(androidx.lifecycle.MutableLiveData liveData
, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // The bits are read and cleared together under the lock, so updates that land mid-pass set
        // bits for the next pass.
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    SetCodeViewModel viewModel = (SetCodeViewModel) this.viewModel;
    String messageText = null;
    String counterText = null;
    int counterVisibility = 0;
    if ((dirtyFlags & 0xfL) != 0) {
      // 0xd is 0x8|0x4|0x1, so the message is re-read after a full rebind, a new view model or a
      // message change. A null view model or value leaves messageText null.
      if ((dirtyFlags & 0xdL) != 0) {
        LiveData messageLiveData = viewModel != null ? viewModel.messageLiveData : null;
        updateLiveDataRegistration(0, messageLiveData);
        if (messageLiveData != null) {
          messageText = (String) messageLiveData.getValue();
        }
      }
      // 0xe is 0x8|0x4|0x2: the countdown part follows a full rebind, a new view model or a
      // countdown change.
      long countdownDirty = dirtyFlags & 0xeL;
      if (countdownDirty != 0) {
        LiveData countdownLiveData = viewModel != null ? viewModel.countdownLiveData : null;
        boolean counting = true;
        updateLiveDataRegistration(1, countdownLiveData);
        Integer countdown = countdownLiveData != null ? (Integer) countdownLiveData.getValue() : null;
        // safeUnbox turns a null Integer into 0, so a missing countdown counts as finished and the
        // container shows.
        int seconds = ViewDataBinding.safeUnbox(countdown);
        String secondsText = null;
        if (countdown != null) {
          secondsText = countdown.toString();
        }
        // counting is true only for positive seconds. Example: countdown 45 sets visibility 8
        // (View.GONE) on the container and sets the text "45", two spaces and the suffix.
        // Countdown 0 leaves visibility at 0 (View.VISIBLE).
        if (seconds <= 0) {
          counting = false;
        }
        String secondsWithSpace = Intrinsics.stringPlus(secondsText, "  ");
        if (countdownDirty != 0) {
          dirtyFlags |= counting ? 32L : 16L;
        }
        // hidden while the countdown is running
        if (counting) {
          counterVisibility = 8;
        }
        // Appends a fixed suffix after the number and its two spaces.
        counterText = Intrinsics.stringPlus(secondsWithSpace, "\u062b\u0627\u0646\u06cc\u0647");
      }
    }
    // Listeners are attached only on a full rebind, because they do not depend on view-model data.
    if ((dirtyFlags & 0x8L) != 0) {
      ((TextView) this.textView).setOnClickListener(this.confirmView);
      ((AppCompatImageView) this.imgIcon).setOnClickListener(this.base);
      ((TextView) this.txtCounter).setOnClickListener(this.closeView);
    }
    if ((dirtyFlags & 0xdL) != 0) {
      TextViewBindingAdapter.setText(this.mboundView3, messageText);
    }
    // The container's visibility and the countdown text are both set from the same countdown value
    // in one step.
    if ((dirtyFlags & 0xeL) != 0) {
      this.mboundView4.setVisibility(counterVisibility);
      TextViewBindingAdapter.setText((TextView) this.txtCountdown, counterText);
    }
  }

  @Override
  public final void onClick(int sourceId, android.view.View callbackArg_0) {
    // Source 1 (imgIcon) pops back, source 2 (textView) verifies and source 3 (txtCounter)
    // resends. Each path does nothing when no view model is set.
    if (sourceId != 1) {
      if (sourceId != 2) {
        if (sourceId == 3) {
          SetCodeViewModel setCodeViewModel = (SetCodeViewModel) this.viewModel;
          if (setCodeViewModel != null) {
            Objects.requireNonNull(setCodeViewModel);
            Intrinsics.checkNotNullParameter(callbackArg_0, "view");
            // A resend happens only after the countdown reaches zero. countdown is set to
            // 100 before the request, so repeated taps are ignored until it runs down again. The
            // current message is sent with the request.
            if (setCodeViewModel.countdown <= 0) {
              setCodeViewModel.countdown = 100;
              Object messageValue = setCodeViewModel.messageLiveData.getValue();
              // checkNotNull throws when messageLiveData holds no value, so a message must be
              // present before a resend tap.
              Intrinsics.checkNotNull(messageValue);
              String message = (String) messageValue;
              setCodeViewModel.runRequest(new ResendCodeRequest(setCodeViewModel, message, null),
                  new ResultNoConnectionAction(setCodeViewModel), new ResultErrorHandler(setCodeViewModel),
                  new ResultSuccessHandler(setCodeViewModel), new ResultExceptionHandler(setCodeViewModel));
            }
          }
        }
      } else {
        SetCodeViewModel setCodeViewModel = (SetCodeViewModel) this.viewModel;
        if (setCodeViewModel != null) {
          EditText code1View = (EditText) this.etCode1;
          EditText code2View = (EditText) this.etCode2;
          EditText code3View = (EditText) this.etCode3;
          EditText code4View = (EditText) this.etCode4;
          Objects.requireNonNull(setCodeViewModel);
          Intrinsics.checkNotNullParameter(callbackArg_0, "btnConfirm");
          Intrinsics.checkNotNullParameter(code1View, "etCode1");
          Intrinsics.checkNotNullParameter(code2View, "etCode2");
          Intrinsics.checkNotNullParameter(code3View, "etCode3");
          Intrinsics.checkNotNullParameter(code4View, "etCode4");
          String code1 = code1View.getText().toString();
          String code2 = code2View.getText().toString();
          String code3 = code3View.getText().toString();
          String code4 = code4View.getText().toString();
          // Each box must hold exactly one character; an empty or longer box means no request is
          // sent. Example: "1", "2", "3", "4" sends "1234", while "1", "", "3", "4" sends nothing.
          // The clicked view goes to TokenSuccessHandler along with the view model.
          if (code1.length() == 1 && code2.length() == 1 && code3.length() == 1 && code4.length() == 1) {
            String code = code1 + code2 + code3 + code4;
            setCodeViewModel.runRequest(new VerifyCodeRequest(setCodeViewModel, code, null),
                new TokenNoConnectionAction(setCodeViewModel), new TokenErrorHandler(setCodeViewModel),
                new TokenSuccessHandler(setCodeViewModel, callbackArg_0),
                new TokenExceptionHandler(setCodeViewModel));
          }
        }
      }
    } else {
      SetCodeViewModel setCodeViewModel = (SetCodeViewModel) this.viewModel;
      if (setCodeViewModel != null) {
        Objects.requireNonNull(setCodeViewModel);
        Intrinsics.checkNotNullParameter(callbackArg_0, "view");
        // With inclusive set to true, popBackStack removes setCodeFragment itself as well as every
        // destination above it on the back stack.
        Navigation.findNavController(callbackArg_0).popBackStack(R.id.setCodeFragment, true);
      }
    }
  }
}
