package app.reading.cancel;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * A Retrofit.Builder already set up by RetrofitUtils (base URL, converters, call adapter); callers
 * may swap the client before build().
 */
public final class RetrofitBuilder {
    public final Retrofit.Builder builder;

    public RetrofitBuilder(Retrofit.Builder builder) {
        this.builder = builder;
    }

    public RetrofitBuilder client(OkHttpClient client) {
        builder.client(client);
        return this;
    }

    public void setClient(OkHttpClient client) {
        builder.client(client);
    }

    public Retrofit build() {
        return builder.build();
    }
}
