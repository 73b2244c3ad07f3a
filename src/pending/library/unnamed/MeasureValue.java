/*
 * Immutable float measurement with a normalised unit and a range of fraction digits. The range is
 * validated at construction, and the value is written into a Bundle under four fixed keys. equals,
 * hashCode and toString cover all four fields.
 */
package unnamed;

import android.os.Bundle;

import java.util.Objects;

public final
class MeasureValue
        extends BundledValue
{
    public final
    float mValue;


    public final
    String mUnit;


    public final
    int mMinFractionDigits;


    public final
    int mMaxFractionDigits;


    public
    MeasureValue( float fValue, String sUnit, int nMinFractionDigits, int nMaxFractionDigits )
    {
        mValue = fValue;
        // The unit is stored in normalised form, so equals, hashCode and the bundle all see that
        // form.
        mUnit = MeasureUnits.normalizeUnit( sUnit );
        // Both digit counts must lie between 0 and 6, and min may not exceed max. For example, (2,
        // 4) passes, (0, 7) fails the second check and (3, 2) fails the third. The value itself is
        // stored unchecked.
        Checks.checkArgument(nMinFractionDigits >= 0 && nMinFractionDigits <= 6, "Invalid minFractionDigits: %s", nMinFractionDigits);
        Checks.checkArgument(nMaxFractionDigits >= 0 && nMaxFractionDigits <= 6, "Invalid maxFractionDigits: %s", nMaxFractionDigits);
        Checks.checkArgument(nMinFractionDigits <= nMaxFractionDigits, "Invalid minFractionDigits/maxFractionDigits: %s/%s", nMinFractionDigits, nMaxFractionDigits);
        mMinFractionDigits = nMinFractionDigits;
        mMaxFractionDigits = nMaxFractionDigits;
    }


    @Override
    public final
    void
    writeToBundle( Bundle bundle )
    {
        // The keys are value, unit, minDigits and maxDigits, and whatever reads the bundle back
        // must use the same keys.
        bundle.putFloat( "value", mValue );

        bundle.putString( "unit", mUnit );

        bundle.putInt( "minDigits", mMinFractionDigits );

        bundle.putInt( "maxDigits", mMaxFractionDigits );
    }


    @Override
    public final
    boolean
    equals(Object o)
    {
        // null and objects of other types are unequal; the identity shortcut comes only after this
        // type check.
        if (!(o instanceof MeasureValue)) {
            return false;
        }
        MeasureValue mea = (MeasureValue) o;
        return this == mea
                ? true
                : mValue == mea.mValue && Objects.equals(mUnit, mea.mUnit) && mMinFractionDigits == mea.mMinFractionDigits && mMaxFractionDigits == mea.mMaxFractionDigits;
    }


    @Override
    public final
    int hashCode()
    {
        return Objects.hash( mValue, mUnit, mMinFractionDigits, mMaxFractionDigits );
    }


    @Override  // java.lang.Object
    public final
    String toString()
    {
        // For value 1.5 with digits 0 and 2, the output reads MeasureValue{mValue=1.5, mUnit=
        // followed by the stored unit, then mMinFractionDigits=0, mMaxFractionDigits=2}.
        return
            new StringBuilder( MeasureValue.class.getSimpleName() )
                .append(  "{"  )
                .append(  "mValue="  )
                .append( mValue )
                .append(  ", "  )
                .append(  "mUnit="  )
                .append( mUnit )
                .append(  ", "  )
                .append(  "mMinFractionDigits="  )
                .append( mMinFractionDigits )
                .append(  ", "  )
                .append(  "mMaxFractionDigits="  )
                .append( mMaxFractionDigits )
                .append(  "}"  )
                .toString();
    }
}
