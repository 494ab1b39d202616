package ui.slider;

import e5.e_2;

// Image load callback that ignores both outcomes.
public final class NoOpAdCallbacks implements e_2 {
    /**
     * Used where a load callback is required but no reaction is wanted.
     */
    @Override
    public void a() {
    }

    @Override
    public void b() {
    }
}
