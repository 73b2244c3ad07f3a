package unnamed;

/**
 * The Hey! line saying how many bubble-ups are scheduled for later, when none is bubbled up now; it hands its URL
 * (the bubble-ups screen) to its callback (EventCallbackInvoker's first case).
 */
public final class WillBubbleUpLaterLink implements HeyRow, EventSource {
    public final PluralsResourceTextRep text;
    public final String url;

    public WillBubbleUpLaterLink(PluralsResourceTextRep text, String url) {
        this.text = text;
        this.url = url;
    }

    @Override
    public final String getKey() {
        return "will_bubble_up_later_link";
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof WillBubbleUpLaterLink && this.text.equals(((WillBubbleUpLaterLink) other).text)
                && this.url.equals(((WillBubbleUpLaterLink) other).url);
    }

    @Override
    public final int hashCode() {
        return this.text.hashCode() * 31 + this.url.hashCode();
    }

    @Override
    public final String toString() {
        return "WillBubbleUpLaterLink(text=" + this.text + ", url=" + this.url + ")";
    }
}
