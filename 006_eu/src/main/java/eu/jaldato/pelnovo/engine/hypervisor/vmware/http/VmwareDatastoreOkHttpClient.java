/*
 * Uploads to and downloads from VMware datastore URLs over HTTP, authenticating with a cookie
 * supplied by the caller. Each request gets its client from the shared registry, keyed by a
 * certificate source built from the task, the hypervisor and the request URL, with all timeouts
 * set to zero. Upload sends a PUT with a file or a string as the body. Download sends a GET and
 * copies the body into the caller's stream. Any unsuccessful response becomes an IOException
 * carrying the status and the body text.
 */
package eu.jaldato.pelnovo.engine.hypervisor.vmware.http;

import eu.jaldato.pelnovo.engine.api.domain.Hypervisor;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.kernel.certificate.HttpsCertificateSource;
import eu.jaldato.pelnovo.engine.shared.httpclient.HttpClientRegistry;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class VmwareDatastoreOkHttpClient {

    private static final MediaType APPLICATION_OCTET_STREAM = MediaType.get("application/octet-stream");

    private final HttpClientRegistry httpClientRegistry;
    private final Task task;
    private final Hypervisor hypervisor;

    public VmwareDatastoreOkHttpClient(HttpClientRegistry httpClientRegistry, Task task, Hypervisor hypervisor) {
        this.httpClientRegistry = httpClientRegistry;
        this.task = task;
        this.hypervisor = hypervisor;
    }

    public void upload(String url, String cookie, File file) throws IOException {
        upload(url, cookie, RequestBody.create(file, APPLICATION_OCTET_STREAM));
    }

    public void upload(String url, String cookie, String contents) throws IOException {
        upload(url, cookie, RequestBody.create(contents, APPLICATION_OCTET_STREAM));
    }

    private void upload(String url, String cookie, RequestBody body) throws IOException {
        Request request = requestBuilder(url, cookie)
                .put(body)
                .build();

        // Try-with-resources closes the response and releases the connection, even when
        // ensureSuccessful throws.
        try (Response response = getClient(url).newCall(request).execute()) {
            ensureSuccessful(response);
        }
    }

    public void download(String url, String cookie, OutputStream target) throws IOException {
        Request request = requestBuilder(url, cookie)
                .get()
                .build();

        try (Response response = getClient(url).newCall(request).execute()) {
            ensureSuccessful(response);
            ResponseBody responseBody = response.body();
            if (responseBody == null) {
                throw new IOException("VMware datastore returned an empty response body");
            }
            // Copies the whole body into target without closing it; the caller keeps ownership of
            // the stream.
            responseBody.byteStream().transferTo(target);
        }
    }

    private OkHttpClient getClient(String url) {
        return httpClientRegistry.okHttpV3(
                certificateSource(url),
                builder -> builder
                        .connectTimeout(0, TimeUnit.MILLISECONDS)
                        .readTimeout(0, TimeUnit.MILLISECONDS)
                        .writeTimeout(0, TimeUnit.MILLISECONDS)
        );
    }

    private HttpsCertificateSource certificateSource(String url) {
        return HttpsCertificateSource.certSourceForCredentials(task, hypervisor, url);
    }

    private Request.Builder requestBuilder(String url, String cookie) {
        return new Request.Builder()
                .url(url)
                .header("Cookie", cookie)
                .header("Content-Type", APPLICATION_OCTET_STREAM.toString());
    }

    private void ensureSuccessful(Response response) throws IOException {
        if (response.isSuccessful()) {
            return;
        }

        ResponseBody responseBody = response.body();
        // Reads the whole error body as text and uses the status reason phrase only when there is
        // no body; e.g. a 404 with body "Not Found" gives "…failed with status 404: Not Found".
        String error = responseBody == null ? response.message() : responseBody.string();
        throw new IOException(String.format("VMware datastore request failed with status %s: %s", response.code(), error));
    }
}
