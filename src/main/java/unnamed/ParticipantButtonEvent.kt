package unnamed

/**
 * Shows or hides (enables or disables) the new ping's send button.
 */
enum class ParticipantButtonEvent { ButtonHide, ButtonVisible }
