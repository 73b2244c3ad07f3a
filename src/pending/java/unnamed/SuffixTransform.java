/*
 * Turns a stored string into an effect on the object passed to invoke, with the stored byte
 * choosing which effect. Most modes cast that object to a Compose SemanticsPropertyReceiver and
 * set accessibility properties from the string, such as a content description, a state
 * description, text, a role or a live region, and then return Unit. Mode 14 applies the string to
 * a ParentEntity's ids. Modes 17 to 19 combine the incoming string with the stored one and return
 * the result. The remaining listed modes are handed to SuffixTransformLibraryCases. The instance
 * holds no mutable state, so one object can be invoked any number of times.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.AnnotatedString;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import kotlin.jvm.functions.Function1;



import kotlin.Unit;

/**
 * mode selects one of many operations on argument. obj must be of the type that mode expects,
 * otherwise the cast throws ClassCastException.
 */
public final class SuffixTransform implements Function1 {
    /**
     * Chooses the branch in invoke. Any value without its own case, including 20 and negative
     * bytes, takes the default branch.
     */
    public final byte mode;
    /**
     * Text used by every branch. Only mode 0 checks it for null, and mode 4 skips it when blank.
     */
    public final String argument;

    /**
     * The string comes first and the byte second, the reverse of the field order.
     */
    public SuffixTransform(String str, byte b) {
        this.mode = b;
        this.argument = str;
    }

    @Override // unnamed.Mapper
    public final Object invoke(Object obj) {
        // Each semantics branch casts obj before using it, so a wrong object type fails at that
        // cast, before any property is set.
        switch (this.mode) {
            case 0:
                String rawText = this.argument;
                SemanticsPropertyReceiver script = (SemanticsPropertyReceiver) obj;
                // A null argument leaves the description unset, but the role is set either way.
                if (rawText != null) {
                    SemanticsPropertiesKt.setContentDescription(script, rawText);
                }
                ComposeBridgesKt.setImageRole(script);
                return Unit.INSTANCE;
            case 1:
                SemanticsPropertyReceiver complete = (SemanticsPropertyReceiver) obj;
                // The assertive live region is set together with the state description, so
                // accessibility services announce changes to that text.
                ComposeBridgesKt.setAssertiveLiveRegion(complete);
                SemanticsPropertiesKt.setStateDescription(complete, this.argument);
                return Unit.INSTANCE;
            case 2:
                SemanticsPropertyReceiver $this$applyAccessibilityProgressBarSemantics = (SemanticsPropertyReceiver) obj;
                SemanticsPropertiesKt.setStateDescription($this$applyAccessibilityProgressBarSemantics, this.argument);
                SemanticsKey progressKey = AccessibilityKeys.progressValue;
                PropertyRef progressProperty = SemanticsSetters.properties[11];
                // The progress value is always 0 here; only the state text comes from argument.
                $this$applyAccessibilityProgressBarSemantics.set(progressKey, Float.valueOf(0.0f));
                return Unit.INSTANCE;
            case 3:
                String processedResource = this.argument;
                SemanticsPropertyReceiver defaultIfBlank = (SemanticsPropertyReceiver) obj;
                SemanticsPropertiesKt.setContentDescription(defaultIfBlank, processedResource);
                return Unit.INSTANCE;
            case 4:
                String imageDescription = this.argument;
                SemanticsPropertyReceiver applyAccessibilityImageSemantics = (SemanticsPropertyReceiver) obj;
                // Blank descriptions are not set at all.
                if (!StringsKt.isBlank(imageDescription)) {
                    PropertyRef[] properties = SemanticsSetters.properties;
                    applyAccessibilityImageSemantics.set(AccessibilityKeys.imageDescription, imageDescription);
                }
                return Unit.INSTANCE;
            case 5:
                String rawText2 = this.argument;
                SemanticsPropertyReceiver decryptJwt = (SemanticsPropertyReceiver) obj;
                ComposeBridgesKt.setPoliteLiveRegion(decryptJwt);
                SemanticsPropertiesKt.setContentDescription(decryptJwt, rawText2);
                return Unit.INSTANCE;
            case 6:
                String rawText3 = this.argument;
                SemanticsPropertyReceiver convertResourceIfNonNull = (SemanticsPropertyReceiver) obj;
                SemanticsPropertiesKt.setStateDescription(convertResourceIfNonNull, rawText3);
                return Unit.INSTANCE;
            case 7:
                String processedResource2 = this.argument;
                SemanticsPropertyReceiver convertResourceIfNonNull2 = (SemanticsPropertyReceiver) obj;
                ComposeBridgesKt.setPoliteLiveRegion(convertResourceIfNonNull2);
                SemanticsPropertiesKt.setContentDescription(convertResourceIfNonNull2, processedResource2);
                return Unit.INSTANCE;
            case 8:
                String template = this.argument;
                SemanticsPropertyReceiver applyLocalizedAccessibilityLabel = (SemanticsPropertyReceiver) obj;
                // Empty span and paragraph lists wrap argument as plain, unstyled text. Mode 9
                // does the same, so both set it as the node's text and give it the button role.
                SemanticsPropertiesKt.setText(applyLocalizedAccessibilityLabel, new AnnotatedString(template, CollectionsKt.emptyList(), CollectionsKt.emptyList()));
                ComposeBridgesKt.setButtonRole(applyLocalizedAccessibilityLabel);
                return Unit.INSTANCE;
            case 9:
                String template2 = this.argument;
                SemanticsPropertyReceiver localizedTextSemanticwithIcons = (SemanticsPropertyReceiver) obj;
                SemanticsPropertiesKt.setText(localizedTextSemanticwithIcons, new AnnotatedString(template2, CollectionsKt.emptyList(), CollectionsKt.emptyList()));
                ComposeBridgesKt.setButtonRole(localizedTextSemanticwithIcons);
                return Unit.INSTANCE;
            case 13:
                String imageDescription2 = this.argument;
                SemanticsPropertyReceiver applyCharacterCountAccessibilityContentDescription = (SemanticsPropertyReceiver) obj;
                SemanticsPropertiesKt.setContentDescription(applyCharacterCountAccessibilityContentDescription, imageDescription2);
                return Unit.INSTANCE;
            case 14:
                // Here obj is a ParentEntity rather than a semantics receiver. The call changes
                // its ids collection in place and returns Unit.
                ParentEntity update = (ParentEntity) obj;
                String id2 = this.argument;
                IdCollections.apply(update.ids, id2);
                return Unit.INSTANCE;
            case 15:
                String rawText4 = this.argument;
                SemanticsPropertyReceiver applyAccessibilityHeading = (SemanticsPropertyReceiver) obj;
                SemanticsPropertiesKt.setContentDescription(applyAccessibilityHeading, rawText4);
                ComposeBridgesKt.setImageRole(applyAccessibilityHeading);
                return Unit.INSTANCE;
            case 17:
                String url = (String) obj;
                // Modes 17, 18 and 19 behave the same way. The incoming string goes before
                // argument, the first parameter is always Integer.MAX_VALUE, and combine's result
                // is returned instead of Unit.
                return StringOps.combine(Integer.MAX_VALUE, url, this.argument);
            case 18:
                String isTemporary = (String) obj;
                return StringOps.combine(Integer.MAX_VALUE, isTemporary, this.argument);
            case 19:
                String other = (String) obj;
                return StringOps.combine(Integer.MAX_VALUE, other, this.argument);
            // Library modes run in SuffixTransformLibraryCases; invoke2 passes those below 27 on to its invoke.
            case 10: case 11: case 12: case 16: case 21: case 22: case 23: case 24: case 25: case 26: case 27: case 28:
                // A new delegate is built on every call and given the mode so that it can pick the
                // branch itself. Its result is returned unchanged.
                return new SuffixTransformLibraryCases().invoke2(this.mode, this.argument, obj);
            case 20:
            default:
                // Sets only the content description, adding no role or live region. A null
                // argument reaches the setter as is, unlike in mode 0.
                String rawText5 = this.argument;
                SemanticsPropertyReceiver convertResourceIfNonNull3 = (SemanticsPropertyReceiver) obj;
                SemanticsPropertiesKt.setContentDescription(convertResourceIfNonNull3, rawText5);
                return Unit.INSTANCE;
        }
    }
}
