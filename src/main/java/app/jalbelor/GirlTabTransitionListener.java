package app.jalbelor;

import android.content.Context;
import android.widget.TextView;

import com.norlerel.R;
import com.norlerel.app.ui.children.addChild.AddChildFragment;

import content.ContextColors;

import java.util.Objects;

import transition.SceneTransition;

/**
 * When the transition ends, the girl label turns white and the boy label black. The other
 * callbacks do nothing.
 */
public final class GirlTabTransitionListener implements SceneTransition.Listener {
    public final AddChildFragment fragment;

    public GirlTabTransitionListener(AddChildFragment addChildFragment) {
        this.fragment = addChildFragment;
    }

    @Override
    public void onTransitionCancel(SceneTransition transition) {
    }

    @Override
    public void onTransitionEnd(SceneTransition transition) {
        TextView girlView = (TextView) this.fragment._$_findCachedViewById(R.id.txtGirl);
        Context context = this.fragment.getContext();
        // A detached fragment has no context, so this throws NullPointerException before any color
        // changes.
        Objects.requireNonNull(context);
        girlView.setTextColor(ContextColors.getColor(context, R.color.white));
        TextView boyView = (TextView) this.fragment._$_findCachedViewById(R.id.txtBoy);
        Context boyContext = this.fragment.getContext();
        // Context is read again, so the same null check applies.
        Objects.requireNonNull(boyContext);
        boyView.setTextColor(ContextColors.getColor(boyContext, R.color.black));
    }

    @Override
    public void onTransitionPause(SceneTransition transition) {
    }

    @Override
    public void onTransitionResume(SceneTransition transition) {
    }

    @Override
    public void onTransitionStart(SceneTransition transition) {
    }
}
