/*
 * Kotlin zero-argument function that logs the user out: it clears the stored preferences, marks
 * the session logged out, resets the drawer header text, hides the logout menu item and dismisses
 * the dialog if one is set. It then either asks the home screen to show a dialog at once through
 * the shared view model, or sets a pending flag when any other screen is showing.
 */
package app.main.coroutines;

import android.content.SharedPreferences;
import android.view.MenuItem;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.LiveData;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.google.android.material.navigation.NavigationView;
import com.norlerel.R;
import com.norlerel.app.ui.main.MainActivity;

import com.norlerel.app.state.AppSessionState;
import com.norlerel.app.state.Event;

import app.ui.dialog.ActionDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class LogoutAction extends Lambda implements Function0 {
   public final MainActivity activity;
   public final Ref.ObjectRef<ActionDialogFragment> dialogDeferred;

   public LogoutAction(MainActivity activity, Ref.ObjectRef<ActionDialogFragment> dialogDeferred) {
      super(0);
      this.activity = activity;
      this.dialogDeferred = dialogDeferred;
   }

   @Override
   public Object invoke() {
      SharedPreferences.Editor editor = this.activity.getPreferences().sharedPreferences.edit();
      // clear removes every key in this preferences file, not only login data, and apply writes it
      // in the background.
      editor.clear();
      editor.apply();
      AppSessionState.isLoggedIn = false;
      this.activity.bindingNav.nameView.setText("ورود");
      MenuItem logoutItem = ((NavigationView) this.activity.findViewById(R.id.navigationView)).getMenu()
              .findItem(R.id.logoutAccount);
      // findItem returns null when the menu has no such item, so this line requires the logout
      // item to exist in the navigation menu.
      logoutItem.setVisible(false);
      DialogFragment dialog = this.dialogDeferred.element;
      if (dialog != null) {
         dialog.dismiss();
      }

      LiveData<NavController> navLiveData = this.activity.currentNavLiveData;
      // Stays false when the LiveData, its controller or the current destination is missing, so
      // those cases fall back to the pending flag.
      boolean isHome = false;
      if (navLiveData != null) {
         NavController navController = navLiveData.getValue();
         if (navController != null) {
            NavDestination destination = navController.getCurrentDestination();
            if (destination != null && destination.getId() == R.id.homeFrag) {
               isHome = true;
            }
         }
      }

      if (isHome) {
         SharedViewModel sharedViewModel = this.activity.sharedViewModel;
         sharedViewModel.pendingDialog.setValue(new Event<>(Boolean.TRUE));
      } else {
         AppSessionState.pendingLogoutEvent = true;
      }

      return Unit.INSTANCE;
   }
}
