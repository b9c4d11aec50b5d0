package app.viewmodel

import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.base.BaseFragment
import app.binding.InputFormBinding2
import app.checkout.ui.ValidationFocusListener
import app.listeners.CardViewFocusListener
import app.payment.PaymentObserver
import app.ui.listeners.ClickDispatcher
import viewmodel.AccountFragment
import com.lanviza.global.R

/**
 * The "SIGN IN" tab of LoginActivity (layout fragment_login): email in nameEdit, password in
 * phoneEdit, both two-way bound to LoginViewModel. Submit checks both fields, then runs
 * LoginViewModel.login; PaymentObserver (kind 4) handles loginResultLiveData, storing the user and
 * finishing the activity, or showing the credentials error.
 */
class CardSheetFragment : AccountFragment() {

    companion object {
        /** Read by callers only to load the class. */
        const val TAG = 0
    }

    lateinit var mBinding: InputFormBinding2

    val viewModel: LoginViewModel by lazy {
        ViewModelProvider(this).get(LoginViewModel::class.java).also {
            it.errorLiveData.observe(this, ErrorToastObserver<Any>(this))
            it.messageLiveData.observe(this, MessageObserver<Any>(this))
            it.loadingLiveData.observe(this, LoadingObserver<Any>(this))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_login, container, false)
        mBinding.lifecycleOwner = viewLifecycleOwner
        mBinding.setViewModel(viewModel)
        // Each field is checked when it loses focus.
        mBinding.nameEdit.onFocusChangeListener = ValidationFocusListener(this)
        mBinding.phoneEdit.onFocusChangeListener = CardViewFocusListener(this)
        mBinding.submitButton.setOnClickListener {
            val emailOk = validate(true)
            if (validateInput(true) && emailOk) viewModel.login()
        }
        viewModel.loginResultLiveData.observe(viewLifecycleOwner, PaymentObserver(this))
        // The "Forgot password?" link opens the reset-password screen.
        mBinding.errorText.setOnClickListener(ClickDispatcher(this))
        return mBinding.root
    }

    /**
     * Checks the email field; with showError a wrong value puts a message on its layout, and a
     * right one clears it.
     */
    fun validate(showError: Boolean): Boolean {
        val email = mBinding.nameEdit.text?.toString().orEmpty()
        val ok = Patterns.EMAIL_ADDRESS.matcher(email).matches()
        if (showError) mBinding.nameLayout.error = if (ok) null else "Please enter an email address."
        return ok
    }

    /** Checks the password field the same way: it must not be blank. */
    fun validateInput(showError: Boolean): Boolean {
        val ok = !mBinding.phoneEdit.text.isNullOrBlank()
        if (showError) mBinding.phoneLayout.error = if (ok) null else "Please enter your password."
        return ok
    }
}
