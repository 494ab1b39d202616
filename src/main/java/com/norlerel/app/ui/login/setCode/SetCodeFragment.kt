/*
 * Collects a four-digit code in four single-character fields and can fill them from an incoming
 * SMS. When SMS permission is granted, onViewCreated registers smsListener for received-SMS
 * broadcasts. A message from one fixed sender is split on ':' and its second segment goes to
 * fillCode, which sets the fields and clicks the confirm button. The smsReceiverRegistered flag is
 * set on registering and cleared on unregistering in onDestroyView, so the receiver is only
 * unregistered when it was registered. The mobile argument reaches the view model in onAttach, and
 * codeLiveData is observed for the view's lifetime.
 */
package com.norlerel.app.ui.login.setCode

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.provider.Telephony
import android.telephony.SmsMessage
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.base.BaseFragment
import app.base.ResultObserver2
import com.norlerel.R
import app.home.ScreenClickListener
import com.norlerel.services.SmsListener
import app.databinding.ItemBaseBinding2
import kotlinx.android.synthetic.main.set_code_fragment.*
import ui.login.EditorActionListener
import setcode.BackToThirdWatcher
import setcode.BackspaceFocusListener
import setcode.BackspaceToSecondListener
import setcode.EvenCodeFocusListener
import setcode.ForwardToFourthWatcher
import setcode.ForwardToSecondWatcher
import setcode.ForwardToThirdWatcher
import setcode.OddCodeFocusListener
import setcode.SetCodeFragmentArgs
import setcode.SetCodeViewModel

class SetCodeFragment: BaseFragment<ItemBaseBinding2, SetCodeViewModel>(){

    private val navArgs by navArgs<SetCodeFragmentArgs>()
    private val setCodeViewModel: SetCodeViewModel by viewModels()
    private var smsReceiverRegistered = false
    companion object{
        @JvmField
        val DEFAULT_INT=0
        // The four digits follow the first character of the text after ':' in the SMS
        fun fillCode(fragment: SetCodeFragment,result : String){
            // result is the segment between the first and second ':', so for the body "Code: 4821"
            // result is " 4821" and the fields get 4, 8, 2 and 1; a result shorter than five
            // characters makes substring throw, which the receiver's catch absorbs.
            fragment.etCode1.setText(result.substring(1,2))
            fragment.etCode2.setText(result.substring(2,3))
            fragment.etCode3.setText(result.substring(3,4))
            fragment.etCode4.setText(result.substring(4,5))
            // Submits the code at once, as if the user had tapped confirm.
            fragment.btnConfirm.callOnClick()
        }
    }

    /**
     * The view with the given id in this fragment's view, or null before the view exists.
     */
    fun findCachedView(id: Int): View? = findCachedViewById(id)

    override fun getViewModel(): SetCodeViewModel {
        return setCodeViewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.set_code_fragment
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // navArgs reads the fragment arguments, which are already set at attach time, so the phone
        // number is in the view model before the view is built.
        getViewModel().messageLiveData.value = navArgs.mobile
    }

    override fun onDestroyView() {
        // Unregistering a receiver that was never registered throws IllegalArgumentException, so
        // the flag set in onViewCreated guards this call; resetting it lets a recreated view
        // register again.
        if (smsReceiverRegistered) {
            requireActivity().unregisterReceiver(smsListener)
            smsReceiverRegistered = false
        }
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // From API 26 (O) the check is for RECEIVE_SMS, below it for READ_SMS; without the granted
        // permission no receiver is registered and the code must be typed by hand.
        val hasSmsPermission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.RECEIVE_SMS
        ) == PackageManager.PERMISSION_GRANTED
        } else ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.READ_SMS
        ) == PackageManager.PERMISSION_GRANTED

        if(hasSmsPermission){
            IntentFilter().apply {
                addAction(Telephony.Sms.Intents.SMS_RECEIVED_ACTION)
            }.also {
                // Passing BROADCAST_SMS as the broadcast permission means only a sender holding it
                // can deliver here; the null scheduler makes onReceive run on the main thread.
                requireActivity().registerReceiver(smsListener,it,Manifest.permission.BROADCAST_SMS,null)
                smsReceiverRegistered = true
            }
        }

        // Each of the four fields gets key, focus and text listeners that take this fragment; the
        // int arguments 0 and 1 are passed through to them.
        etCode4.setOnKeyListener(
            BackspaceFocusListener(
                this,
                DEFAULT_INT

            )
        )
        etCode3.setOnKeyListener(
            BackspaceToSecondListener(
                this
            )
        )
        etCode2.setOnKeyListener(
            BackspaceFocusListener(
                this,
                1
            )
        )
        etCode1.setOnFocusChangeListener(
            OddCodeFocusListener(
                this,
                DEFAULT_INT
            )
        )
        etCode2.setOnFocusChangeListener(
            EvenCodeFocusListener(
                this,
                DEFAULT_INT
            )
        )
        etCode3.setOnFocusChangeListener(
            OddCodeFocusListener(
                this,
                1
            )
        )
        etCode4.setOnFocusChangeListener(
            EvenCodeFocusListener(
                this,
                1
            )
        )
        etCode1.addTextChangedListener(ForwardToSecondWatcher(this))
        etCode2.addTextChangedListener(ForwardToThirdWatcher(this))
        etCode3.addTextChangedListener(ForwardToFourthWatcher(this))
        etCode4.addTextChangedListener(BackToThirdWatcher(this))
        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed; back
        // navigates up the nav graph instead of using the default activity handling.
        mainActivity.onBackPressedDispatcher.addCallback(viewLifecycleOwner,object:OnBackPressedCallback(true){
            override fun handleOnBackPressed() {
                findNavController().navigateUp()
            }
        })
        btnBack.setOnClickListener(
            ScreenClickListener.setCodeInstance)
        getViewModel().codeLiveData.observe(
            viewLifecycleOwner,
            ResultObserver2(
                this,
                9
            )
        )
        etCode4.setOnEditorActionListener(
            EditorActionListener(
                this,
                1
            )
        )
    }


    /**
     * Created when the fragment is constructed, so it already exists when onViewCreated registers
     * it and when onDestroyView unregisters it.
     */
    private val smsListener = object : SmsListener() {
        override fun onReceive(context: Context, intent: Intent) {
            super.onReceive(context, intent)
            if (intent.action == Telephony.Sms.Intents.SMS_RECEIVED_ACTION) {
                intent.extras?.let {
                    try {
                        // Each entry of the pdus extra holds the raw bytes of one SMS part, and
                        // each is decoded and checked on its own.
                        val pdus = it.get("pdus") as Array<*>
                        val messages: Array<SmsMessage?> = Array(pdus.size) { null }
                        for (i in messages.indices) {
                            messages[i] = SmsMessage.createFromPdu(pdus[i] as ByteArray)
                            val senderNumber = messages[i]?.originatingAddress
                            val sms = messages[i]?.messageBody
                            // The sender is matched with or without the leading '+'.
                            if ((senderNumber != null && senderNumber == "+989990001234") || senderNumber == "989990001234" ){
                                // A body with no ':' makes result[1] throw; that, a missing pdus
                                // extra or a failed cast all end in the empty catch, so the
                                // message is ignored.
                                val result = sms!!.split(":")
                                fillCode(this@SetCodeFragment,result[1])
                            }

                        }
                    } catch (e: Exception) {

                    }
                }
            }
        }
    }
}
