/*
 * Empty ViewModel with no state or behavior of its own.
 */
package app.state;

import androidx.lifecycle.ViewModel;

public final class StateViewModel extends ViewModel {
}
