/*
 * Retrofit service with one GET of the relative path splash, parsed as a raw Gson JsonObject.
 */
package api;

import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.http.GET;

/**
 * The splash request of the app's own server. Its JSON answer only has to arrive (or fail)
 * before the main screen opens.
 */
public interface ApiHolder {
    @GET("splash")
    Call<JsonObject> get();
}
