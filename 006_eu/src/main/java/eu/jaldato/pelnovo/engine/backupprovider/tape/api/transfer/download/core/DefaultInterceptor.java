/*
 * Pass-through OkHttp interceptor for the production download client: it forwards each request
 * unchanged and returns its response.
 */
package eu.jaldato.pelnovo.engine.backupprovider.tape.api.transfer.download.core;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;

class DefaultInterceptor implements Interceptor {
    @Override
    @NotNull
    public Response intercept(@NotNull @SuppressWarnings("NullableProblems") Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
