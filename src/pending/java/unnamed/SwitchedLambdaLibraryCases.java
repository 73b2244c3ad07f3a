/*
 * Acts as a one-argument function whose behaviour is chosen by the kind byte. Each case casts the
 * argument to the type it expects and returns a value built from it. The type-projection case is
 * the switch default, so any kind without its own case, including the 29 set by the second
 * constructor, renders a projection as text. The other cases compute sizes from packed values,
 * rebuild saved objects from lists, split styled items, set semantics properties and read SQLite
 * statement rows. The kind is fixed at construction and is the only field.
 */
package unnamed;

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
 * Library cases of SwitchedLambda, kept out of the build (the served libraries hold them):
 * kotlin-reflect's rendering of a type projection (default; built with kind 29 by the xq9
 * constructor), Compose text selection sizes and saver restores (0-2, 4, 5), annotated-string
 * paragraph styles (12), semantics setters (13, 25) and the SQLite statement reads of an
 * androidx library (27, 28).
 */
public final class SwitchedLambdaLibraryCases implements Function1 {
   
   public final byte kind;
   
   public SwitchedLambdaLibraryCases(byte kind) {
      this.kind = kind;
   }
   
   /**
    * The type argument is not stored; this constructor always sets kind 29, which reaches the
    * default case.
    */
   public SwitchedLambdaLibraryCases(xq9 type) {
      byte byteValue = 29;
      this.kind = byteValue;
   }
   
   
   @Override
   public final Object invoke(Object object) {
      byte kind = this.kind;
      boolean trueValue = true;
      switch(kind) {
         default:{
            ur4 input = (ur4) object;
            // getClass serves only to throw on a null argument before its fields are read.
            input.getClass();
            yr4 variance = input.a;
            // no variance means a star projection
            if(variance == null) {
               return "*";
            }
            // When the class reference is an xq9, the text comes from calling d(true) on it. Any
            // other value goes through String.valueOf, so a null reference renders as the word
            // null.
            KClassRef kClassRef = input.b;
            xq9 typeImpl = kClassRef instanceof xq9 ? (xq9) kClassRef : null;
            
            String klassTypeName;
            if(typeImpl != null) {
               klassTypeName = typeImpl.d(true);
            }
            else {
               klassTypeName = String.valueOf(kClassRef);
            }
            
            // INVARIANT returns the bare name, and IN and OUT add their keyword and a space, so an
            // OUT projection of a type rendered as String gives "out String". Any other variance
            // calls vla.n() and returns null.
            switch(variance) {
               default:{
                  vla.n();
                  return null;
               }
               case INVARIANT:{
                  return klassTypeName;
               }
               case IN:{
                  return "in ".concat(klassTypeName);
               }
               case OUT:{
                  return "out ".concat(klassTypeName);
               }
            }
         }
         case 0:{
            y79 input = (y79) object;
            // Case 0 gives a width: the low 32 bits of f, as an int, minus the start from c(). A
            // low half of 120 with start 20 gives Size(100, 0), and a null start gives null.
            Number min = input.c();
            if(min != null) {
               int startX = min.intValue();
               long packedSize = input.f;
               int markerDefault = Marker.c;
               // the low 32 bits of the packed value
               Size size = new Size((int) (packedSize & 0xffffffffL) - startX, 0);
               return size;
            }
            return null;
         }
         case 1:{
            y79 input = (y79) object;
            // Case 1 subtracts the other way round, start minus the low half, so start 50 with a
            // low half of 30 gives Size(0, 20). A null start gives null.
            Number min = input.b();
            if(min != null) {
               int startY = min.intValue();
               long packedSize = input.f;
               int markerDefault = Marker.c;
               Size size = new Size(0, startY - (int) (packedSize & 0xffffffffL));
               return size;
            }
            return null;
         }
         case 2:{
            List list = (List) object;
            Object companion = d89.g;
            // The saved list must hold a Float at index 0 and a Boolean at index 1. A true flag
            // selects Vertical and false selects Horizontal, and a null flag throws at getClass.
            Object isVerticalValue = list.get(1);
            isVerticalValue.getClass();
            Orientation2 orientation = ((Boolean) isVerticalValue).booleanValue() ? Orientation2.Vertical : Orientation2.Horizontal;
            float orientationValue = ((Float) list.get(0)).floatValue();
            return new d89(orientation, orientationValue);
         }
         case 4:{
            FloatRect input = (FloatRect) object;
            // Returns true only for a null rect and false for any other.
            if(input == null) {
               return trueValue;
            }
            return false;
         }
         case 5:{
            object.getClass();
            List lists = (List) object;
            Object companion = ScreenContext.d;
            boolean falseBoolean = false;
            kq selectedFirst;
            // A false or null entry at index 0 maps to null, and any other entry is converted by
            // the function held in m28.a.
            if(ComposeUtils.equalsNullSafe(lists.get(0), (Boolean) falseBoolean)) {
               selectedFirst = null;
            }
            else {
               Object savedText = lists.get(0);
               if(savedText != null) {
                  selectedFirst = (kq) ((am3) m28.a.d).invoke(savedText);
               }
               else {
                  selectedFirst = null;
               }
            }
            selectedFirst.getClass();
            int markerDefault = Marker.c;
            Marker selectedLast;
            // Index 1 follows the same rule with the converter in m28.p, and only the packed long
            // of the restored marker is passed to ScreenContext.
            if(ComposeUtils.equalsNullSafe(lists.get(1), false)) {
               selectedLast = null;
            }
            else {
               Object value = lists.get(1);
               if(value != null) {
                  selectedLast = (Marker) ((am3) m28.p.d).invoke(value);
               }
               else {
                  selectedLast = null;
               }
            }
            selectedLast.getClass();
            long packedValue = selectedLast.a;
            ScreenContext createScreenContext = new ScreenContext(selectedFirst, packedValue, null);
            return createScreenContext;
         }
         case 12:{
            jq item = (jq) object;
            Object obj = item.a;
            Quadruple styles = obj instanceof xd5 ? ((xd5) obj).b() : null;
            // An item counts as plain when its value is not an xd5, when b() returns null, or when
            // all four parts of the Quadruple are null.
            boolean plain = (styles != null && (styles.first != null || styles.second != null || styles.third != null || styles.fourth != null)) ? false : trueValue;
            if(!plain) {
               Object crossStyle = item.a;
               crossStyle.getClass();
               Quadruple annotations = ((xd5) crossStyle).b();
               zq8 richText;
               // A styled item is returned with a copy that carries the first style, or a default
               // zq8 when that part is null; the copy reuses the item's b and c.
               if((annotations != null ? (zq8) annotations.first : null) != null) {
                  zq8 firstStyle = (zq8) annotations.first;
                  richText = firstStyle;
               }
               else {
                  zq8 style = new zq8(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65535);
                  richText = style;
               }
               return CollectionUtils.arrayListOf(new jq[]{item, new jq(richText, item.b, item.c)});
            }
            else {
               // A plain item comes back as a single-element list, so callers always receive a
               // list.
               return CollectionUtils.arrayListOf(new jq[]{item});
            }
         }
         case 13:{
            da8 semantics = (da8) object;
            AccessibilityKey disabledPropertyKey = AccessibilityKeys.B;
            Unit unit = Unit.INSTANCE;
            // Case 13 stores Unit under AccessibilityKeys.B on the given semantics object and
            // returns Unit.
            semantics.a(disabledPropertyKey, unit);
            return unit;
         }
         case 25:{
            da8 semantics2 = (da8) object;
            ba8.l(semantics2, 1);
            return Unit.INSTANCE;
         }
         case 27:{
            SqlStatement input = (SqlStatement) object;
            input.getClass();
            // Case 27 advances the statement by one row and returns the Boolean from step.
            return input.step();
         }
         case 28:{
            SqlStatement input = (SqlStatement) object;
            input.getClass();
            sc8 ids = new sc8();
            // Case 28 reads column 0 of every row until step returns false. Each long is narrowed
            // to int, so 4294967297 is stored as 1. The collected ids are then passed through
            // ViewHelpers2.ifNotEmpty.
            while(input.step()) {
               long longId = input.getLong(0);
               ids.add(((int) longId));
            }
            return ViewHelpers2.ifNotEmpty(ids);
         }
      }
   }
}
