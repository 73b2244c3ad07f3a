package unnamed

/**
 * The sign-up introduction shows fixed pages.
 */
class MarketingViewModel : BaseViewModel(SignupMarketingState())
