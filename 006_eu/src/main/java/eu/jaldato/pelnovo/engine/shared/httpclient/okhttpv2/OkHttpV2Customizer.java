/*
 * Wraps one OkHttp 2 client that is created once and then changed in place. Every setter works
 * directly on that shared client, so changes apply to whatever holds the instance returned by
 * getClient, whether getClient is called before or after them.
 */
package eu.jaldato.pelnovo.engine.shared.httpclient.okhttpv2;

import com.squareup.okhttp.OkHttpClient;

import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

public final class OkHttpV2Customizer {

    private final OkHttpClient client;

    private OkHttpV2Customizer(OkHttpClient client) {
        this.client = client;
    }

    public static OkHttpV2Customizer defaultBuilder() {
        OkHttpClient okHttpClient = new OkHttpClient();

        return new OkHttpV2Customizer(okHttpClient);
    }

    /**
     * Applies the same value to connect, read and write timeouts.
     */
    public void timeoutInSeconds(long timeoutInSeconds) {
        client.setConnectTimeout(timeoutInSeconds, TimeUnit.SECONDS);
        client.setReadTimeout(timeoutInSeconds, TimeUnit.SECONDS);
        client.setWriteTimeout(timeoutInSeconds, TimeUnit.SECONDS);
    }

    /**
     * A null customizer is ignored rather than raising an error.
     */
    public void nativeClient(Consumer<OkHttpClient> customizer) {
        if (customizer != null) {
            customizer.accept(client);
        }
    }

    public OkHttpClient getClient() {
        return client;
    }
}
