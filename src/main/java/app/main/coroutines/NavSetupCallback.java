/*
 * Back-stack listener for bottom-navigation tabs that each own a NavHostFragment. While the first
 * tab is not current and no back-stack entry carries the first tab's tag, it moves the bottom
 * bar's selection to the first tab's graph id; after that it makes sure the selected controller
 * shows a destination. The reference holders are shared with the code that built the listener, so
 * each change reads their current values.
 */
package app.main.coroutines;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.NavController;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class NavSetupCallback implements FragmentManager.OnBackStackChangedListener {
   public final Ref.BooleanRef isOnFirstFragment;
   public final FragmentManager fragmentManager;
   public final String firstFragmentTag;
   public final BottomNavigationView bottomNav;
   public final Ref.IntRef firstFragmentGraphId;
   public final MutableLiveData<NavController> selectedNavController;

   public NavSetupCallback(Ref.BooleanRef isOnFirstFragment, FragmentManager fragmentManager, String firstFragmentTag, BottomNavigationView bottomNav, Ref.IntRef firstFragmentGraphId, MutableLiveData<NavController> selectedNavController) {
      this.isOnFirstFragment = isOnFirstFragment;
      this.fragmentManager = fragmentManager;
      this.firstFragmentTag = firstFragmentTag;
      this.bottomNav = bottomNav;
      this.firstFragmentGraphId = firstFragmentGraphId;
      this.selectedNavController = selectedNavController;
   }

   @Override
   public final void onBackStackChanged() {
      Ref.BooleanRef isOnFirstFragment = this.isOnFirstFragment;
      FragmentManager fragmentManager = this.fragmentManager;
      String firstFragmentTag = this.firstFragmentTag;
      BottomNavigationView bottomNav = this.bottomNav;
      Ref.IntRef firstFragmentGraphId = this.firstFragmentGraphId;
      MutableLiveData<NavController> selectedNavController = this.selectedNavController;
      // Skipped while the first tab is current; otherwise the whole back stack is scanned for an
      // entry named after the first tab's tag.
      if (!isOnFirstFragment.element) {
         int entryCount = fragmentManager.getBackStackEntryCount();
         boolean found = false;

         for (int index = 0; index < entryCount; ++index) {
            // Intrinsics.areEqual is null-safe, so an entry with a null name never matches a
            // non-null tag.
            if (Intrinsics.areEqual(fragmentManager.getBackStackEntryAt(index).getName(), firstFragmentTag)) {
               found = true;
               break;
            }
         }

         if (!found) {
            bottomNav.setSelectedItemId(firstFragmentGraphId.element);
         }
      }

      NavController navController = selectedNavController.getValue();
      if (navController != null) {
         // A controller with no current destination has not yet navigated into its graph, so it is
         // sent to the graph's own id, which opens that graph's start destination.
         if (navController.getCurrentDestination() == null) {
            navController.navigate(navController.getGraph().getId(), null, null, null);
         }
      }

   }
}
