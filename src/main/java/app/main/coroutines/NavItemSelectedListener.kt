/*
 * Switches bottom-navigation tabs by swapping NavHostFragments held in a FragmentManager. Each
 * selection maps the menu item id to a fragment tag, pops back to the first tab, and for any other
 * tab attaches and shows its host in one back-stack transaction. The caller reads the result
 * through shared Ref holders (selected tag, first-tab flag) and a LiveData holding the active
 * NavController.
 */
package app.main.coroutines

import android.util.SparseArray
import android.view.MenuItem
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.navigation.NavigationBarView
import com.norlerel.R
import kotlin.jvm.internal.Ref

class NavItemSelectedListener(
    private val fragmentManager: FragmentManager,
    private val graphIdToTagMap: SparseArray<String>,
    private val selectedItemTag: Ref.ObjectRef<String>,
    private val currentTag: String,
    private val isOnFirstFragment: Ref.BooleanRef,
    private val selectedNavController: MutableLiveData<NavController>
) : NavigationBarView.OnItemSelectedListener {

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Returning false leaves the item unselected, since committing a transaction after state
        // is saved would throw.
        if (fragmentManager.isStateSaved) {
            return false
        }
        val newlySelectedItemTag= this.graphIdToTagMap[item.itemId]
        // Reselecting the current tab changes nothing and returns false.
        return if ((selectedItemTag.element== newlySelectedItemTag))
            false
        else {
            this.fragmentManager.popBackStack(
                this.currentTag,
                FragmentManager.POP_BACK_STACK_INCLUSIVE
            )
            // Throws if no fragment has the tag or it is not a NavHostFragment.
            val selectedFragment =
                this.fragmentManager.findFragmentByTag(newlySelectedItemTag) as NavHostFragment
            // Choosing the first tab needs no transaction, because the pop above already restored
            // it.
            if (!(currentTag== newlySelectedItemTag))  {
                val transaction: FragmentTransaction = fragmentManager.beginTransaction().setCustomAnimations(
                    R.anim.nav_default_enter_anim,
                    R.anim.nav_default_exit_anim,
                    R.anim.nav_default_pop_enter_anim,
                    R.anim.nav_default_pop_exit_anim
                )

                    .apply {
                        attach(selectedFragment)
                        // The hosts of the other tabs start hidden; the selected one is shown.
                        show(selectedFragment)
                        // Makes this host's NavController receive system back presses first.
                        setPrimaryNavigationFragment(selectedFragment)
                        val selectedItemTags: SparseArray<String> = graphIdToTagMap
                        val size = selectedItemTags.size()
                        if (size > 0) {
                            var i = 0
                            // Detach the first fragment once for every other tab
                            do {
                                val i2 = i + 1
                                if (selectedItemTags.valueAt(i) != newlySelectedItemTag) {
                                    val findFragmentByTag: Fragment? = fragmentManager.findFragmentByTag(currentTag)
                                    // Throws if no fragment carries currentTag.
                                    detach(findFragmentByTag!!)
                                }
                                i = i2
                            } while (i2 < size)
                        }
                    }
                    // Saved under currentTag so Back returns to the first tab and the next switch
                    // can pop it by name.
                    transaction.addToBackStack(this.currentTag)
                    transaction.setReorderingAllowed(true)
                    transaction.commit()
            }
            this.selectedItemTag.element = newlySelectedItemTag
            // True only when the first tab was chosen, for example after the pop alone.
            this.isOnFirstFragment.element =  (newlySelectedItemTag== this.currentTag)
            // Observers of the LiveData get the newly active tab's controller.
            this.selectedNavController.value = selectedFragment.navController
            true
        }
    }
}
