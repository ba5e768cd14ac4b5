package data;

import api.ApiHolder;

import com.alnolor.AppController;
import com.alnolor.R;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the splash service. The base URL is the resource splash_base_url, unless the system
 * property "splash.baseUrl" names another server.
 */
public final class SplashRepository {
    public final ApiHolder apiService;

    public SplashRepository() {
        String baseUrl = System.getProperty("splash.baseUrl", AppController.instance.getString(R.string.splash_base_url));
        this.apiService = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(ApiHolder.class);
    }
}
