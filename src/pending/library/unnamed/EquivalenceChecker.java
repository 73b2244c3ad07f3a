/*
 * Compares the handles of two SettingsSource values using contexts built over the shared
 * ColorScheme. isEquivalent creates its context with the flag false and asks
 * FallbackValue.isSubtypeEqual. isEquivalentWithFallback creates it with the flag true, returns
 * true at once when both handles are the same object, and otherwise passes the context's errorType
 * to FallbackValue.checker.
 */
package unnamed;

public final class EquivalenceChecker implements ProviderContract {

  public final ColorScheme colorScheme;
  public final ResultCache cache;

  public EquivalenceChecker() {
    this.colorScheme = ColorScheme.INSTANCE;
    this.cache = new ResultCache(ResultCache.DEFAULT);
  }

  public final boolean isEquivalent(SettingsSource first, SettingsSource second) {
    TypeContext context = ComposeUtilKt.createContext(false, null, colorScheme, 6);
    SessionHandle firstHandle = first.getHandle();
    SessionHandle secondHandle = second.getHandle();
    return FallbackValue.isSubtypeEqual(context, firstHandle, secondHandle);
  }

  public final boolean isEquivalentWithFallback(SettingsSource first, SettingsSource second) {
    TypeContext context = ComposeUtilKt.createContext(true, null, this.colorScheme, 6);
    SessionHandle firstHandle = first.getHandle();
    SessionHandle secondHandle = second.getHandle();
    if (firstHandle == secondHandle) {
      return true;
    } else {
      ErrorTypeKind errorType = context.errorType;
      return FallbackValue.checker.check(context, errorType, firstHandle, secondHandle);
    }
  }
}
