/*
 * Callback that, on request completion, passes the status for code 0 to the ResultSink given at
 * construction.
 */
package games.internal;

import api.ResultSink;
import codes.GamesStatus;

final class GamesConnectionCallback extends CallbacksBase {
    GamesConnectionCallback(ResultSink resultSink) {
        super(resultSink);
    }

    @Override // games.internal.CallbacksBase
    public final void onRequestComplete() {
        deliverResult(GamesStatus.fromCode(0));
    }
}
