/* Stand-in for the sign-in library's sign-in callbacks. */
package d4;

/** Callbacks of a sign-in client. */
public interface f_2 {
}
