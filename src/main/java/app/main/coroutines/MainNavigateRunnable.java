/*
 * Runnable that navigates the activity's current NavController by action code: 0 opens the
 * need-update screen, 1 the settings screen, and any other value the edit-profile screen. Each
 * branch does nothing when the LiveData or its value is null.
 */
package app.main.coroutines;

import androidx.lifecycle.LiveData;
import androidx.navigation.NavController;

import com.norlerel.R;
import com.norlerel.app.ui.main.MainActivity;

public final class MainNavigateRunnable implements Runnable {
   public final int action;
   public final MainActivity activity;

   public MainNavigateRunnable(MainActivity activity, int action) {
      this.action = action;
      this.activity = activity;
   }

   @Override
   public final void run() {
      // Unknown codes fall into the default branch, so for example code 7 opens edit profile
      // instead of failing.
      switch(this.action) {
      case 0: {
         MainActivity mainActivity = this.activity;
         LiveData<NavController> navLiveData = mainActivity.currentNavLiveData;
         if (navLiveData != null) {
            NavController navController = navLiveData.getValue();
            if (navController != null) {
               // Null options and extras use defaults; navigate throws IllegalArgumentException if
               // the target id cannot be reached from the current destination.
               navController.navigate(R.id.needUpdateFragment, null, null, null);
            }
         }
         break;
      }
      case 1: {
         MainActivity mainActivity = this.activity;
         LiveData<NavController> navLiveData = mainActivity.currentNavLiveData;
         if (navLiveData != null) {
            NavController navController = navLiveData.getValue();
            if (navController != null) {
               navController.navigate(R.id.settingFragment, null, null, null);
            }
         }
         break;
      }
      default: {
         MainActivity mainActivity = this.activity;
         LiveData<NavController> navLiveData = mainActivity.currentNavLiveData;
         if (navLiveData != null) {
            NavController navController = navLiveData.getValue();
            if (navController != null) {
               navController.navigate(R.id.editProfile, null, null, null);
            }
         }
      }
      }

   }
}
