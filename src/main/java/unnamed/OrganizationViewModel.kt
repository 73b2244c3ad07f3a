package unnamed

/**
 * The organization step keeps its input in the shared sign-up config.
 */
class OrganizationViewModel : BaseViewModel(SignupOrganizationUiState())
