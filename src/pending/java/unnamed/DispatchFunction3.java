package unnamed;

import android.content.res.Resources;

import dev.hotwire.core.turbo.session.Session;
import dev.hotwire.core.turbo.session.SessionCallback;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/**
 * Behaviour is picked by kind. Each case casts argument to its own type, so a mismatched argument
 * throws ClassCastException. Any kind not listed, including negatives, falls to the default
 * end-of-line deletion.
 */
public final class DispatchFunction3 implements Callback {
   public final byte kind;

   public DispatchFunction3(byte kind) {
      this.kind = kind;
   }

   /**
    * Every Throwable, checked ones included, is rethrown unchanged through sneakyThrow rather than
    * wrapped. Cases that break return the Boolean result.
    */
   @Override
   public final Object invoke(Object argument) {
      try {
         byte selector = this.kind;
         boolean result = true;
         Object value = null;
         switch (selector) {
            // True exactly when argument is null.
            case 0:
               if (argument != null) {
                  result = false;
               }
               break;
            case 1: {
               TypeReference type = (TypeReference) argument;
               // getClass() only makes a null argument fail fast with NullPointerException, and
               // its result is discarded. The same holds for the other bare getClass() calls.
               type.getClass();
               Classifier classifier = type.classifier();
               // Both forms are wrapped in single quotes, e.g. 'Foo'. The display name is used
               // only for a TypeClassifier; otherwise it falls back to the type's toString.
               return classifier instanceof TypeClassifier ? "'" + ((TypeClassifier) classifier).displayName() + "'" : "'" + type + "'";
            }
            case 2: {
               TypeClassifier typeClass = (TypeClassifier) argument;
               typeClass.getClass();
               // Uses the cached serializer if there is one. Otherwise an InterfaceSerializer is
               // built only for interfaces, and any other class gives null.
               TypeSerializer serializer = SearchComposables.findCachedSerializer(typeClass);
               if (serializer == null) {
                  if (JvmClasses.javaClassOf(typeClass).isInterface()) {
                     value = new InterfaceSerializer(typeClass);
                  }
               } else {
                  value = serializer;
               }
               return value;
            }
            case 3: {
               TypeClassifier typeClass = (TypeClassifier) argument;
               typeClass.getClass();
               // Same lookup as case 2, but the result is wrapped with nullable. It returns null
               // when nothing is found.
               TypeSerializer serializer = SearchComposables.findCachedSerializer(typeClass);
               if (serializer == null) {
                  if (JvmClasses.javaClassOf(typeClass).isInterface()) {
                     serializer = new InterfaceSerializer(typeClass);
                  } else {
                     serializer = null;
                  }
               }
               return serializer != null ? SerializerBuilders.nullable(serializer) : value;
            }
            // Cases 4 to 7 hand the callback straight to a Session method and return its result.
            case 4:
               return Session.k((SessionCallback) argument);
            case 5:
               return Session.f((SessionCallback) argument);
            case 6:
               return Session.b((SessionCallback) argument);
            case 7:
               return Session.m((SessionCallback) argument);
            case 8: {
               MatchCandidate candidate = (MatchCandidate) argument;
               // Accepts every candidate.
               return Boolean.TRUE;
            }
            case 9: {
               // Registers CoreService and CoreRepository as root-scope Factory definitions with
               // no qualifier and no secondary types.
               DiModule module = (DiModule) argument;
               module.getClass();
               BeanLambda serviceLambda = new BeanLambda((byte) 26);
               ScopeQualifier rootQualifier = RootScopeHolder.qualifier;
               DefinitionKind definitionKind = DefinitionKind.Factory;
               List secondaryTypes = CollectionsHelper.emptyList();
               KClassFactory classFactory = ReflectionHolder.factory;
               TypeClassifier serviceType = classFactory.classOf(CoreService.class);
               Definition serviceDefinition = new Definition(rootQualifier, serviceType, null, serviceLambda, definitionKind, secondaryTypes);
               module.register(new FactoryInstance(serviceDefinition, 0));
               BeanLambda repositoryLambda = new BeanLambda((byte) 27);
               List repositorySecondaryTypes = CollectionsHelper.emptyList();
               TypeClassifier repositoryType = classFactory.classOf(CoreRepository.class);
               Definition repositoryDefinition = new Definition(rootQualifier, repositoryType, null, repositoryLambda, definitionKind, repositorySecondaryTypes);
               module.register(new FactoryInstance(repositoryDefinition, 0));
               return Unit.INSTANCE;
            }
            case 10: {
               OptionsBuilder builder = (OptionsBuilder) argument;
               builder.getClass();
               StyleDefaults.instance.getClass();
               // Cases 10, 11 and 13 differ only in the style they set: primary, secondary and
               // tertiary.
               OptionsBuilders.setStyle(builder, Styles.primary);
               return Unit.INSTANCE;
            }
            case 11: {
               OptionsBuilder builder = (OptionsBuilder) argument;
               builder.getClass();
               StyleDefaults.instance.getClass();
               OptionsBuilders.setStyle(builder, Styles.secondary);
               return Unit.INSTANCE;
            }
            case 12: {
               DiModule module = (DiModule) argument;
               module.getClass();
               ScopeQualifier scopeQualifier = ScopeHolder.qualifier;
               scopeQualifier.getClass();
               // ScopedState is registered inside the scope keyed by ScopeHolder.qualifier.
               // SignupRepository becomes a root singleton, and seven use cases become root
               // factories with no extra options.
               ScopeBuilder scope = new ScopeBuilder(scopeQualifier, module);
               BeanLambda stateLambda = new BeanLambda((byte) 29);
               DefinitionKind scopedKind = DefinitionKind.Scoped;
               List stateSecondaryTypes = CollectionsHelper.emptyList();
               TypeClassifier stateType = ReflectionHolder.factory.classOf(ScopedState.class);
               ScopeQualifier builderQualifier = scope.qualifier;
               Definition stateDefinition = new Definition(builderQualifier, stateType, null, stateLambda, scopedKind, stateSecondaryTypes);
               ScopedInstance scopedInstance = new ScopedInstance(stateDefinition);
               scope.module.register(scopedInstance);
               Unit unit = Unit.INSTANCE;
               // The qualifier is recorded in module.scopes only after the scoped definition has
               // been registered.
               module.scopes.add(scopeQualifier);
               BeanLambda repositoryLambda = new BeanLambda((byte) 28);
               ScopeQualifier rootQualifier = RootScopeHolder.qualifier;
               DefinitionKind singletonKind = DefinitionKind.Singleton;
               List repositorySecondaryTypes = CollectionsHelper.emptyList();
               KClassFactory classFactory = ReflectionHolder.factory;
               TypeClassifier repositoryType = classFactory.classOf(SignupRepository.class);
               Definition repositoryDefinition = new Definition(rootQualifier, repositoryType, null, repositoryLambda, singletonKind, repositorySecondaryTypes);
               module.register(new SingletonInstance(repositoryDefinition));
               InstanceLambda formLambda = new InstanceLambda((byte) 29);
               DefinitionKind factoryKind = DefinitionKind.Factory;
               List formSecondaryTypes = CollectionsHelper.emptyList();
               TypeClassifier formType = classFactory.classOf(SignupFormUseCase.class);
               FactoryInstance formFactory = ModuleDsl.factoryOf(new Definition(rootQualifier, formType, null, formLambda, factoryKind, formSecondaryTypes), module);
               DefinitionOptions.apply(new DefinitionEntry(module, formFactory), null);
               DefinitionLambda submitLambda = new DefinitionLambda((byte) 2);
               List submitSecondaryTypes = CollectionsHelper.emptyList();
               TypeClassifier submitType = classFactory.classOf(SignupSubmitUseCase.class);
               FactoryInstance submitFactory = ModuleDsl.factoryOf(new Definition(rootQualifier, submitType, null, submitLambda, factoryKind, submitSecondaryTypes), module);
               DefinitionOptions.apply(new DefinitionEntry(module, submitFactory), null);
               DefinitionLambda checkLambda = new DefinitionLambda((byte) 0);
               List checkSecondaryTypes = CollectionsHelper.emptyList();
               TypeClassifier checkType = classFactory.classOf(SignupCheckUseCase.class);
               FactoryInstance checkFactory = ModuleDsl.factoryOf(new Definition(rootQualifier, checkType, null, checkLambda, factoryKind, checkSecondaryTypes), module);
               DefinitionOptions.apply(new DefinitionEntry(module, checkFactory), null);
               DefinitionLambda lookupLambda = new DefinitionLambda((byte) 3);
               List lookupSecondaryTypes = CollectionsHelper.emptyList();
               TypeClassifier lookupType = classFactory.classOf(SignupLookupUseCase.class);
               FactoryInstance lookupFactory = ModuleDsl.factoryOf(new Definition(rootQualifier, lookupType, null, lookupLambda, factoryKind, lookupSecondaryTypes), module);
               DefinitionOptions.apply(new DefinitionEntry(module, lookupFactory), null);
               DefinitionLambda confirmLambda = new DefinitionLambda((byte) 4);
               List confirmSecondaryTypes = CollectionsHelper.emptyList();
               TypeClassifier confirmType = classFactory.classOf(SignupConfirmUseCase.class);
               FactoryInstance confirmFactory = ModuleDsl.factoryOf(new Definition(rootQualifier, confirmType, null, confirmLambda, factoryKind, confirmSecondaryTypes), module);
               DefinitionOptions.apply(new DefinitionEntry(module, confirmFactory), null);
               DefinitionLambda cancelLambda = new DefinitionLambda((byte) 1);
               List cancelSecondaryTypes = CollectionsHelper.emptyList();
               TypeClassifier cancelType = classFactory.classOf(SignupCancelUseCase.class);
               FactoryInstance cancelFactory = ModuleDsl.factoryOf(new Definition(rootQualifier, cancelType, null, cancelLambda, factoryKind, cancelSecondaryTypes), module);
               DefinitionOptions.apply(new DefinitionEntry(module, cancelFactory), null);
               DefinitionLambda queryLambda = new DefinitionLambda((byte) 5);
               List querySecondaryTypes = CollectionsHelper.emptyList();
               TypeClassifier queryType = classFactory.classOf(SignupQueryUseCase.class);
               FactoryInstance queryFactory = ModuleDsl.factoryOf(new Definition(rootQualifier, queryType, null, queryLambda, factoryKind, querySecondaryTypes), module);
               DefinitionOptions.apply(new DefinitionEntry(module, queryFactory), null);
               DefinitionLambda validateLambda = new DefinitionLambda((byte) 6);
               List validateSecondaryTypes = CollectionsHelper.emptyList();
               TypeClassifier validateType = classFactory.classOf(SignupValidateUseCase.class);
               FactoryInstance validateFactory = ModuleDsl.factoryOf(new Definition(rootQualifier, validateType, null, validateLambda, factoryKind, validateSecondaryTypes), module);
               DefinitionOptions.apply(new DefinitionEntry(module, validateFactory), null);
               return Unit.INSTANCE;
            }
            case 13: {
               OptionsBuilder builder = (OptionsBuilder) argument;
               builder.getClass();
               StyleDefaults.instance.getClass();
               OptionsBuilders.setStyle(builder, Styles.tertiary);
               return Unit.INSTANCE;
            }
            case 14: {
               ProgressEvent event = (ProgressEvent) argument;
               // Cases 14, 15, 19 and 25 ignore their argument and only return Unit.
               return Unit.INSTANCE;
            }
            case 15: {
               StateChange change = (StateChange) argument;
               return Unit.INSTANCE;
            }
            case 16: {
               ValueHolder holder = (ValueHolder) argument;
               holder.getClass();
               // Returns the held value as it is, which may be null.
               return holder.value;
            }
            case 17: {
               // Registers StandaloneUseCase as a single root Factory.
               DiModule module = (DiModule) argument;
               module.getClass();
               DefinitionLambda useCaseLambda = new DefinitionLambda((byte) 7);
               ScopeQualifier rootQualifier = RootScopeHolder.qualifier;
               DefinitionKind factoryKind = DefinitionKind.Factory;
               List secondaryTypes = CollectionsHelper.emptyList();
               TypeClassifier useCaseType = ReflectionHolder.factory.classOf(StandaloneUseCase.class);
               FactoryInstance useCaseFactory = ModuleDsl.factoryOf(new Definition(rootQualifier, useCaseType, null, useCaseLambda, factoryKind, secondaryTypes), module);
               DefinitionOptions.apply(new DefinitionEntry(module, useCaseFactory), null);
               return Unit.INSTANCE;
            }
            case 18:
               OptionsBuilders.applyDefaults((OptionsBuilder) argument);
               return Unit.INSTANCE;
            case 19: {
               ActivityPayload payload = (ActivityPayload) argument;
               return Unit.INSTANCE;
            }
            case 20: {
               // Result stays true only when the night bits of uiMode equal the night-yes value.
               // Any other mode, undefined included, gives false.
               Resources resources = (Resources) argument;
               resources.getClass();
               // night mode is active
               if ((resources.getConfiguration().uiMode & 0x30) == 32) {
                  break;
               }
               result = false;
               break;
            }
            case 21: {
               DbConnection connection = (DbConnection) argument;
               connection.getClass();
               // Collects each distinct work_spec_id as text, in the order the statement yields
               // them. An empty table gives an empty list.
               DbStatement statement = connection.prepare("SELECT DISTINCT work_spec_id FROM SystemIdInfo");
               ArrayList ids;
               try {
                  ids = new ArrayList<>();
                  while (statement.step()) {
                     ids.add(statement.getText(0));
                  }
               } finally {
                  // The statement is closed even when stepping or reading throws.
                  statement.close();
               }
               return ids;
            }
            case 22: {
               ((Float) argument).getClass();
               // Fails only on a null or non-Float argument. Otherwise it has no effect.
               return Unit.INSTANCE;
            }
            case 23: {
               DiModule module = (DiModule) argument;
               module.getClass();
               ScopeQualifier scopeQualifier = ScopeHolder.qualifier;
               scopeQualifier.getClass();
               ScopeBuilder scope = new ScopeBuilder(scopeQualifier, module);
               FactoryLambda scopedLambda = new FactoryLambda((byte) 5);
               DefinitionKind scopedKind = DefinitionKind.Scoped;
               List scopedSecondaryTypes = CollectionsHelper.emptyList();
               TypeClassifier scopedType = ReflectionHolder.factory.classOf(ScreenState.class);
               ScopeQualifier builderQualifier = scope.qualifier;
               Definition scopedDefinition = new Definition(builderQualifier, scopedType, null, scopedLambda, scopedKind, scopedSecondaryTypes);
               ScopedInstance scopedInstance = new ScopedInstance(scopedDefinition);
               scope.module.register(scopedInstance);
               Unit unit = Unit.INSTANCE;
               module.scopes.add(scopeQualifier);
               FactoryLambda stateLambda = new FactoryLambda((byte) 4);
               ScopeQualifier rootQualifier = RootScopeHolder.qualifier;
               DefinitionKind factoryKind = DefinitionKind.Factory;
               List stateSecondaryTypes = CollectionsHelper.emptyList();
               KClassFactory classFactory = ReflectionHolder.factory;
               TypeClassifier stateType = classFactory.classOf(ScreenState.class);
               Definition stateDefinition = new Definition(rootQualifier, stateType, null, stateLambda, factoryKind, stateSecondaryTypes);
               module.register(new FactoryInstance(stateDefinition, 0));
               DefinitionLambda useCaseLambda = new DefinitionLambda((byte) 8);
               List useCaseSecondaryTypes = CollectionsHelper.emptyList();
               TypeClassifier useCaseType = classFactory.classOf(ScreenUseCase.class);
               FactoryInstance useCaseFactory = ModuleDsl.factoryOf(new Definition(rootQualifier, useCaseType, null, useCaseLambda, factoryKind, useCaseSecondaryTypes), module);
               DefinitionOptions.apply(new DefinitionEntry(module, useCaseFactory), null);
               return Unit.INSTANCE;
            }
            case 24: {
               ((Integer) argument).intValue();
               // Unboxing rejects a null or non-Integer argument, and every other call gets
               // EmptyResult.instance.
               return EmptyResult.instance;
            }
            case 25: {
               OptionsBuilder builder = (OptionsBuilder) argument;
               return Unit.INSTANCE;
            }
            case 26: {
               // delete the character (or grapheme) before the cursor
               SelectionInfo info = (SelectionInfo) argument;
               String text = info.textValue.text;
               long selection = info.selection;
               int rangeMarker = TextRanges.marker;
               // The low 32 bits of selection are the cursor. For example, 0x0000000500000007L
               // gives cursor 7.
               int cursor = (int) (selection & 0xffffffffL);
               int offsetByCodePoints;
               // At offset 0 nothing lies before the cursor, so no deletion is made and null is
               // returned.
               if (cursor > 0) {
                  GraphemeBreaker breaker = CodePointUtil.currentBreaker();
                  if (breaker == null) {
                     if (cursor > 0) {
                        // Without a breaker this steps back one code point, so a surrogate pair is
                        // removed whole.
                        offsetByCodePoints = Character.offsetByCodePoints(text, cursor, -1);
                     } else {
                        offsetByCodePoints = -1;
                     }
                  } else {
                     offsetByCodePoints = breaker.previousBreak(cursor - 1, text);
                     // A negative break falls back to stepping back one code point.
                     if (offsetByCodePoints < 0) {
                        if (cursor > 0) {
                           offsetByCodePoints = Character.offsetByCodePoints(text, cursor, -1);
                        } else {
                           offsetByCodePoints = -1;
                        }
                     }
                  }
               } else {
                  offsetByCodePoints = -1;
               }
               if (offsetByCodePoints != -1) {
                  // With cursor 7 and the previous boundary at 5, this deletes 2 before the
                  // cursor, giving SurroundingDeletion(2, 0).
                  int lengthBefore = (int) (info.selection & 0xffffffffL) - offsetByCodePoints;
                  value = new SurroundingDeletion(lengthBefore, 0);
               }
               return value;
            }
            case 27: {
               // delete the character after the cursor
               SelectionInfo info = (SelectionInfo) argument;
               String text = info.textValue.text;
               long selection = info.selection;
               int rangeMarker = TextRanges.marker;
               int nextOffset = CodePointUtil.nextCharOffset((int) (selection & 0xffffffffL), text);
               // -1 means there is nothing after the cursor, and null is returned. With cursor 3
               // and next offset 4, the result is SurroundingDeletion(0, 1).
               if (nextOffset != -1) {
                  int lengthAfter = nextOffset - (int) (info.selection & 0xffffffffL);
                  value = new SurroundingDeletion(0, lengthAfter);
               }
               return value;
            }
            case 28: {
               // Deletes from line start up to the cursor, returning null when lineStartOffset is
               // null. Line start 8 with cursor 12 gives SurroundingDeletion(4, 0).
               SelectionInfo info = (SelectionInfo) argument;
               Number lineStart = info.lineStartOffset();
               if (lineStart != null) {
                  int lineStartValue = lineStart.intValue();
                  long selection = info.selection;
                  int rangeMarker = TextRanges.marker;
                  value = new SurroundingDeletion((int) (selection & 0xffffffffL) - lineStartValue, 0);
               }
               return value;
            }
            default: {
               // Deletes from the cursor to line end, returning null when lineEndOffset is null.
               // Line end 20 with cursor 12 gives SurroundingDeletion(0, 8).
               SelectionInfo info = (SelectionInfo) argument;
               Number lineEnd = info.lineEndOffset();
               if (lineEnd != null) {
                  int lineEndValue = lineEnd.intValue();
                  long selection = info.selection;
                  int rangeMarker = TextRanges.marker;
                  value = new SurroundingDeletion(0, lineEndValue - (int) (selection & 0xffffffffL));
               }
               return value;
            }
         }
         return result;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * The unchecked cast to T lets a checked Throwable leave invoke without being declared. It
    * never returns, and the return type only lets callers write throw.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
