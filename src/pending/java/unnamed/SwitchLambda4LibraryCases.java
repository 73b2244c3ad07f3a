/*
 * Implements Function1 where a switchIndex fixed at construction picks how invoke turns its one
 * input into a value. Most cases rebuild typed text values from the lists or boxed numbers they
 * were stored as: they read list elements by fixed position and pass nested stored values through
 * the mappers held on Converters. In several cases a slot holding Boolean.FALSE or null means the
 * value is absent. Where a field is required, getClass() serves as a null check, so a missing
 * required field throws NullPointerException. Index 7 always throws, and any index without its own
 * case falls to the default, which rebuilds a packed offset.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Callbacks;
import org.koin.core.definition.Kind;
import org.koin.core.definition.KoinDefinition;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.ScopedInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.module.dsl.OptionDSLKt;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;
import org.koin.dsl.ScopeDSL;

/**
 * Library cases of SwitchLambda4, kept out of the build (the served libraries hold them): kotlin's
 * regex match value (3), Compose's saved state and ripple defaults (4, 6), the throwing mapper (7),
 * and Compose text's savers for shadows, spans, paragraphs, font weights and styles, indents,
 * letter spacing, baseline shifts, alignment, direction, text units and offsets (9, 11-28,
 * default).
 */
public final class SwitchLambda4LibraryCases implements Function1 {
   /**
    * Fixed per instance, so one instance always runs the same case.
    */
   public final byte switchIndex;

   /**
    * Any byte is accepted; values without a case of their own run the default branch.
    */
   public SwitchLambda4LibraryCases(byte switchIndex) {
      this.switchIndex = switchIndex;
   }

   /**
    * The source is not stored; the resulting instance runs case 7 and so throws whenever invoked.
    */
   public SwitchLambda4LibraryCases(ThrowingSource source) {
      this.switchIndex = 7;
   }

   @Override
   public final Object invoke(Object input) {
      switch(this.switchIndex) {
      case 3: {
         MatchHolder holder = (MatchHolder)input;
         holder.getClass();
         // group() returns the whole text of the current match; the getClass calls reject a null
         // holder or match.
         String match = holder.matcher.group();
         match.getClass();
         return match;
      }
      case 4: {
         StateSource state = (StateSource)input;
         Object result = null;
         // Only a StateValue is accepted. Any other input is passed to throwIllegalArgument and
         // null is returned.
         if(state instanceof StateValue) {
            StateValue stateValue = (StateValue)state;
            if(stateValue.getValue() != null) {
               Object value = stateValue.getValue();
               value.getClass();
               // A null state value stays null. Any other value goes through valueMapper, and
               // either result is then wrapped in a LazyHolder with the state's policy.
               result = ((Mapper)ScreenContext.holder.valueMapper).invoke(value);
            }

            StatePolicy policy = stateValue.getState();
            policy.getClass();
            result = new LazyHolder(result, policy);
         } else {
            ThrowHelper.throwIllegalArgument("Failed requirement.");
         }

         return result;
      }
      case 6: {
         ThemeScope themeScope = (ThemeScope)input;
         // The input is ignored; each call builds a new RippleSettings.
         return new RippleSettings();
      }
      case 7:
         ((Receiver)input).getClass();
         // The input is null-checked and then FailureCode(0) is thrown; nothing is returned.
         throw new FailureCode(0);
      case 9: {
         Map map = (Map)input;
         return new ShadowDecorator(map);
      }
      case 11: {
         input.getClass();
         List values = (List)input;
         Object firstValue = values.get(0);
         Mapper spanMapper = (Mapper)Converters.spanStyleConverter.mapper;
         Boolean unset = Boolean.FALSE;
         // Each of the four slots is optional: [a, false, null, b] becomes Quadruple(map(a), null,
         // null, map(b)). A list shorter than four throws IndexOutOfBoundsException.
         TextSpanStyle first = !ComposeUtils.equalsNullSafe(firstValue, unset) && firstValue != null ? (TextSpanStyle)spanMapper.invoke(firstValue) : null;
         Object secondValue = values.get(1);
         TextSpanStyle second = !ComposeUtils.equalsNullSafe(secondValue, unset) && secondValue != null ? (TextSpanStyle)spanMapper.invoke(secondValue) : null;
         Object thirdValue = values.get(2);
         TextSpanStyle third = !ComposeUtils.equalsNullSafe(thirdValue, unset) && thirdValue != null ? (TextSpanStyle)spanMapper.invoke(thirdValue) : null;
         Object fourthValue = values.get(3);
         TextSpanStyle fourth = null;
         if(!ComposeUtils.equalsNullSafe(fourthValue, unset) && fourthValue != null) {
            fourth = (TextSpanStyle)spanMapper.invoke(fourthValue);
         }

         return new Quadruple(first, second, third, fourth);
      }
      case 12: {
         input.getClass();
         List values = (List)input;
         Object itemsValue = values.get(1);
         ConverterHolder listConverter = Converters.listConverter;
         // The item list in slot 1 is optional, but the name in slot 0 is required and a null name
         // throws at getClass.
         List items = !ComposeUtils.equalsNullSafe(itemsValue, Boolean.FALSE) && itemsValue != null ? (List)((Mapper)listConverter.mapper).invoke(itemsValue) : null;
         Object nameValue = values.get(0);
         String name = null;
         if(nameValue != null) {
            name = (String)nameValue;
         }

         name.getClass();
         return new NamedListValue(items, name);
      }
      case 13: {
         input.getClass();
         // Unboxing requires an Integer; any other boxed type throws ClassCastException.
         int value = (Integer)input;
         return new FontWeightValue(value);
      }
      case 14: {
         input.getClass();
         List values = (List)input;
         // Reading through Number lets either Integer or Float slots be accepted.
         float first = ((Number)values.get(0)).floatValue();
         float second = ((Number)values.get(1)).floatValue();
         return new TransformValue(first, second);
      }
      case 15: {
         input.getClass();
         List values = (List)input;
         Object defaultRange = TextUnitRange.DEFAULT;
         Object startValue = values.get(0);
         UnitType[] units = TextUnitValue.units;
         Mapper unitMapper = Converters.textUnitConverter.transform;
         Boolean unset = Boolean.FALSE;
         ComposeUtils.equalsNullSafe(startValue, unset);
         TextUnitValue start;
         if(startValue != null) {
            // Both range ends are required; each is mapped to a TextUnitValue and only its packed
            // long is kept.
            start = (TextUnitValue)unitMapper.invoke(startValue);
         } else {
            start = null;
         }

         start.getClass();
         long startPacked = start.packedValue;
         Object endValue = values.get(1);
         ComposeUtils.equalsNullSafe(endValue, unset);
         TextUnitValue end = null;
         if(endValue != null) {
            end = (TextUnitValue)unitMapper.invoke(endValue);
         }

         end.getClass();
         long endPacked = end.packedValue;
         return new TextUnitRange(startPacked, endPacked);
      }
      case 16: {
         Object defaultIndent = TextIndentValue.DEFAULT;
         input.getClass();
         int value = (Integer)input;
         return new TextIndentValue(value);
      }
      case 17: {
         input.getClass();
         float value = (Float)input;
         return new BaselineShiftValue(value);
      }
      case 18: {
         input.getClass();
         List values = (List)input;
         Object startValue = values.get(0);
         Number start;
         if(startValue != null) {
            // Both indices are required Integers and are combined into one long by pack before
            // wrapping.
            start = (Integer)startValue;
         } else {
            start = null;
         }

         start.getClass();
         int startIndex = start.intValue();
         Object endValue = values.get(1);
         Integer end = null;
         if(endValue != null) {
            end = (Integer)endValue;
         }

         end.getClass();
         long packed = PackedRangeUtil.pack(startIndex, end.intValue());
         return new Marker(packed);
      }
      case 19: {
         input.getClass();
         List values = (List)input;
         Object defaultShadow = TextShadow.DEFAULT;
         Object colorValue = values.get(0);
         int unsetMarker = ShadowColor.unsetMarker;
         Boolean unset = Boolean.FALSE;
         ComposeUtils.equalsNullSafe(colorValue, unset);
         ShadowColor color;
         if(colorValue != null) {
            // The colour slot holds FALSE for the unset colour, or an Integer colour that is
            // widened by toColorLong; null throws below.
            if(colorValue.equals(unset)) {
               color = new ShadowColor(ShadowColor.UNSET);
            } else {
               long colorLong = StateFlowUtils.toColorLong((Integer)colorValue);
               color = new ShadowColor(colorLong);
            }
         } else {
            color = null;
         }

         color.getClass();
         long colorPacked = color.packedValue;
         Object offsetValue = values.get(1);
         DualInvoker offsetConverter = Converters.offsetConverter;
         ComposeUtils.equalsNullSafe(offsetValue, unset);
         PackedOffset offset;
         if(offsetValue != null) {
            // The offset is rebuilt by the shared offset converter, and the blur radius must be a
            // non-null Float.
            offset = (PackedOffset)offsetConverter.transform.invoke(offsetValue);
         } else {
            offset = null;
         }

         offset.getClass();
         long offsetPacked = offset.packedValue;
         Object blurValue = values.get(2);
         Float blur = null;
         if(blurValue != null) {
            blur = (Float)blurValue;
         }

         blur.getClass();
         float blurRadius = blur.floatValue();
         return new TextShadow(colorPacked, offsetPacked, blurRadius);
      }
      case 20: {
         input.getClass();
         int value = (Integer)input;
         return new LetterSpacing(value);
      }
      case 21: {
         input.getClass();
         List values = (List)input;
         Object urlValue = values.get(0);
         String url;
         // The URL is required, while the style quadruple in slot 1 is optional and stays null
         // when FALSE or null.
         if(urlValue != null) {
            url = (String)urlValue;
         } else {
            url = null;
         }

         url.getClass();
         Object stylesValue = values.get(1);
         ConverterHolder quadConverter = Converters.quadConverter;
         Quadruple styles = null;
         if(!ComposeUtils.equalsNullSafe(stylesValue, Boolean.FALSE) && stylesValue != null) {
            styles = (Quadruple)((Mapper)quadConverter.mapper).invoke(stylesValue);
         }

         return new UrlLinkAnnotation(url, styles);
      }
      case 22: {
         input.getClass();
         int value = (Integer)input;
         return new FontStyleValue(value);
      }
      case 23: {
         input.getClass();
         int value = (Integer)input;
         return new BaselineOffset(value);
      }
      case 24: {
         input.getClass();
         List values = (List)input;
         // Every element must map to a non-null item, since a FALSE or null element throws at
         // getClass. An empty input list yields an empty list.
         ArrayList items = new ArrayList<>(values.size());
         int count = values.size();
         for(int i = 0; i < count; i++) {
            Object itemValue = values.get(i);
            ConverterHolder itemConverter = Converters.listItemConverter;
            ListItem item;
            if(!ComposeUtils.equalsNullSafe(itemValue, Boolean.FALSE) && itemValue != null) {
               item = (ListItem)((Mapper)itemConverter.mapper).invoke(itemValue);
            } else {
               item = null;
            }

            item.getClass();
            items.add(item);
         }

         return items;
      }
      case 25: {
         input.getClass();
         int value = (Integer)input;
         return new TextAlignValue(value);
      }
      case 26: {
         input.getClass();
         int value = (Integer)input;
         return new TextDirectionValue(value);
      }
      case 27: {
         Boolean unset = Boolean.FALSE;
         TextUnitValue result;
         // A bare FALSE input means unspecified, and the list is never read.
         if(ComposeUtils.equalsNullSafe(input, unset)) {
            result = new TextUnitValue(TextUnitValue.UNSPECIFIED);
         } else {
            input.getClass();
            List values = (List)input;
            Object amountValue = values.get(0);
            Number amount;
            if(amountValue != null) {
               amount = (Float)amountValue;
            } else {
               amount = null;
            }

            amount.getClass();
            float amountFloat = amount.floatValue();
            Object typeValue = values.get(1);
            DualInvoker unitTypeConverter = Converters.unitTypeConverter;
            ComposeUtils.equalsNullSafe(typeValue, unset);
            UnitType type = null;
            if(typeValue != null) {
               type = (UnitType)unitTypeConverter.transform.invoke(typeValue);
            }

            type.getClass();
            // The unit type's packed bits are combined with the float amount into one long.
            long packed = TextUnitUtils.pack(type.packedValue, amountFloat);
            result = new TextUnitValue(packed);
         }

         return result;
      }
      case 28:
         // Only the integers 0 and 1 select the two non-zero packed unit types; every other input,
         // null included, gives UnitType(0L).
         return ComposeUtils.equalsNullSafe(input, Integer.valueOf(0)) ? new UnitType(8589934592L)
               : ComposeUtils.equalsNullSafe(input, Integer.valueOf(1)) ? new UnitType(4294967296L) : new UnitType(0L);
      default: {
         PackedOffset offset;
         // A bare FALSE input yields a fixed packed constant instead of reading x and y.
         if(ComposeUtils.equalsNullSafe(input, Boolean.FALSE)) {
            offset = new PackedOffset(9205357640488583168L);
         } else {
            input.getClass();
            List values = (List)input;
            Object xValue = values.get(0);
            Number x;
            if(xValue != null) {
               x = (Float)xValue;
            } else {
               x = null;
            }

            x.getClass();
            float xFloat = x.floatValue();
            Object yValue = values.get(1);
            Float y = null;
            if(yValue != null) {
               y = (Float)yValue;
            }

            y.getClass();
            float yFloat = y.floatValue();
            // x in the high 32 bits, y in the low 32 bits
            long packed = (long)Float.floatToRawIntBits(xFloat) << 32
                  | Float.floatToRawIntBits(yFloat) & 0xffffffffL;
            offset = new PackedOffset(packed);
         }

         return offset;
      }
      }
   }
}
