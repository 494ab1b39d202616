package app.jalbelor;

import android.content.Context;
import android.widget.TextView;

import com.norlerel.R;
import com.norlerel.app.ui.children.addChild.AddChildFragment;

import content.ContextColors;

import java.util.Objects;

import transition.SceneTransition;

/**
 * When the transition ends, the girl label turns black and the boy label white. The other
 * callbacks are empty.
 */
public final class BoyTabTransitionListener implements SceneTransition.Listener {
    public final AddChildFragment fragment;

    public BoyTabTransitionListener(AddChildFragment addChildFragment) {
        this.fragment = addChildFragment;
    }

    @Override
    public void onTransitionCancel(SceneTransition transition) {
    }

    /**
     * requireContext throws IllegalStateException if detached, before either label changes.
     */
    @Override
    public void onTransitionEnd(SceneTransition transition) {
        ((TextView) this.fragment._$_findCachedViewById(R.id.txtGirl)).setTextColor(ContextColors.getColor(this.fragment.requireContext(), R.color.black));
        TextView textView = (TextView) this.fragment._$_findCachedViewById(R.id.txtBoy);
        Context context = this.fragment.getContext();
        Objects.requireNonNull(context);
        textView.setTextColor(ContextColors.getColor(context, R.color.white));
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
