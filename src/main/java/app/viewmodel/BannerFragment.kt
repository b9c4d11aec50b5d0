package app.viewmodel

import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.base.BaseFragment
import app.binding.BaseLoginFormBinding
import app.checkout.ui.FieldFocusListener
import app.checkout.ui.ValidationFocusListener
import app.data.prefs.CommonPrefs
import app.data.prefs.RegisterBroadcastIdReader
import app.dispatch.EventObserver
import app.observer.MultiTypeObserver
import com.lanviza.global.R

/**
 * The "REGISTER" tab of LoginActivity (layout fragment_register). Submit checks email and
 * password, then runs LoginViewModel.register; MultiTypeObserver (kind 7) handles the result.
 * The promo banner of the stored register_broadcast_id is loaded into tokenLiveData and shown by
 * EventObserver (kind 6).
 */
class BannerFragment : BaseFragment() {

    companion object {
        /** The three constants are read by callers only to load the class. */
        const val initialIndex = 0
        const val TAG = 0
        const val DEFAULT_INDEX = 0
    }

    lateinit var binding: BaseLoginFormBinding

    /**
     * Run by ToggleCheckedListener on each change of rememberCheck (its argument is unused): the
     * check box shows the password in plain text while checked.
     */
    @JvmField
    val onToggle: (Any?) -> Unit = {
        binding.passwordInput.transformationMethod = if (binding.rememberCheck.isChecked)
            HideReturnsTransformationMethod.getInstance() else PasswordTransformationMethod.getInstance()
    }

    val viewModel: LoginViewModel by lazy {
        ViewModelProvider(this).get(LoginViewModel::class.java).also {
            it.errorLiveData.observe(this, ErrorToastObserver<Any>(this))
            it.messageLiveData.observe(this, MessageObserver<Any>(this))
            it.loadingLiveData.observe(this, LoadingObserver<Any>(this))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_register, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        binding.emailInput.onFocusChangeListener = ValidationFocusListener(this)
        binding.passwordInput.onFocusChangeListener = FieldFocusListener(this)
        binding.rememberCheck.setOnCheckedChangeListener(ToggleCheckedListener(this))
        binding.submitButton.setOnClickListener {
            val emailOk = validate(true)
            if (validateSecondField(true) && emailOk) {
                val email = binding.emailInput.text.toString()
                val password = binding.passwordInput.text.toString()
                viewModel.launchScoped { viewModel.register(email, password) }
            }
        }
        viewModel.registerLiveData.observe(viewLifecycleOwner, MultiTypeObserver(this))
        viewModel.tokenLiveData.observe(viewLifecycleOwner, EventObserver(this))
        val broadcastId = CommonPrefs.INSTANCE.read(RegisterBroadcastIdReader.INSTANCE)
        if (!broadcastId.isNullOrEmpty()) {
            viewModel.launchScoped { viewModel.getBroadcast(broadcastId) }
        }
        return binding.root
    }

    /** Checks the email field; with showError its layout shows or clears the message. */
    fun validate(showError: Boolean): Boolean {
        val ok = Patterns.EMAIL_ADDRESS.matcher(binding.emailInput.text?.toString().orEmpty()).matches()
        if (showError) binding.emailLayout.error = if (ok) null else "Please enter an email address."
        return ok
    }

    /** Checks the password field: it must not be blank. */
    fun validateSecondField(showError: Boolean): Boolean {
        val ok = !binding.passwordInput.text.isNullOrBlank()
        if (showError) binding.passwordLayout.error = if (ok) null else "Please enter your password."
        return ok
    }
}
