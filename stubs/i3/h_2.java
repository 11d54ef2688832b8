/* Stand-in for the games SDK's sign-in client. */
package i3;

/** The quiet check finds nobody signed in; an explicit sign-in signs the player in. */
public final class h_2 {
    public e4.h_2<b_2> a() {
        return new e4.h_2<>(new b_2(false));
    }

    public e4.h_2<b_2> b() {
        return new e4.h_2<>(new b_2(true));
    }
}
