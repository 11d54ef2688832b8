/* Stand-in for the sign-in library's client settings. */
package z2;

/** Settings of a client. */
public class d_2 {
}
