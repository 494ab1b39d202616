/*
 * Callback through which a category row click reports its adapter position.
 */
package app.jalbelor;

public interface ChildCallback {

    void onPositionChanged(int position);
}
