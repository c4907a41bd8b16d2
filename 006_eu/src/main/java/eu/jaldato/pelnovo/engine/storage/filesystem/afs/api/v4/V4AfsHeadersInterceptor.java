/*
 * Records the X-Next-Page-Token and etag header values of responses passing through an OkHttp
 * chain, so callers can read them through the getters after a request.
 */
package eu.jaldato.pelnovo.engine.storage.filesystem.afs.api.v4;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;

/**
 * Interceptor used for getting values of custom headers from response
 */
public class V4AfsHeadersInterceptor implements Interceptor {
    private String responseNextPageToken;
    private String responseETag;

    @NotNull
    @Override
    public Response intercept(@NotNull Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());

        // A value is overwritten only when the header is present, so after a response without it
        // the getter still returns the earlier response's value.
        if (response.headers().names().contains("X-Next-Page-Token")) {
            responseNextPageToken = response.headers().get("X-Next-Page-Token");
        }

        if (response.headers().names().contains("etag")) {
            responseETag = response.headers().get("etag");
        }

        return response;
    }

    public static V4AfsHeadersInterceptor createDefault() {
        return new V4AfsHeadersInterceptor();
    }

    public String getResponseNextPageToken() {
        return responseNextPageToken;
    }

    public String getResponseETag() {
        return responseETag;
    }
}
