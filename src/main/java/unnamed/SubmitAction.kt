package unnamed

/** What a tap on a form's native button asks of the page: submit the form or cancel it. */
enum class SubmitAction { Submit, Cancel }
