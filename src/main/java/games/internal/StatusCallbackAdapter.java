/*
 * Adapts a ResultSink to a CompletionListener by calling onComplete for both a success and a
 * failure. The Status content is not passed on, so the listener cannot tell the two outcomes
 * apart.
 */
package games.internal;

import api.ResultSink;
import com.google.android.gms.common.api.Status;
import common.ServiceClient;

final class StatusCallbackAdapter implements ResultSink {
    final ServiceClient.CompletionListener callback;

    StatusCallbackAdapter(ServiceClient.CompletionListener listener) {
        this.callback = listener;
    }

    @Override // api.ResultSink
    public final void setFailedResult(Status status) {
        this.callback.onComplete();
    }

    @Override // api.ResultSink
    public final void setResult(Object result) {
        Status status = (Status) result;
        this.callback.onComplete();
    }
}
