/*
 * A Retrofit Callback that reduces every outcome to a single value on the LiveData.
 */
package core;

import androidx.lifecycle.MutableLiveData;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Hands a Retrofit result to a LiveData: the body of a successful answer, or null when the
 * request failed or the server answered with an error. Kind 25 is the splash request.
 */
public final class ResultHandler implements Callback {
    public final MutableLiveData liveData;
    public final int kind;

    public ResultHandler(MutableLiveData liveData, int kind) {
        this.liveData = liveData;
        this.kind = kind;
    }

    /**
     * An HTTP error such as 404 is not an exception, so it comes here and posts null; a success
     * with an empty body also posts null, so observers cannot tell the two from a failure.
     */
    @Override
    public void onResponse(Call call, Response response) {
        // Retrofit may call back on a worker thread, so the value is posted.
        liveData.postValue(response.isSuccessful() ? response.body() : null);
    }

    /**
     * Network errors and body conversion failures end here.
     */
    @Override
    public void onFailure(Call call, Throwable throwable) {
        liveData.postValue(null);
    }
}
