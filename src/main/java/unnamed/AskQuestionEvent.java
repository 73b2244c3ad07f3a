/*
 * Immutable bridge message that sends a question string under the name "ask-question" to the
 * BEACON playback target, and whose equality, hash and text form depend only on that question.
 */
package unnamed;

public final class AskQuestionEvent extends BridgeMessage {
    public final String question;

    public AskQuestionEvent(String question) {
        super("ask-question", PlaybackTarget.BEACON, question);
        this.question = question;
    }

    @Override
    public final boolean equals(Object o) {
        // The same instance is always equal; otherwise only another AskQuestionEvent with equal
        // question text matches, so question must be non-null here and in hashCode.
        if (this != o) {
            if (o instanceof AskQuestionEvent) {
                AskQuestionEvent other = (AskQuestionEvent) o;
                if (question.equals(other.question)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return question.hashCode();
    }

    @Override
    public final String toString() {
        return "AskQuestion(question=" + question + ")";
    }
}
