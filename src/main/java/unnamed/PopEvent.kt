package unnamed

/** The bubble-up sheet's pop choice: the item stops being bubbled up. */
object PopEvent : DateEvent
