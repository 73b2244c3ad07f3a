package unnamed

/**
 * The welcome screen shows fixed content.
 */
class WelcomeViewModel : BaseViewModel(SignupWelcomeState)
