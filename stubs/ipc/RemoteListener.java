/* Stand-in for the games library's base of listener holders. */
package ipc;

/** Base of an object held for a listener. */
public class RemoteListener {
}
