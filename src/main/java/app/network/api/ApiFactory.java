package app.network.api;

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory;
import com.jakewharton.retrofit2.converter.kotlinx.serialization.KotlinSerializationConverterFactory;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlinx.serialization.UpdateMode;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonConfiguration;
import kotlinx.serialization.modules.EmptyModule;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

/**
 * Builds the MasterApi service: an HTTP client with logging and 15-second timeouts, a JSON
 * converter, and a base URL that every endpoint path is resolved against.
 */
public final class ApiFactory extends Lambda<MasterApi> implements Function0<MasterApi> {
    /**
     * The setting that holds the base URL: a Java system property, read once when ApiProvider
     * builds the service. A run or a test sets it to point the app at another content server,
     * e.g. -Dcontent.base.url=http://127.0.0.1:8089/api/ (the URL must end in /).
     */
    public static final String BASE_URL_PROPERTY = "content.base.url";

    public static final ApiFactory INSTANCE = new ApiFactory();

    public ApiFactory() {
        super(0);
    }

    @Override
    public MasterApi invoke() {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.level(HttpLoggingInterceptor.Level.BODY);

        // A default client's settings with 15-second timeouts and the logging interceptor added
        OkHttpClient client = new OkHttpClient().newBuilder()
                .connectTimeout(15L, TimeUnit.SECONDS)
                .readTimeout(15L, TimeUnit.SECONDS)
                .writeTimeout(15L, TimeUnit.SECONDS)
                .addInterceptor(loggingInterceptor)
                .build();

        // JsonConfiguration.Stable with ignoreUnknownKeys = true
        JsonConfiguration jsonConfig = JsonConfiguration.getStable().copy(true, true, false, false, true, false,
                false, "    ", false, "type", UpdateMode.OVERWRITE);
        Json defaultJson = new Json(jsonConfig, EmptyModule.INSTANCE);
        MediaType jsonMediaType = MediaType.get("application/json");

        return new Retrofit.Builder()
                .client(client)
                .addCallAdapterFactory(CoroutineCallAdapterFactory.create())
                .addConverterFactory(KotlinSerializationConverterFactory.create(defaultJson, jsonMediaType))
                .baseUrl(System.getProperty(BASE_URL_PROPERTY, "https://content.example/api/"))
                .build()
                .create(MasterApi.class);
    }
}
