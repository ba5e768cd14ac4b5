/*
 * Bridges two callback styles to one suspended coroutine: each outcome it receives resumes, fails
 * or cancels the held CancellableContinuation. Retrofit's onFailure wraps the throwable as a
 * failed Result, while d reads the task it is given and chooses among failure, cancellation and a
 * normal resume.
 */
package app.net.adapters;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CancellableContinuation;

import b3.c_2;
import b3.m_2;

import retrofit2.Response;
import retrofit2.Callback;

public final class ContinuationCallback implements c_2, Callback {
    public final CancellableContinuation<Object> continuation;

    public ContinuationCallback(CancellableContinuation<Object> continuation) {
        this.continuation = continuation;
    }

    @Override
    public void d(m_2 task) {
        Exception exception = task.d();
        if (exception == null) {
            // Reached only when d() reports no exception; the d flag then decides between
            // cancelling the coroutine and resuming it with e() as the value.
            if (task.d) {
                this.continuation.cancel(null);
            } else {
                this.continuation.resumeWith(task.e());
            }
        } else {
            this.continuation.resumeWith(ResultKt.createFailure(exception));
        }
    }

    @Override
    public void onFailure(retrofit2.Call call, Throwable throwable) {
        Intrinsics.checkNotNullParameter(call, "call");
        this.continuation.resumeWith(ResultKt.createFailure(throwable));
    }

    @Override
    public void onResponse(retrofit2.Call call, Response response) {
        Intrinsics.checkNotNullParameter(call, "call");
        // The response is passed on whatever its status. Only a thrown failure goes through
        // ResultKt.createFailure.
        this.continuation.resumeWith(response);
    }
}
