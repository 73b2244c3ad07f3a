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
 * A single function object whose behaviour is picked by kind. Each case casts the argument to its
 * own type, so a mismatched argument throws ClassCastException. Kinds with no case, including 29,
 * run the default branch.
 */
public final class SwitchedLambda implements Function1 {
   
   public final byte kind;
   
   public SwitchedLambda(byte kind) {
      this.kind = kind;
   }
   
   /**
    * The argument is not kept. Kind 29 has no case, so invoke always takes the default branch.
    */
   public SwitchedLambda(xq9 type) {
      byte byteValue = 29;
      this.kind = byteValue;
   }
   
   
   @Override
   public final Object invoke(Object object) {
      byte kind = this.kind;
      boolean trueValue = true;
      switch(kind) {
         // Renders a type projection. No variance gives "*"; otherwise the result is the
         // classifier name with an optional "in " or "out " prefix, so OUT over T gives "out T".
         default:{
            ur4 input = (ur4) object;
            input.getClass();
            yr4 variance = input.a;
            // no variance means a star projection
            if(variance == null) {
               return "*";
            }
            KClassRef kClassRef = input.b;
            // Only an xq9 classifier is rendered through d(true). Any other reference uses
            // String.valueOf, which gives "null" for null.
            xq9 typeImpl = kClassRef instanceof xq9 ? (xq9) kClassRef : null;
            
            String klassTypeName;
            if(typeImpl != null) {
               klassTypeName = typeImpl.d(true);
            }
            else {
               klassTypeName = String.valueOf(kClassRef);
            }
            
            switch(variance) {
               // A variance outside the three handled below goes through vla.n() and yields null.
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
         // The width is the packed low word minus the start: a low word of 100 with a start of 30
         // gives Size(70, 0). Returns null when c() has no value.
         case 0:{
            y79 input = (y79) object;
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
         // Unlike case 0, the packed value is subtracted from the start: a start of 50 with a low
         // word of 20 gives Size(0, 30). Returns null when b() has no value.
         case 1:{
            y79 input = (y79) object;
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
         // Expects [Float, Boolean]. Element 1 true selects Vertical and false selects Horizontal;
         // a null element 1 throws NullPointerException.
         case 2:{
            List list = (List) object;
            Object companion = d89.g;
            Object isVerticalValue = list.get(1);
            isVerticalValue.getClass();
            Orientation2 orientation = ((Boolean) isVerticalValue).booleanValue() ? Orientation2.Vertical : Orientation2.Horizontal;
            float orientationValue = ((Float) list.get(0)).floatValue();
            return new d89(orientation, orientationValue);
         }
         case 3:{
            ScreenContext input = (ScreenContext) object;
            return Unit.INSTANCE;
         }
         // True only for a null rect; any rect gives false.
         case 4:{
            FloatRect input = (FloatRect) object;
            if(input == null) {
               return trueValue;
            }
            return false;
         }
         // Restores from a two-element list in which Boolean false marks an absent entry. Element
         // 0 goes through m28.a.d and element 1 through m28.p.d. Either entry resolving to null
         // fails at getClass with NullPointerException.
         case 5:{
            object.getClass();
            List lists = (List) object;
            Object companion = ScreenContext.d;
            boolean falseBoolean = false;
            kq selectedFirst;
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
         case 6:{
            List input = (List) object;
            return Unit.INSTANCE;
         }
         case 7:{
            t84 input = (t84) object;
            return Unit.INSTANCE;
         }
         case 8:{
            List input = (List) object;
            return Unit.INSTANCE;
         }
         case 9:{
            t84 input = (t84) object;
            return Unit.INSTANCE;
         }
         case 10:{
            wa9 input = (wa9) object;
            return Unit.INSTANCE;
         }
         case 11:{
            wa9 input = (wa9) object;
            return Unit.INSTANCE;
         }
         // When the xd5 payload carries any non-null style part, this returns the item followed by
         // a copy styled with the first part, or with a fresh zq8 if the first part is null.
         // Otherwise it returns the item alone.
         case 12:{
            jq item = (jq) object;
            Object obj = item.a;
            Quadruple styles = obj instanceof xd5 ? ((xd5) obj).b() : null;
            boolean plain = (styles != null && (styles.first != null || styles.second != null || styles.third != null || styles.fourth != null)) ? false : trueValue;
            if(!plain) {
               Object crossStyle = item.a;
               crossStyle.getClass();
               Quadruple annotations = ((xd5) crossStyle).b();
               zq8 richText;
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
               return CollectionUtils.arrayListOf(new jq[]{item});
            }
         }
         // Sets key B to Unit on the semantics receiver.
         case 13:{
            da8 semantics = (da8) object;
            AccessibilityKey disabledPropertyKey = AccessibilityKeys.B;
            Unit unit = Unit.INSTANCE;
            semantics.a(disabledPropertyKey, unit);
            return unit;
         }
         // Builds a pair in which both sides slide with the same jc2.X(0, 400, ...) spec and fade
         // with jc2.a0(300, 6, null). The first maps an offset through kind 15, which leaves it
         // unchanged; the second maps it through kind 16, which negates it. An offset of 120
         // becomes 120 and -120.
         case 14:{
            bo scope = (bo) object;
            SwitchedLambda lambda = new SwitchedLambda((byte) 15);
            FunctionPair defaultTransition = AnimationDefaultsKt.defaultTransition;
            Map defaults = nca.a;
            zr8 repositionTransitions = jc2.X(((float) 0), ((float) 400), new PackedIntPair(4294967297L), 1);
            c03 offsetMapper = new c03(lambda, ((byte) 0));
            Object companion = j03.b;
            fn8 slide = new fn8(repositionTransitions, offsetMapper);
            fn9 slideData = new fn9(null, slide, null, null, null, 125);
            j03 firstTransition = new j03(slideData).a(AnimationDefaultsKt.fadeInFloat(jc2.a0(300, 6, null), 2));
            
            SwitchedLambda lambda4 = new SwitchedLambda((byte) 16);
            zr8 repositionTransitions2 = jc2.X(((float) 0), ((float) 400), new PackedIntPair(4294967297L), 1);
            c03 offsetMapper2 = new c03(lambda4, ((byte) 2));
            Object companion2 = y33.b;
            fn8 slide2 = new fn8(repositionTransitions2, offsetMapper2);
            fn9 slideData2 = new fn9(null, slide2, null, null, null, 125);
            y33 secondTransition = new y33(slideData2).a(AnimationDefaultsKt.fadeInFloatDefault(jc2.a0(300, 6, null), 2));
            
            return new et1(firstTransition, secondTransition);
         }
         case 15:{
            Integer input = (Integer) object;
            input.intValue();
            return input;
         }
         // Negates the value; Integer.MIN_VALUE overflows back to itself.
         case 16:{
            Integer min = (Integer) object;
            return -min.intValue();
         }
         case 17:{
            iu9 input = (iu9) object;
            return Unit.INSTANCE;
         }
         case 18:{
            fv9 input = (fv9) object;
            return Unit.INSTANCE;
         }
         case 19:{
            a0a input = (a0a) object;
            return Unit.INSTANCE;
         }
         case 20:{
            a0a input = (a0a) object;
            return Unit.INSTANCE;
         }
         case 21:{
            String input = (String) object;
            return Unit.INSTANCE;
         }
         case 22:{
            bw5 input = (bw5) object;
            return Unit.INSTANCE;
         }
         case 23:{
            Module input = (Module) object;
            input.getClass();
            Module registry = input;
            
            Qualifier qualifier = KoinQualifiers.accountQualifier;
            qualifier.getClass();
            ScopeDSL item = new ScopeDSL(qualifier, registry);
            
            DependencyFactory2 definition = new DependencyFactory2((byte) 23);
            
            Kind scopeKind = Kind.Scoped;
            List bindings = CollectionsKt.emptyList();
            
            KClass takeClass = Reflection.getOrCreateKotlinClass(TodoApi.class);
            
            Qualifier scopeQualifier = item.getScopeQualifier();
            BeanDefinition lazyDef = new BeanDefinition(scopeQualifier, takeClass, null, definition, scopeKind, bindings);
            
            ScopedInstanceFactory scopedProvider = new ScopedInstanceFactory(lazyDef, true);
            item.getModule().indexPrimaryType(scopedProvider);
            Unit unit = Unit.INSTANCE;
            
            registry.getScopes().add(qualifier);
            
            DependencyFactory2 accounts = new DependencyFactory2((byte) 20);
            
            Qualifier qualifier3 = ScopeRegistry.Companion.getRootScopeQualifier();
            Kind kind2 = Kind.Factory;
            List bindings2 = CollectionsKt.emptyList();
            
            KClass takeClass2 = Reflection.getOrCreateKotlinClass(ConcurrentRepository.class);
            BeanDefinition lazyDef2 = new BeanDefinition(qualifier3, takeClass2, null, accounts, kind2, bindings2);
            
            FactoryInstanceFactory definitions = new FactoryInstanceFactory(lazyDef2);
            registry.indexPrimaryType(definitions);
            
            DependencyFactory2 todos = new DependencyFactory2((byte) 21);
            
            List bindings3 = CollectionsKt.emptyList();
            
            KClass takeClass3 = Reflection.getOrCreateKotlinClass(ap0.class);
            
            BeanDefinition def = new BeanDefinition(qualifier3, takeClass3, null, todos, kind2, bindings3);
            
            FactoryInstanceFactory definitions2 = new FactoryInstanceFactory(def);
            registry.indexPrimaryType(definitions2);
            
            DependencyFactory2 profiles = new DependencyFactory2((byte) 22);
            
            Kind kind4 = Kind.Singleton;
            List bindings4 = CollectionsKt.emptyList();
            
            KClass takeClass4 = Reflection.getOrCreateKotlinClass(wh9.class);
            BeanDefinition lazyDef3 = new BeanDefinition(qualifier3, takeClass4, null, profiles, kind4, bindings4);
            
            SingleInstanceFactory singleDefinition = new SingleInstanceFactory(lazyDef3);
            registry.indexPrimaryType(singleDefinition);
            
            // closes the singleton when it is released
            SwitchedLambda lambda = new SwitchedLambda((byte) 24);
            
            lazyDef3.setCallbacks(new Callbacks(lambda));
            
            DependencyFactory commentsFactory = new DependencyFactory((byte) 9);
            
            List bindings5 = CollectionsKt.emptyList();
            KClass takeClass5 = Reflection.getOrCreateKotlinClass(CommentsViewModel.class);
            
            FactoryInstanceFactory factory = SharedHelpers.createAndApply(new BeanDefinition(qualifier3, takeClass5, null, commentsFactory, kind2, bindings5), registry);
            
            OptionDSLKt.onOptions(new KoinDefinition(registry, factory), null);
            
            return Unit.INSTANCE;
         }
         // A null instance is ignored; otherwise its a member is closed.
         case 24:{
            wh9 instance = (wh9) object;
            if(instance != null) {
               instance.a.close();
            }
            return Unit.INSTANCE;
         }
         case 25:{
            da8 semantics2 = (da8) object;
            ba8.l(semantics2, 1);
            return Unit.INSTANCE;
         }
         // Both sides use the default fades with no custom spec.
         case 26:{
            bo scope = (bo) object;
            j03 defaultBounds2 = AnimationDefaultsKt.fadeInFloat(null, 3);
            y33 defaultSizeTransform2 = AnimationDefaultsKt.fadeInFloatDefault(null, 3);
            et1 bounds = new et1(defaultBounds2, defaultSizeTransform2);
            return bounds;
         }
         // Returns whether step produced a row.
         case 27:{
            SqlStatement input = (SqlStatement) object;
            input.getClass();
            return input.step();
         }
         // Collects column 0 of every row and consumes the statement. Each long is narrowed to
         // int, so ids above Integer.MAX_VALUE wrap.
         case 28:{
            SqlStatement input = (SqlStatement) object;
            input.getClass();
            sc8 ids = new sc8();
            while(input.step()) {
               long longId = input.getLong(0);
               ids.add(((int) longId));
            }
            return ViewHelpers2.ifNotEmpty(ids);
         }
      }
   }
}
