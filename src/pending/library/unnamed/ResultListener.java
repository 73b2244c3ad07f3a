/*
 * Callback with onSuccess, taking an ay0 call and an ft7 value, and onError, taking the ay0 call
 * and the Throwable it failed with.
 */
package unnamed;

public interface ResultListener {
	void onSuccess(
			ay0 call, ft7 value);

	void onError(
			ay0 call, Throwable t);
}
