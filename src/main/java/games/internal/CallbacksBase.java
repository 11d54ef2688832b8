package games.internal;

import android.os.Binder;
import android.os.IBinder;

import api.ResultSink;
import com.google.android.gms.common.api.Status;

/**
 * Base of the callbacks handed to the games service; a completed request is delivered to the sink.
 */
abstract class CallbacksBase extends Binder implements GamesCallbacks {
    private final ResultSink resultSink;

    CallbacksBase(ResultSink resultSink) {
        this.resultSink = resultSink;
    }

    public abstract void onRequestComplete();

    /**
     * Final, so every subclass reports through the same sink.
     */
    final void deliverResult(Status status) {
        resultSink.setResult(status);
    }

    @Override // android.os.IInterface
    public IBinder asBinder() {
        // The object is itself the Binder, so it stands for its own interface.
        return this;
    }
}
