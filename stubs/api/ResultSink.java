/* Stand-in for the games library's result receiver. */
package api;

import com.google.android.gms.common.api.Status;

/** Receives a result, or the status of a failure. */
public interface ResultSink<R> {
    void setResult(R result);

    void setFailedResult(Status status);
}
