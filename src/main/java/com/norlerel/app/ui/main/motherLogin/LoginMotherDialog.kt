/*
 * Inflates the mother-section gate with data binding, binds this dialog's ProfileViewModel as the
 * layout's viewModel variable, and keeps the last finished pattern from the lock view as a string
 * in patternInput. The register button gets this dialog itself, so its action sees whichever
 * pattern was completed last. If the button is pressed before any pattern is finished,
 * patternInput still holds its initial value.
 */
package com.norlerel.app.ui.main.motherLogin

import com.norlerel.BR
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import app.databinding.LoginFormBinding
import app.jalbelor.ClickListener
import app.profile2.ProfileViewModel
import com.andrognito.patternlockview.PatternLockView
import com.andrognito.patternlockview.listener.PatternLockViewListener
import com.andrognito.patternlockview.utils.PatternLockUtils
import com.norlerel.R

/**
 * Gate of the mother section (dial_login_to_mother_section): the first time it registers the
 * mother's name and a pattern, afterwards it asks for that pattern. The button is handled by
 * ClickListener action 8, which reads patternInput.
 */
class LoginMotherDialog : DialogFragment() {

    /**
     * Scoped to this dialog by viewModels(), so it lives as long as the dialog, and the same
     * instance is bound into the layout.
     */
    val viewModel: ProfileViewModel by viewModels()

    /** The last completed pattern, as PatternLockUtils.patternToString gives it. */
    var patternInput: String = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: LoginFormBinding = DataBindingUtil.inflate(inflater, R.layout.dial_login_to_mother_section, container, false)
        binding.setVariable(BR.viewModel, viewModel)
        // Without a lifecycle owner, LiveData-backed expressions in the layout would not update.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val patternLockView = view.findViewById<PatternLockView>(R.id.patternLockView)
        patternLockView.addPatternLockListener(object : PatternLockViewListener {
            override fun onStarted() {
                // Each new drawing starts in CORRECT mode, which clears any other mode left from
                // the previous attempt.
                patternLockView.viewMode = PatternLockView.PatternViewMode.CORRECT
            }

            override fun onProgress(progressPattern: List<PatternLockView.Dot>) {}

            override fun onComplete(pattern: List<PatternLockView.Dot>) {
                // This is overwritten on each completion, so only the latest pattern counts.
                // Clearing the view does not reset it, because onCleared does nothing.
                patternInput = PatternLockUtils.patternToString(patternLockView, pattern)
            }

            override fun onCleared() {}
        })
        view.findViewById<TextView>(R.id.btnRegister).setOnClickListener(ClickListener(this, 8))
    }
}
