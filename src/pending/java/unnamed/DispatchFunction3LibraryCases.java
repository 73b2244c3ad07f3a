/*
 * Maps one argument to a result chosen by the kind byte: quoting a type's name, finding plain or
 * nullable serializers with an interface fallback, forwarding to Session callback helpers, reading
 * distinct work ids from SQL, returning an empty result, and computing text deletions around the
 * cursor. Kinds 26 to 28 and the default read the cursor from the low 32 bits of the packed
 * selection and build a SurroundingDeletion, or return null when there is no boundary.
 */
package unnamed;

import android.content.res.Resources;

import dev.hotwire.core.turbo.session.Session;
import dev.hotwire.core.turbo.session.SessionCallback;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import org.koin.core.definition.BeanDefinition;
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
 * Library cases of DispatchFunction3, kept out of the build (the served libraries hold them):
 * kotlinx-serialization's serializer lookups (1-3), Hotwire session callbacks (4-7), WorkManager's
 * SystemIdInfo query (21), Ktor's empty byte channel (24) and Compose text input's deletions
 * before and after the cursor and to the line's start and end (26-28, default).
 */
public final class DispatchFunction3LibraryCases implements Function1 {
   /**
    * Values other than 1-7, 21, 24 and 26-28 all fall into the delete-to-line-end default.
    */
   public final byte kind;

   public DispatchFunction3LibraryCases(byte kind) {
      this.kind = kind;
   }

   /**
    * Every Throwable, checked ones included, is rethrown unchanged through sneakyThrow rather than
    * wrapped.
    */
   @Override
   public final Object invoke(Object argument) {
      try {
         byte selector = this.kind;
         boolean result = true;
         Object value = null;
         switch (selector) {
            case 1: {
               TypeReference type = (TypeReference) argument;
               type.getClass();
               Classifier classifier = type.classifier();
               // Case 1: a type whose classifier is a TypeClassifier is quoted by its display
               // name, any other by its own string form.
               return classifier instanceof TypeClassifier ? "'" + ((TypeClassifier) classifier).displayName() + "'" : "'" + type + "'";
            }
            case 2: {
               TypeClassifier typeClass = (TypeClassifier) argument;
               typeClass.getClass();
               // Case 2: a cached serializer wins; without one, only interface classes get an
               // InterfaceSerializer and others give null.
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
               TypeSerializer serializer = SearchComposables.findCachedSerializer(typeClass);
               if (serializer == null) {
                  if (JvmClasses.javaClassOf(typeClass).isInterface()) {
                     serializer = new InterfaceSerializer(typeClass);
                  } else {
                     serializer = null;
                  }
               }
               // Case 3: the same lookup as case 2, but a found serializer is wrapped as nullable;
               // null when none is found.
               return serializer != null ? SerializerBuilders.nullable(serializer) : value;
            }
            case 4:
               // Cases 4 to 7 each forward the callback to a different Session helper and return
               // its result.
               return Session.k((SessionCallback) argument);
            case 5:
               return Session.f((SessionCallback) argument);
            case 6:
               return Session.b((SessionCallback) argument);
            case 7:
               return Session.m((SessionCallback) argument);
            case 21: {
               DbConnection connection = (DbConnection) argument;
               connection.getClass();
               // Case 21: collects column 0 of each row; the finally closes the statement even if
               // stepping throws.
               DbStatement statement = connection.prepare("SELECT DISTINCT work_spec_id FROM SystemIdInfo");
               ArrayList ids;
               try {
                  ids = new ArrayList<>();
                  while (statement.step()) {
                     ids.add(statement.getText(0));
                  }
               } finally {
                  statement.close();
               }
               return ids;
            }
            case 24: {
               ((Integer) argument).intValue();
               // Case 24 only requires an Integer argument and returns the shared empty result.
               return EmptyResult.instance;
            }
            case 26: {
               // delete the character (or grapheme) before the cursor
               SelectionInfo info = (SelectionInfo) argument;
               String text = info.textValue.text;
               long selection = info.selection;
               int rangeMarker = TextRanges.marker;
               int cursor = (int) (selection & 0xffffffffL);
               int offsetByCodePoints;
               // At cursor 0 there is nothing before it, so the offset is -1 and the result null.
               if (cursor > 0) {
                  GraphemeBreaker breaker = CodePointUtil.currentBreaker();
                  if (breaker == null) {
                     if (cursor > 0) {
                        // Without a grapheme breaker it steps back one code point, so a surrogate
                        // pair counts as one unit.
                        offsetByCodePoints = Character.offsetByCodePoints(text, cursor, -1);
                     } else {
                        offsetByCodePoints = -1;
                     }
                  } else {
                     // With a breaker the previous grapheme boundary is used; a negative answer
                     // falls back to stepping back one code point.
                     offsetByCodePoints = breaker.previousBreak(cursor - 1, text);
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
                  // Length is cursor minus boundary: cursor 5 with the boundary at 3 deletes 2
                  // chars before and none after.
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
               // Case 27: -1 means no next character and gives null; cursor 4 with next offset 5
               // deletes 1 char after.
               int nextOffset = CodePointUtil.nextCharOffset((int) (selection & 0xffffffffL), text);
               if (nextOffset != -1) {
                  int lengthAfter = nextOffset - (int) (info.selection & 0xffffffffL);
                  value = new SurroundingDeletion(0, lengthAfter);
               }
               return value;
            }
            case 28: {
               SelectionInfo info = (SelectionInfo) argument;
               Number lineStart = info.lineStartOffset();
               // Case 28: a null line start gives null; line start 10 with cursor 14 deletes 4
               // chars before.
               if (lineStart != null) {
                  int lineStartValue = lineStart.intValue();
                  long selection = info.selection;
                  int rangeMarker = TextRanges.marker;
                  value = new SurroundingDeletion((int) (selection & 0xffffffffL) - lineStartValue, 0);
               }
               return value;
            }
            default: {
               SelectionInfo info = (SelectionInfo) argument;
               Number lineEnd = info.lineEndOffset();
               // The default: a null line end gives null; cursor 14 with line end 20 deletes 6
               // chars after.
               if (lineEnd != null) {
                  int lineEndValue = lineEnd.intValue();
                  long selection = info.selection;
                  int rangeMarker = TextRanges.marker;
                  value = new SurroundingDeletion(0, lineEndValue - (int) (selection & 0xffffffffL));
               }
               return value;
            }
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * The unchecked cast to T lets a checked Throwable leave without a throws clause; the
    * RuntimeException return type only lets callers write throw before the call.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
