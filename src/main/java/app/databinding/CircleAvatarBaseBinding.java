/*
 * Abstract base for circular-avatar item bindings. It stores the avatar image, the container
 * layout and two text views passed in by a subclass, unchanged, for direct access.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.norlerel.app.utils.CircleImageView;

public abstract class CircleAvatarBaseBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatarView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView subtitleView;

  /**
   * Set once to 0 in the static initializer; being final, it cannot change afterwards.
   */
  public static final int DEFAULT_INDEX;

  static {
    DEFAULT_INDEX = 0;
  }

  public CircleAvatarBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatarView, LinearLayout container, TextView nameView, TextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.container = container;
    this.nameView = nameView;
    this.subtitleView = subtitleView;
  }
}
