package unnamed;

/**
 * The welcome step's view model: passes the SignupWelcomeState to the LoginErrorMapper2 base. It
 * adds no behaviour of its own.
 */
public final class WelcomeViewModel extends LoginErrorMapper2 {
    public WelcomeViewModel() {
        super(SignupWelcomeState.INSTANCE);
    }
}
