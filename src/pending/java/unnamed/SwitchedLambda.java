/*
 * Turns one byte, fixed at construction, into a choice of behaviour for a Kotlin Function1: invoke
 * switches on that byte and runs a single case. Most cases only cast the argument and return Unit.
 * Two cases build pairs of enter transitions, and the offset mappers inside them are further
 * instances of this class. The module case registers Koin definitions and attaches another
 * instance as a close callback. Kinds with no case throw.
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
 * A single function object whose behaviour is picked by kind. Each case casts the argument to its
 * own type, so a mismatched argument throws ClassCastException. Kind 23 fills a Koin module and 24
 * closes its singleton; 17-22 are the checklist card's no-op callbacks. The library cases
 * (kotlin-reflect's projection rendering, the default, built by the xq9 constructor; Compose text
 * selection and saver restores 0-2, 4, 5, annotated-string styles 12, semantics 13 and 25; SQLite
 * statement reads 27 and 28) are kept in SwitchedLambdaLibraryCases.
 */
public final class SwitchedLambda implements Function1 {
   
   /**
    * Chooses the case that invoke runs. No value is checked in the constructor, so an unsupported
    * kind only fails later, when invoke is called.
    */
   public final byte kind;
   
   public SwitchedLambda(byte kind) {
      this.kind = kind;
   }
   
   
   @Override
   public final Object invoke(Object object) {
      byte kind = this.kind;
      boolean trueValue = true;
      switch(kind) {
         case 3:{
            // Cases 3 and 6 to 11 do nothing but the cast, so a wrong type throws
            // ClassCastException and null passes through to Unit.
            ScreenContext input = (ScreenContext) object;
            return Unit.INSTANCE;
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
         // Builds a pair in which both sides slide with the same jc2.X(0, 400, ...) spec and fade
         // with jc2.a0(300, 6, null). The first maps an offset through kind 15, which leaves it
         // unchanged; the second maps it through kind 16, which negates it. An offset of 120
         // becomes 120 and -120.
         case 14:{
            bo scope = (bo) object;
            SwitchedLambda lambda = new SwitchedLambda((byte) 15);
            FunctionPair defaultTransition = AnimationDefaultsKt.defaultTransition;
            Map defaults = nca.a;
            // A fresh spec is built for each side with identical arguments, so the two slides run
            // with the same timing.
            zr8 repositionTransitions = jc2.X(((float) 0), ((float) 400), new PackedIntPair(4294967297L), 1);
            // Wraps the kind 15 identity mapper, so this side slides by the offset it is given.
            c03 offsetMapper = new c03(lambda, ((byte) 0));
            Object companion = j03.b;
            fn8 slide = new fn8(repositionTransitions, offsetMapper);
            fn9 slideData = new fn9(null, slide, null, null, null, 125);
            // The slide data is combined with a fade through j03.a, giving one enter transition
            // that slides and fades together.
            j03 firstTransition = new j03(slideData).a(AnimationDefaultsKt.fadeInFloat(jc2.a0(300, 6, null), 2));
            
            SwitchedLambda lambda4 = new SwitchedLambda((byte) 16);
            zr8 repositionTransitions2 = jc2.X(((float) 0), ((float) 400), new PackedIntPair(4294967297L), 1);
            // Wraps the kind 16 negating mapper, so this side slides in from the opposite
            // direction.
            c03 offsetMapper2 = new c03(lambda4, ((byte) 2));
            Object companion2 = y33.b;
            fn8 slide2 = new fn8(repositionTransitions2, offsetMapper2);
            fn9 slideData2 = new fn9(null, slide2, null, null, null, 125);
            // This side uses fadeInFloatDefault instead of fadeInFloat, with the same 300 and 6
            // spec.
            y33 secondTransition = new y33(slideData2).a(AnimationDefaultsKt.fadeInFloatDefault(jc2.a0(300, 6, null), 2));
            
            // The j03 transition goes first and the y33 transition second.
            return new et1(firstTransition, secondTransition);
         }
         case 15:{
            Integer input = (Integer) object;
            // Unboxing makes a null argument throw NullPointerException. Otherwise the same boxed
            // object is returned unchanged.
            input.intValue();
            return input;
         }
         // Negates the value; Integer.MIN_VALUE overflows back to itself.
         case 16:{
            Integer min = (Integer) object;
            // A null argument throws NullPointerException on unboxing. The negated int is boxed
            // again on return.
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
            // getClass is used only as a null check, so a null module throws NullPointerException
            // before anything is registered.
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
            // Indexed through the ScopeDSL's module, which is the same module as registry.
            item.getModule().indexPrimaryType(scopedProvider);
            Unit unit = Unit.INSTANCE;
            
            registry.getScopes().add(qualifier);
            
            DependencyFactory2 accounts = new DependencyFactory2((byte) 20);
            
            // Every definition after this point lives in the root scope.
            Qualifier qualifier3 = ScopeRegistry.Companion.getRootScopeQualifier();
            // Factory kind makes each lookup build a new ConcurrentRepository through
            // DependencyFactory2 kind 20.
            Kind kind2 = Kind.Factory;
            List bindings2 = CollectionsKt.emptyList();
            
            KClass takeClass2 = Reflection.getOrCreateKotlinClass(ConcurrentRepository.class);
            BeanDefinition lazyDef2 = new BeanDefinition(qualifier3, takeClass2, null, accounts, kind2, bindings2);
            
            FactoryInstanceFactory definitions = new FactoryInstanceFactory(lazyDef2);
            registry.indexPrimaryType(definitions);
            
            DependencyFactory2 todos = new DependencyFactory2((byte) 21);
            
            List bindings3 = CollectionsKt.emptyList();
            
            KClass takeClass3 = Reflection.getOrCreateKotlinClass(ap0.class);
            
            // A second root factory: ap0 instances come from DependencyFactory2 kind 21.
            BeanDefinition def = new BeanDefinition(qualifier3, takeClass3, null, todos, kind2, bindings3);
            
            FactoryInstanceFactory definitions2 = new FactoryInstanceFactory(def);
            registry.indexPrimaryType(definitions2);
            
            DependencyFactory2 profiles = new DependencyFactory2((byte) 22);
            
            Kind kind4 = Kind.Singleton;
            List bindings4 = CollectionsKt.emptyList();
            
            KClass takeClass4 = Reflection.getOrCreateKotlinClass(TodoListPrefs.class);
            BeanDefinition lazyDef3 = new BeanDefinition(qualifier3, takeClass4, null, profiles, kind4, bindings4);
            
            SingleInstanceFactory singleDefinition = new SingleInstanceFactory(lazyDef3);
            registry.indexPrimaryType(singleDefinition);
            
            // closes the singleton when it is released
            SwitchedLambda lambda = new SwitchedLambda((byte) 24);
            
            // Callbacks are set after indexPrimaryType and are attached to lazyDef3, the
            // definition object that was passed to the SingleInstanceFactory.
            lazyDef3.setCallbacks(new Callbacks(lambda));
            
            // CommentsViewModel uses DependencyFactory kind 9, not DependencyFactory2 like the
            // other definitions here.
            DependencyFactory commentsFactory = new DependencyFactory((byte) 9);
            
            List bindings5 = CollectionsKt.emptyList();
            KClass takeClass5 = Reflection.getOrCreateKotlinClass(CommentsViewModel.class);
            
            // Unlike the earlier definitions, this factory is built and indexed through
            // SharedHelpers.createAndApply rather than directly.
            FactoryInstanceFactory factory = SharedHelpers.createAndApply(new BeanDefinition(qualifier3, takeClass5, null, commentsFactory, kind2, bindings5), registry);
            
            // Wraps the module and factory in a KoinDefinition so the option hook can run on the
            // new definition.
            OptionDSLKt.onOptions(new KoinDefinition(registry, factory), null);
            
            return Unit.INSTANCE;
         }
         // A null instance is ignored; otherwise its a member is closed.
         case 24:{
            TodoListPrefs instance = (TodoListPrefs) object;
            if(instance != null) {
               instance.getPrefs().close();
            }
            return Unit.INSTANCE;
         }
         // Both sides use the default fades with no custom spec.
         case 26:{
            bo scope = (bo) object;
            // Neither fade gets a spec; the second argument is 3 here but 2 in case 14.
            j03 defaultBounds2 = AnimationDefaultsKt.fadeInFloat(null, 3);
            y33 defaultSizeTransform2 = AnimationDefaultsKt.fadeInFloatDefault(null, 3);
            et1 bounds = new et1(defaultBounds2, defaultSizeTransform2);
            return bounds;
         }
      }
      // Any kind without a case ends here, and the message names it; kind 0, for example, gives
      // "Unsupported kind: 0".
      throw new IllegalStateException("Unsupported kind: " + kind);
   }
}
