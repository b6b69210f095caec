package calrerel.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.fragments.BaseFragment
import app.imageservice.ImageService
import app.pages.PageIdHolder
import com.allevan.app.R
import com.allevan.lorroren.navigation.route.Router
import com.allevan.ticketing.providers.calrerel.login.CalrerelLoginOnboardingLayoutData
import config.ConfigProvider
import identifiers.PageIdentifier
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import localization.localize
import onboardingview.OnboardingLayout
import showclixui.CalrerelViewModel
import stores.store
import tracking.PageViewEvent

/**
 * The ticketing login, an onboarding page: the member's e-mail gets a magic link (sent again on
 * demand); the link's token, handed on by the magic-link command, is verified, and the onboarding
 * goes on to the page after this one.
 */
class CalrerelLoginFragment() : BaseFragment(), PageIdHolder {
    constructor(data: CalrerelLoginOnboardingLayoutData) : this() {
        arguments = bundleOf(DATA to Json.encodeToString(CalrerelLoginOnboardingLayoutData.serializer(), data))
    }

    enum class State { ENTER_EMAIL, LOADING_SENDING_EMAIL, EMAIL_SENT, EMAIL_RESENT, LOADING_VALIDATING_TOKEN }

    /** The login screen's views. */
    class Binding(val root: View) {
        val image: ImageView = root.findViewById<ImageView>(R.id.calrerel_login_image)!!
        val emailField: EditText = root.findViewById<EditText>(R.id.calrerel_login_email)!!
        val sendButton: Button = root.findViewById<Button>(R.id.calrerel_login_send)!!
        val resendButton: Button = root.findViewById<Button>(R.id.calrerel_login_resend)!!
    }

    val layoutData: Any
        get() = Json.decodeFromString(CalrerelLoginOnboardingLayoutData.serializer(), requireArguments().getString(DATA)!!)

    val viewModel = lazy { di.get<ViewModel>(CalrerelViewModel::class.java) as CalrerelViewModel }
    val route = lazy { di.get<Router>() }
    val localizer: ConfigProvider get() = di.get()
    /** The onboarding page after this one, where a verified login goes on. */
    val destinationPageId = lazy { (parentFragment as? OnboardingLayout)?.pageAfter(data.onboardingPageLayoutData.id) ?: "" }
    lateinit var binding: Binding
        private set
    var state = State.ENTER_EMAIL
        private set
    private var imageJob: Job? = null

    private val data get() = layoutData as CalrerelLoginOnboardingLayoutData

    override fun getPageId() = PageViewEvent(PageIdentifier(data.onboardingPageLayoutData.analytics?.name ?: data.onboardingPageLayoutData.id, "onboarding_calrerel_login"))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = Binding(inflater.inflate(R.layout.calrerel_login_fragment, container, false))
        binding.sendButton.setOnClickListener { handleViewClick(this, it) }
        binding.resendButton.setOnClickListener { handleViewClick(this, it) }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = setState(state)

    fun setState(state: State) {
        this.state = state
        val sent = state == State.EMAIL_SENT || state == State.EMAIL_RESENT
        binding.emailField.isEnabled = state == State.ENTER_EMAIL
        binding.sendButton.visibility = if (sent) View.GONE else View.VISIBLE
        binding.sendButton.isEnabled = state == State.ENTER_EMAIL
        binding.resendButton.visibility = if (sent) View.VISIBLE else View.GONE
        val image = if (sent) data.images.emailSent else data.images.enterEmail
        val drawables = di.get<ImageService>().getImageDrawable(image, true, true, null)
        imageJob?.cancel()
        imageJob = viewLifecycleOwner.lifecycleScope.launch { drawables.collect { binding.image.setImageDrawable((it as app.imageservice.ImageState).drawable) } }
    }

    fun setRetryState() = setState(State.ENTER_EMAIL)

    private suspend fun sendMagicLink() {
        setState(State.LOADING_SENDING_EMAIL)
        val email = binding.emailField.text.toString().trim().lowercase()
        val sent = withContext(viewModel.value.viewModelScope.coroutineContext + Ce.U_2.a) {
            resendMagicLinkRequest(viewModel.value, data.apiUrl, email, data.magicLink)
        }
        if (sent) setState(State.EMAIL_SENT)
        else route.value.showAlert(localizer.localize("common.an_error_occured"), localizer.localize("ticketing.calrerel.login.sending_email.error.message"), localizer.localize("common.ok"), ::setRetryState)
    }

    companion object {
        private const val DATA = "data"

        /** A tap on one of the page's buttons: the resend button sends the magic link again, the other sends it. */
        @JvmStatic
        fun handleViewClick(fragment: CalrerelLoginFragment, view: View): Job =
            fragment.lifecycleScope.launch { if (view === fragment.binding.resendButton) fragment.resendMagicLink() else fragment.sendMagicLink() }
    }
}

/** Asks the back end to e-mail [email] a magic link to [magicLinkRequesterId]; false when it refuses or can't be reached. */
internal fun resendMagicLinkRequest(state: CalrerelViewModel, apiUrl: String, email: String, magicLinkRequesterId: String): Boolean =
    state.repository.sendMagicLink(apiUrl, email, magicLinkRequesterId)

/** Verifies a magic link's token; the session it gives is kept in the local storage. */
internal fun validateTokenRequest(state: CalrerelViewModel, apiUrl: String, token: String): Boolean {
    val session = state.repository.verifyToken(apiUrl, token) ?: return false
    state.localStorage.store().session().set(session)
    return true
}
