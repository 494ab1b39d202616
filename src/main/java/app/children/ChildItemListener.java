/*
 * Callbacks through which a child row reports a delete or edit tap by its list position.
 */
package app.children;

import android.view.View;

public interface ChildItemListener {
    void onDelete(int childPosition);

    void onEdit(int childPosition, View view);
}
