/*
 * Pairs a card with the sector of it that is under the pointer, as a value whose equality and hash
 * use both fields.
 */
package unnamed;

public final class HoveredCardSector {
    public final UiCard card;
    public final CardSector sector;

    public HoveredCardSector(UiCard uiCard, CardSector cardSection) {
        // Calling getClass() rejects a null sector with a NullPointerException at construction;
        // the card gets no such check.
        cardSection.getClass();
        this.card = uiCard;
        this.sector = cardSection;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof HoveredCardSector)) {
            return false;
        }
        HoveredCardSector uiHoveredOverCard = (HoveredCardSector) object;
        if (!this.card.equals(uiHoveredOverCard.card)) {
            return false;
        }
        // Sectors are compared by reference rather than with equals.
        if (this.sector != uiHoveredOverCard.sector) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.sector.hashCode() + (this.card.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "UiHoveredOverCard(card=" + this.card + ", sector=" + this.sector + ")";
    }
}
