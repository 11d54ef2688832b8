/* Stand-in for the games SDK's asynchronous task; its listeners hear of it on the main thread. */
package e4;

import android.os.Handler;
import android.os.Looper;

/** A task that has completed with its result. */
public final class h_2<TResult> {
    private final TResult result;

    public h_2(TResult result) {
        this.result = result;
    }

    /** Whether the task succeeded; a task here only ever completes with a result. */
    public boolean n() {
        return true;
    }

    public TResult k() {
        return result;
    }

    /** Hands the listener this task once it is complete. */
    public h_2<TResult> b(CompleteListener<TResult> listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.m(this));
        return this;
    }

    /** Hands the listener the result once the task has succeeded. */
    public h_2<TResult> e(SuccessListener<? super TResult> listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.m(result));
        return this;
    }

    /** Listener of a completed task. */
    public interface CompleteListener<TResult> {
        void m(h_2<TResult> task);
    }

    /** Listener of a task's result. */
    public interface SuccessListener<TResult> {
        void m(TResult result);
    }
}
