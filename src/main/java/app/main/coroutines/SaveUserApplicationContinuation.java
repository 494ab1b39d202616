/*
 * Continuation object holding the suspended state of a MainActivity suspend function between
 * resumptions: two saved arguments, the last result and the state label.
 */
package app.main.coroutines;

import com.norlerel.app.ui.main.MainActivity;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   c = "com.norlerel.app.ui.main.MainActivity",
   f = "MainActivity.kt",
   l = {512, 516, 518},
   m = "saveUserApplication"
)
public final class SaveUserApplicationContinuation extends ContinuationImpl {
   public Object savedArg0;
   public Object savedArg1;
   public Object result;
   public int label;
   public final MainActivity activity;

   public SaveUserApplicationContinuation(MainActivity activity, Continuation<? super SaveUserApplicationContinuation> continuation) {
      super((Continuation) continuation);
      this.activity = activity;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit of label marks this as a resumption, so the suspend function reuses
      // this object and continues from its saved label instead of starting fresh.
      this.label |= Integer.MIN_VALUE;
      return MainActivity.Companion.checkForUpdates(activity, this);
   }
}
