/* Stand-in for the games library's service client, with its completion listener. */
package common;

/** A client of a service. */
public interface ServiceClient {
    /** Hears that a call completed. */
    interface CompletionListener {
        void onComplete();
    }
}
