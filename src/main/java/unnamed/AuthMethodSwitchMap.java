/*
 * Builds a lookup table from each SignInStage ordinal to a case number from 1 to 5, for use by
 * switch statements.
 */
package unnamed;

import java.lang.NoSuchFieldError;

public abstract class AuthMethodSwitchMap {
	public static final int[] $SwitchMap$unnamed$AuthMethod;

	static {
		int[] ordinals = new int[SignInStage.values().length];
		// Each store has its own try so that one constant missing at runtime leaves its slot at 0
		// without stopping the rest.
		try {
			ordinals[SignInStage.Password.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			ordinals[SignInStage.Google.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			ordinals[SignInStage.Passwordless.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		try {
			ordinals[SignInStage.InvitationPending.ordinal()] = 4;
		} catch (NoSuchFieldError e) {}
		try {
			ordinals[SignInStage.NoAccount.ordinal()] = 5;
		} catch (NoSuchFieldError e) {}
		$SwitchMap$unnamed$AuthMethod = ordinals;
	}
}
