/*
 * Streams an image's file from the image service over its own OkHttp client. open builds a
 * versioned URL from the connector's image endpoint, sends a GET carrying the connector's token,
 * and returns a wrapper that the caller must close. The HTTP client is derived once, lazily, from
 * the supplied one, with redirects off and the response-logging interceptor removed, and every
 * later call reuses it. Any failure after the call starts closes the response before the exception
 * leaves open.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.legacy;

import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.util.logs.interceptor.okhttp3.OkHttp3ResponseInterceptor;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.OpenstackConnectorProvider;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.OpenstackService;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.OptionalLong;
import java.util.function.Supplier;
import java.util.regex.Pattern;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

final class OkHttpGlanceDownloadClient implements GlanceDownloadClient {
    private static final String AUTH_TOKEN_HEADER = "X-Auth-Token";
    private static final String OCTET_STREAM = "application/octet-stream";
    /**
     * Matches a version segment such as v2 or v2.1, which decides whether v2 must be appended to
     * the endpoint path.
     */
    private static final Pattern API_VERSION = Pattern.compile("v[0-9]+(\\.[0-9])*");

    private final Supplier<OpenstackConnectorProvider> connectorSupplier;
    private final Supplier<OkHttpClient> httpClientSupplier;
    /**
     * Built on the first open and reused afterwards. It is read and written only inside the
     * synchronized httpClient().
     */
    private OkHttpClient httpClient;

    /**
     * Wraps a fixed client in a supplier, so both constructors share the lazy build path.
     */
    OkHttpGlanceDownloadClient(Supplier<OpenstackConnectorProvider> connectorSupplier,
                               OkHttpClient httpClient) {
        this(connectorSupplier, () -> httpClient);
    }

    OkHttpGlanceDownloadClient(Supplier<OpenstackConnectorProvider> connectorSupplier,
                               Supplier<OkHttpClient> httpClientSupplier) {
        this.connectorSupplier = connectorSupplier;
        this.httpClientSupplier = httpClientSupplier;
    }

    @Override
    public GlanceDownloadResponse open(String imageId) {
        Response response = null;
        try {
            OpenstackConnectorProvider connector = connectorSupplier.get();
            URL endpoint = connector.getEndpointForService(OpenstackService.IMAGE);
            HttpUrl baseUrl = HttpUrl.get(endpoint);
            HttpUrl.Builder urlBuilder = baseUrl.newBuilder();
            int lastPathSegment = baseUrl.pathSegments().size() - 1;
            while (lastPathSegment >= 0 && baseUrl.pathSegments().get(lastPathSegment).isEmpty()) {
                urlBuilder.removePathSegment(lastPathSegment--);
            }
            if (lastPathSegment < 0 || !API_VERSION.matcher(baseUrl.pathSegments().get(lastPathSegment)).matches()) {
                urlBuilder.addPathSegment("v2");
            }
            HttpUrl url = urlBuilder
                .addPathSegment("images")
                .addPathSegment(imageId)
                .addPathSegment("file")
                .build();

            Request.Builder requestBuilder = new Request.Builder()
                .get()
                .url(url)
                .header("Accept", OCTET_STREAM);
            requestBuilder.header(AUTH_TOKEN_HEADER, connector.getTokenExternalId());

            // ExternalAPIException is unchecked, since open declares no checked exceptions. The
            // status and body failures below therefore go through the RuntimeException branch,
            // which closes the response. A 3xx is not followed and so fails the 200 check.
            response = httpClient().newCall(requestBuilder.build()).execute();
            if (response.code() != 200) {
                throw new ExternalAPIException("Glance image download failed with HTTP status " + response.code());
            }
            if (response.body() == null) {
                throw new ExternalAPIException("Glance image download returned no response body");
            }
            return new OkHttpGlanceDownloadResponse(response);
        } catch (IOException exception) {
            closeSuppressing(response, exception);
            throw new ExternalAPIException(exception, "Could not open Glance image download");
        } catch (RuntimeException exception) {
            closeSuppressing(response, exception);
            throw exception;
        }
    }

    /**
     * Synchronized so that concurrent first calls build a single client. If the supplier or the
     * build throws, the field stays null and the next call retries.
     */
    private synchronized OkHttpClient httpClient() {
        if (httpClient == null) {
            OkHttpClient.Builder builder = httpClientSupplier.get()
                .newBuilder()
                .followRedirects(false)
                .followSslRedirects(false);
            // The response-logging interceptor is dropped so it does not touch the streamed image body.
            builder.interceptors().removeIf(OkHttp3ResponseInterceptor.class::isInstance);
            httpClient = builder.build();
        }
        return httpClient;
    }

    /**
     * A failing close is attached to the original failure as suppressed instead of replacing it. A
     * null response means the call never returned one.
     */
    private static void closeSuppressing(Response response, Throwable failure) {
        if (response == null) {
            return;
        }
        try {
            response.close();
        } catch (RuntimeException closeFailure) {
            failure.addSuppressed(closeFailure);
        }
    }

    /**
     * Owns the Response. body and contentLength use the body that open already checked for null,
     * and OkHttp's negative length for an unknown size becomes an empty OptionalLong.
     */
    private record OkHttpGlanceDownloadResponse(Response response) implements GlanceDownloadResponse {
        @Override
        public InputStream body() {
            return response.body().byteStream();
        }

        @Override
        public OptionalLong contentLength() {
            long length = response.body().contentLength();
            return length < 0 ? OptionalLong.empty() : OptionalLong.of(length);
        }

        @Override
        public void close() {
            response.close();
        }
    }
}
