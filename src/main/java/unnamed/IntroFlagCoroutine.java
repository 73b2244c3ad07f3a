/*
 * Writes the intro flag into a preferences store as a JSON-encoded boolean under the
 * "dev_tools_show_intro" string key: kind 0 stores true and any other kind stores false. invoke is
 * the entry point. It builds a fresh instance through create, which carries over settings and kind
 * and puts the MutablePreferences argument in the preferences field, then runs invokeSuspend on
 * that instance with Unit. invokeSuspend reads the field, so it relies on create having set it.
 */
package unnamed;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.datastore.preferences.core.PreferencesKeys;
import kotlinx.serialization.internal.BooleanSerializer;

public final class IntroFlagCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
  /**
   * Set by create before invokeSuspend runs and cast back to MutablePreferences there; it is typed
   * Object because create receives it untyped.
   */
  public Object preferences;
  public final byte kind;
  public final DevToolsSettings settings;

  @Override
  public final Object invokeSuspend(Object result) {
    MutablePreferences preferences = (MutablePreferences) this.preferences;
    switch (kind) {
      case 0:
        // Rethrows if result holds a failure; invoke passes Unit, which does not.
        ResultKt.throwOnFailure(result);
        // The flag is stored as a string, so readers must decode it with the same Json and
        // BooleanSerializer; true is written as the JSON text true.
        preferences.set(PreferencesKeys.stringKey("dev_tools_show_intro"),
            this.settings.getJson()
              .encodeToString(BooleanSerializer.INSTANCE, true));
        return Unit.INSTANCE;
      default:
        ResultKt.throwOnFailure(result);
        preferences.set(PreferencesKeys.stringKey("dev_tools_show_intro"),
            this.settings.getJson()
              .encodeToString(BooleanSerializer.INSTANCE, false));
        return Unit.INSTANCE;
    }
  }

  public IntroFlagCoroutine(DevToolsSettings introSettings, Continuation continuation, byte kind) {
    // Arity 2 matches the (preferences, continuation) shape of invoke.
    super(2, continuation);
    this.kind = kind;
    settings = introSettings;
  }

  @Override
  public final Continuation create(Object preferences, Continuation continuation) {
    // The copy keeps this instance's settings but takes kind 0 or 1 rather than this.kind, so any
    // nonzero kind becomes 1, which invokeSuspend treats the same way.
    switch (kind) {
      case 0: {
        IntroFlagCoroutine introFlagCoroutine = new IntroFlagCoroutine(settings, continuation, (byte) 0);
        introFlagCoroutine.preferences = preferences;
        return introFlagCoroutine;
      }
      default: {
        IntroFlagCoroutine introFlagCoroutine = new IntroFlagCoroutine(settings, continuation, (byte) 1);
        introFlagCoroutine.preferences = preferences;
        return introFlagCoroutine;
      }
    }
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    MutablePreferences preferences = (MutablePreferences) obj;
    Continuation continuation = (Continuation) obj2;
    switch (kind) {
      case 0:
        // Both branches are identical; each call gets its own instance, so concurrent calls do not
        // overwrite each other's preferences field.
        return ((IntroFlagCoroutine) create(preferences, continuation)).invokeSuspend(Unit.INSTANCE);
      default:
        return ((IntroFlagCoroutine) create(preferences, continuation)).invokeSuspend(Unit.INSTANCE);
    }
  }
}
