/* Stand-in for the sign-in library's client connection listeners. */
package w2;

/** Connection listeners of a client. */
public interface f_2 {
    /** Hears of connections. */
    interface a_2 {
    }

    /** Hears of failed connections. */
    interface b_2 {
    }
}
