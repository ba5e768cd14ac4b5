// Compile-only stand-in: the made-up name of retrofit2.Callback (l = onFailure, u = onResponse), implemented by merged library code.
package u6;

import retrofit2.Response;

public interface f_2<T> {
    void l(c_2<T> call, Throwable error);

    void u(c_2<T> call, Response<T> response);
}
