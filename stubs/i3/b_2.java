/* Stand-in for the games SDK's authentication result. */
package i3;

/** a() tells whether the player is signed in. */
public final class b_2 {
    private final boolean signedIn;

    public b_2(boolean signedIn) {
        this.signedIn = signedIn;
    }

    public boolean a() {
        return signedIn;
    }
}
