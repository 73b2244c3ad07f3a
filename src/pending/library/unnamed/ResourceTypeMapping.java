package unnamed;

import java.lang.NoSuchFieldError;

/**
 * Builds a static table that turns each AttributeValueType constant's ordinal into a case number
 * from 1 to 7 for switch statements. Entries for constants not listed keep 0. Each assignment
 * catches NoSuchFieldError, so a constant missing at run time leaves its entry at 0 instead of
 * breaking class initialization.
 */
public abstract class ResourceTypeMapping {
    public static final int[] $SwitchMap$unnamed$AttributeValueType = new int[AttributeValueType.values().length];

    static {
        try {
            $SwitchMap$unnamed$AttributeValueType[AttributeValueType.INT_TYPE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$AttributeValueType[AttributeValueType.FLOAT_TYPE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$AttributeValueType[AttributeValueType.COLOR_DRAWABLE_TYPE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$AttributeValueType[AttributeValueType.COLOR_TYPE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$AttributeValueType[AttributeValueType.STRING_TYPE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$AttributeValueType[AttributeValueType.BOOLEAN_TYPE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$AttributeValueType[AttributeValueType.DIMENSION_TYPE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
    }
}
