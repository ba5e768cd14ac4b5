package app.net.adapters;

import L5.i_2;

import V5.g_2;

import b3.c_2;
import b3.m_2;

import n4.v0_2;

import retrofit2.Response;
import u6.f_2;

public final class ContinuationCallback implements c_2, f_2 {
    public final V5.f_2 continuation;

    public ContinuationCallback(g_2 continuation) {
        this.continuation = continuation;
    }

    @Override
    public void d(m_2 task) {
        Exception exception = task.d();
        // The exception is checked first, so task.d and task.e() are read only when none was
        // recorded.
        if (exception == null) {
            if (task.d) {
                this.continuation.k(null);
            } else {
                this.continuation.g(task.e());
            }
        } else {
            this.continuation.g(v0_2.d(exception));
        }
    }

    @Override
    public void l(u6.c_2 call, Throwable throwable) {
        i_2.g("call", call);
        this.continuation.g(v0_2.d(throwable));
    }

    @Override
    public void u(u6.c_2 call, Response response) {
        i_2.g("call", call);
        // The response is passed on whatever its status. Only a thrown failure goes through
        // v0_2.d.
        this.continuation.g(response);
    }
}
