/*
 * When a tab transition finishes, colours the girl label white and the boy label black in the
 * owning fragment, mirroring the boy-tab listener. The remaining transition callbacks do nothing.
 */
package app.jalbelor;

import android.content.Context;
import android.widget.TextView;

import com.norlerel.R;
import com.norlerel.app.ui.children.addChild.AddChildFragment;

import androidx.core.content.ContextCompat;

import java.util.Objects;

import androidx.transition.Transition;

public final class GirlTabTransitionListener implements Transition.TransitionListener {
    public final AddChildFragment fragment;

    public GirlTabTransitionListener(AddChildFragment addChildFragment) {
        this.fragment = addChildFragment;
    }

    @Override
    public void onTransitionCancel(Transition transition) {
    }

    @Override
    public void onTransitionEnd(Transition transition) {
        TextView girlView = (TextView) this.fragment._$_findCachedViewById(R.id.txtGirl);
        // The context is fetched again for each label. Each requireNonNull throws
        // NullPointerException if the fragment is not attached when the transition ends.
        Context context = this.fragment.getContext();
        Objects.requireNonNull(context);
        girlView.setTextColor(ContextCompat.getColor(context, R.color.white));
        TextView boyView = (TextView) this.fragment._$_findCachedViewById(R.id.txtBoy);
        Context boyContext = this.fragment.getContext();
        Objects.requireNonNull(boyContext);
        boyView.setTextColor(ContextCompat.getColor(boyContext, R.color.black));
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
