package unnamed;

/** What loading a recording's autocompletables gave (SuccessResult: the recording and its autocompletables). */
public abstract class AutocompletableResult {
}
