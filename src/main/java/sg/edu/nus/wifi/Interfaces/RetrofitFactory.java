package sg.edu.nus.wifi.Interfaces;

import android.content.Context;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import sg.edu.nus.wifi.R;

/**
 * Builds the one Retrofit instance. The base URL is the string resource api_base_url and must end
 * with "/".
 */
public class RetrofitFactory {

    private static Retrofit retrofit;

    public static synchronized Retrofit getRetrofitInstance(Context context) {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(context.getString(R.string.api_base_url))
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }
}
