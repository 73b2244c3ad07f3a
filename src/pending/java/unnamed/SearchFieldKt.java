/*
 * Composable search text field that keeps its own copy of the query in remembered state, seeded
 * from str. Typing writes only to that local state. A LaunchedBlock effect built from the local
 * state and the latest function1 is run through MathUtils.runEffect keyed on str. A trailing
 * composable lambda is supplied only while the query is non-empty. debounceMillis holds a 500 ms
 * duration computed once at class load.
 */
package unnamed;

import com.evberio.bc4.feature.search.R;


public abstract class SearchFieldKt {

    public static final int defaultIndex = 0;
    public static final long debounceMillis;

    static {
        DurationFactory companion = DurationValue.companion;
        // 500 is read as milliseconds and converted once, during class initialization.
        debounceMillis = UriUtils.toDuration(500, TimeScale.MILLISECONDS);
    }

    public static final void SearchField(String str, Mapper function1, Chainable modifier, ComposerHandle composer, int i) {
        ComposerEngine impl = (ComposerEngine)composer;
        impl.startRestartGroup(-213769858);
        // Each argument fills its own 3-bit slot with a changed bit (4, 32, 256) or an unchanged
        // bit (2, 16, 128), OR-ed over the caller's flags in i.
        int flags2 = (impl.changed(str) ? 4 : 2) | i | (impl.changedInstance(function1)? 32:16) | (impl.changed(modifier)? 256:128);
        // The first argument is false only when bit 1 is clear and bits 2, 16 and 128 are all set;
        // for example three unchanged slots with i = 0 give 146, so shouldExecute receives false.
        if(impl.shouldExecute(((flags2 & 147) != 146), (flags2 & 1))) {
            // i2 is 1 when str's slot holds the changed value 4.
            int i2 = (flags2 & 14) == 4?1:0;
            Object obj2 = impl.rememberedValue();
            Tagged2 empty2 = ComposerEmpty.marker;
            // The local state is recreated on first composition (slot still holds the empty
            // marker) or when str changed, which discards any local edits.
            if(i2 != 0 || obj2 == empty2) {
                obj2 = ViewHelpers2.createState(str);
                impl.updateRememberedValue(obj2);
            }
            MutableValue state = (MutableValue)obj2;
            MutableValue rememberedState2 = ViewHelpers2.rememberState(function1, impl);
            boolean changed = impl.changed(state) | impl.changed(rememberedState2);
            Object obj3 = impl.rememberedValue();
            // The effect object is rebuilt whenever either the local state or the remembered
            // callback state is a different instance.
            if(changed || obj3 == empty2) {
                obj3 = new LaunchedBlock(state, rememberedState2, null, ((byte)4));
                impl.updateRememberedValue(obj3);
            }

            BinaryFunction effect = (BinaryFunction)obj3;
            MathUtils.runEffect(impl, effect, str);
            Text text = CoroutineLauncher.createText((String)state.getValue());
            int integer = R.string.search_input_hint;
            Colors2 placeholder = new Colors2(integer);
            ComposeContentLambda8 triple2 = null;
            // Both branches open and close a replace group so the group structure matches whether
            // or not the trailing lambda exists.
            if(((String)state.getValue()).length() > 0) {
                impl.startReplaceGroup(1019283733);
                StateLambda lambda = new StateLambda(state, (byte)3);
                triple2 = ComposeKeys.composableLambda(-1781809396, lambda, impl);
                impl.endGroup(false);
            }
            else {
                impl.startReplaceGroup(1019735496);
                impl.endGroup(false);
            }
            int flags = 1;
            int flags3 = 0;
            TypographySpec typography = new TypographySpec(flags, flags3, 120);
            Chainable layoutModifier = AppHelpers.withLayoutModifier(((Chainable)modifier), SizeMode.Min);
            boolean changed2 = impl.changed(state);
            Object obj4 = impl.rememberedValue();
            if(changed2 || obj4 == empty2) {
                // The setter the text field calls on edits; it is remembered per state instance,
                // so a new one is made only when state changes.
                StateSetterLambda lambda2 = new StateSetterLambda(state, (byte)3);
                impl.updateRememberedValue(lambda2);
                obj4 = lambda2;
            }

            ComposeHelpers.buildTextField(text, ((Mapper)obj4), placeholder, ((Chainable)layoutModifier), null, null, null, null, triple2, null, null, null, false, false, typography, null, 1, null, ((ComposerHandle)impl), 0, 12779568, 357872);
        }
        else {
            impl.skipToGroupEnd();
        }

        RestartScope endRestartGroup = impl.endRestartGroup();
        // When a restart scope exists, a block capturing the same arguments is stored so this
        // field can be recomposed on its own.
        if(endRestartGroup != null) {
            WebSettings9 block = new WebSettings9(str, function1, ((Chainable)modifier), i, (byte)1);
            endRestartGroup.updateBlock = block;
            return;
        }
    }
}
