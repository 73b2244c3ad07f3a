/*
 * Argument-free SignalException subtype whose message is always the same fixed text.
 */
package unnamed

class AnchoredDragFinishedException : SignalException("Anchored drag finished")
