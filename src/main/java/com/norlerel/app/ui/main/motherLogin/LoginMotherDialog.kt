package com.norlerel.app.ui.main.motherLogin

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import app.base.BaseDialogFragment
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
class LoginMotherDialog : BaseDialogFragment<LoginFormBinding, ProfileViewModel>() {

    @get:JvmName("viewModelDelegate") val viewModel: ProfileViewModel by viewModels()

    /** The last completed pattern, as PatternLockUtils.patternToString gives it. */
    var patternInput: String = ""

    override fun getViewModel() = viewModel

    override fun getLayoutId() = R.layout.dial_login_to_mother_section

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val patternLockView = view.findViewById<PatternLockView>(R.id.patternLockView)
        patternLockView.addPatternLockListener(object : PatternLockViewListener {
            override fun onStarted() {
                patternLockView.viewMode = PatternLockView.PatternViewMode.CORRECT
            }

            override fun onProgress(progressPattern: List<PatternLockView.Dot>) {}

            override fun onComplete(pattern: List<PatternLockView.Dot>) {
                patternInput = PatternLockUtils.patternToString(patternLockView, pattern)
            }

            override fun onCleared() {}
        })
        view.findViewById<TextView>(R.id.btnRegister).setOnClickListener(ClickListener(this, 8))
    }
}
