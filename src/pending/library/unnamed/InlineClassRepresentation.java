/*
 * Describes a class represented by a single underlying property, given as that property's name and
 * its type. isNamed tells whether a given name is that property.
 */
package unnamed;

public final class InlineClassRepresentation extends ClassRepresentation {
    public final Key2 underlyingPropertyName;
    public final KotlinTypeBase underlyingType;

    public InlineClassRepresentation(Key2 underlyingPropertyName, KotlinTypeBase underlyingType) {
        super();
        // Only the type is null-checked here; the property name is stored without a check.
        underlyingType.getClass();
        this.underlyingPropertyName = underlyingPropertyName;
        this.underlyingType = underlyingType;
    }

    @Override
    public final boolean isNamed(Key2 name) {
        // The comparison uses the stored name's equals method, so the match follows Key2's
        // equality.
        return this.underlyingPropertyName.equals(name);
    }

    @Override
    public final String toString() {
        return "InlineClassRepresentation(underlyingPropertyName=" + this.underlyingPropertyName + ", underlyingType=" + this.underlyingType + ")";
    }
}
