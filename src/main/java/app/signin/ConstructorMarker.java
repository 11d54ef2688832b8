package app.signin;

/**
 * Marks SignInOptions' constructor apart; it is never instantiated, so callers pass null.
 */
final class ConstructorMarker {
    /**
     * Never called, so no instance exists and null is the only possible argument.
     */
    private ConstructorMarker() {
    }
}
