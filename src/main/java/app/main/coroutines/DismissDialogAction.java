/*
 * Kotlin zero-argument function that dismisses the dialog held in a shared reference holder, if
 * one is set, and returns Unit.
 */
package app.main.coroutines;

import androidx.fragment.app.DialogFragment;

import app.ui.dialog.ActionDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class DismissDialogAction extends Lambda implements Function0 {
   public final Ref.ObjectRef<ActionDialogFragment> dialogDeferred;

   public DismissDialogAction(Ref.ObjectRef<ActionDialogFragment> dialogDeferred) {
      super(0);
      this.dialogDeferred = dialogDeferred;
   }

   @Override
   public Object invoke() {
      // The holder is read when invoked, not when built, so the dialog may be assigned after this
      // action is created.
      DialogFragment dialog = this.dialogDeferred.element;
      if (dialog != null) {
         dialog.dismiss();
      }

      return Unit.INSTANCE;
   }
}
