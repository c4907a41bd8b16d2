/*
 * Collects OkHttp 3 builder settings for a caller that builds the client itself. defaultBuilder
 * attaches a response interceptor before returning, so every builder obtained this way carries it.
 * Setter methods return this for chaining, and getBuilder exposes the same builder, so settings
 * added afterwards still reach it.
 */
package eu.jaldato.pelnovo.engine.shared.httpclient.okhttpv3;

import eu.jaldato.pelnovo.engine.util.logs.interceptor.okhttp3.OkHttp3ResponseInterceptor;

import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

import okhttp3.OkHttpClient;

public class OkHttpV3Customizer {

    private final OkHttpClient.Builder builder;

    private OkHttpV3Customizer(OkHttpClient.Builder builder) {
        this.builder = builder;
    }

    public static OkHttpV3Customizer defaultBuilder() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        OkHttpV3Customizer okHttpV3Customizer = new OkHttpV3Customizer(builder);
        okHttpV3Customizer.defaultInterceptor();

        return okHttpV3Customizer;
    }

    /**
     * Runs once per defaultBuilder call; calling it again would add a second interceptor, since
     * addInterceptor appends to a list.
     */
    private void defaultInterceptor() {
        builder.addInterceptor(OkHttp3ResponseInterceptor.createDefault());
    }

    /**
     * Applies one value to connect, read and write timeouts, e.g. 30 sets all three to 30 seconds.
     */
    public OkHttpV3Customizer timeoutInSeconds(long timeoutInSeconds) {
        builder.connectTimeout(timeoutInSeconds, TimeUnit.SECONDS);
        builder.readTimeout(timeoutInSeconds, TimeUnit.SECONDS);
        builder.writeTimeout(timeoutInSeconds, TimeUnit.SECONDS);

        return this;
    }

    /**
     * Null is skipped, so callers can pass an optional customizer without checking it.
     */
    public OkHttpV3Customizer nativeBuilder(Consumer<OkHttpClient.Builder> customizer) {
        if (customizer != null) {
            customizer.accept(builder);
        }

        return this;
    }

    public OkHttpClient.Builder getBuilder() {
        return builder;
    }
}
