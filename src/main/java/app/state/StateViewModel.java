package app.state;

import androidx.lifecycle.d0_2;

/**
 * Declares no members, so all behaviour comes from its base class.
 */
public final class StateViewModel extends d0_2 {
}
