/*
 * When a tab transition finishes, colours the boy label white and the girl label black in the
 * owning fragment's views. The start, pause, resume and cancel callbacks do nothing, so colours
 * change only on a completed transition.
 */
package app.jalbelor;

import android.content.Context;
import android.widget.TextView;

import com.norlerel.R;
import com.norlerel.app.ui.children.addChild.AddChildFragment;

import androidx.core.content.ContextCompat;

import java.util.Objects;

import androidx.transition.Transition;

public final class BoyTabTransitionListener implements Transition.TransitionListener {
    public final AddChildFragment fragment;

    public BoyTabTransitionListener(AddChildFragment addChildFragment) {
        this.fragment = addChildFragment;
    }

    @Override
    public void onTransitionCancel(Transition transition) {
    }

    @Override
    public void onTransitionEnd(Transition transition) {
        ((TextView) this.fragment._$_findCachedViewById(R.id.txtGirl)).setTextColor(ContextCompat.getColor(this.fragment.requireContext(), R.color.black));
        // The girl label's colour is looked up through requireContext, and this label's through
        // getContext plus requireNonNull. Both throw if the fragment has no context, one with
        // IllegalStateException and the other with NullPointerException.
        TextView textView = (TextView) this.fragment._$_findCachedViewById(R.id.txtBoy);
        Context context = this.fragment.getContext();
        Objects.requireNonNull(context);
        textView.setTextColor(ContextCompat.getColor(context, R.color.white));
    }

    @Override
    public void onTransitionPause(Transition transition) {
    }

    @Override
    public void onTransitionResume(Transition transition) {
    }

    @Override
    public void onTransitionStart(Transition transition) {
    }
}
