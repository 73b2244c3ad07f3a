package unnamed

/**
 * State of the e-mail step: [stage] is Pending until the strategy for the entered address is
 * known.
 */
data class StrategyState(
    val loading: Boolean = false,
    val error: MessageHolder? = null,
    val stage: SignInStage = SignInStage.Pending,
    val isSignUpEnabled: Boolean = false,
) : UiState
