/*
 * Uploads local files to the OpenShift Virtualization plugin as Snappy framed compressed HTTP POST
 * bodies. Each public import method builds a URL under /api/import from the generated API client's
 * base path and calls importData, which opens the source file and sends it through an OkHttpClient
 * with long timeouts. The request body is streamed lazily: its writeTo runs while the call
 * executes, reading the file through a progress-counting stream and compressing it into the
 * connection. getProgress uses the generated ImportControllerApi to ask the plugin how far a
 * device's import has got.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.plugin.infrastructure;

import eu.jaldato.sbr.openshiftvirtualization.client.ApiClient;
import eu.jaldato.sbr.openshiftvirtualization.client.ApiException;
import eu.jaldato.sbr.openshiftvirtualization.client.api.ImportControllerApi;
import eu.jaldato.sbr.openshiftvirtualization.client.model.TransferProgress;
import eu.jaldato.pelnovo.engine.api.APIErrorException;
import eu.jaldato.pelnovo.engine.api.domain.Hypervisor;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.ProgressInputStream;
import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.ProgressMonitor;
import eu.jaldato.pelnovo.engine.kernel.certificate.legacy.CertificateHandlingWrapper;
import eu.jaldato.pelnovo.engine.kernel.certificate.legacy.CertificateHandlingWrapperFactory;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.plugin.infrastructure.exception.OpenShiftPluginImportClientException;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.BufferedSink;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.jetbrains.annotations.NotNull;
import org.xerial.snappy.SnappyFramedOutputStream;

public class DefaultOpenShiftPluginImportClient implements OpenShiftPluginImportClient {
    private static final Logger log = LogManager.getLogger(DefaultOpenShiftPluginImportClient.class);

    private final ImportControllerApi api;
    private final OkHttpClient httpClient;

    public void importRaw(String deviceName, String sourceFilePath, ProgressMonitor progressMonitor) {
        HttpUrl url = getFileOperationUrlBuilder()
                .addPathSegment("raw")
                .addPathSegment(deviceName)
                .build();
        // The whole file is sent; import has no offset or incremental variant.
        importData(url, sourceFilePath, progressMonitor);
    }

    public void importDb(String sourceFilePath) {
        HttpUrl url = getFileOperationUrlBuilder()
                .addPathSegment("database")
                .build();
        // Database imports pass no progress monitor.
        importData(url, sourceFilePath, null);
    }

    public void importTar(String sourceFilePath, ProgressMonitor progressMonitor) {
        HttpUrl url = getFileOperationUrlBuilder()
                .addPathSegment("tar")
                .build();
        importData(url, sourceFilePath, progressMonitor);
    }

    public TransferProgress getProgress(String deviceName) {
        try {
            // Wraps the checked ApiException into the unchecked APIErrorException.
            return api.getProgress(deviceName);
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    private void importData(HttpUrl url, String sourceFilePath, ProgressMonitor progressMonitor) {
        // The file stream must stay open until execute returns, because OkHttp reads it only while
        // writing the request body.
        try (FileInputStream inputStream = new FileInputStream(sourceFilePath)) {
            Request request = new Request.Builder()
                    .url(url)
                    .post(createCompressingDataRequest(sourceFilePath, inputStream, progressMonitor))
                    .build();

            // The response body is not read; only the status matters, and a non-2xx status or
            // missing body fails with the reason phrase.
            try (Response response = httpClient.newCall(request).execute()) {
                if (!response.isSuccessful() || response.body() == null) {
                    throw new OpenShiftPluginImportClientException(response.message());
                }
            }
        } catch (IOException e) {
            // IOException from opening the file, writing the body or the call itself is wrapped
            // here.
            throw new OpenShiftPluginImportClientException(e);
        }
    }

    private HttpUrl.Builder getFileOperationUrlBuilder() {
        try {
            URL url = new URL(api.getApiClient().getBasePath());
            HttpUrl.Builder builder = new HttpUrl.Builder()
                    .scheme(url.getProtocol())
                    .host(url.getHost())
                    .addPathSegments("api")
                    .addPathSegment("import");

            // URL.getPort returns -1 when no port is given, leaving HttpUrl at the scheme default.
            if (url.getPort() >= 0){
                builder.port(url.getPort());
            }
            return builder;
        } catch (MalformedURLException e) {
            throw new OpenShiftPluginImportClientException(e);
        }
    }

    private RequestBody createCompressingDataRequest(String sourceFilePath, InputStream inputStream, ProgressMonitor progressMonitor) {
        return new RequestBody() {
            @Override
            public MediaType contentType() {
                // No content length is declared, so OkHttp sends the compressed body chunked.
                return MediaType.parse("application/octet-stream");
            }

            @Override
            public void writeTo(@NotNull BufferedSink bufferedSink) throws IOException {
                log.info("Started upload of file {} to OpenShift Virtualization plugin", sourceFilePath);
                // Compression writes straight into the connection's sink, so no compressed copy of
                // the file is kept locally.
                SnappyFramedOutputStream snappyOutputStream = new SnappyFramedOutputStream(bufferedSink.outputStream());
                transferData(inputStream, snappyOutputStream, progressMonitor);
                log.info("Finished uploading file {} to OpenShift Virtualization plugin", sourceFilePath);
            }
        };
    }

    private void transferData(InputStream inputStream, OutputStream outputStream, ProgressMonitor progressMonitor) throws IOException {
        try (ProgressInputStream progressInputStream = new ProgressInputStream(inputStream, progressMonitor)) {
            // Progress is counted on the uncompressed file bytes as they are read, before
            // compression.
            progressInputStream.transferTo(outputStream);
            // Flush pushes the last buffered Snappy frame into the sink; without it the tail of
            // the file could stay in the compressor's buffer.
            outputStream.flush();
        }
    }

    public static DefaultOpenShiftPluginImportClient of(ApiClient apiClient, Task task, Hypervisor hypervisor) {
        // No feature toggle is checked here: the legacy certificate interceptor is always used,
        // with a 30 second connect timeout and six-hour read and write timeouts.
        CertificateHandlingWrapper wrapper = CertificateHandlingWrapperFactory.createByCurrentReleaseToggle();
        ImportControllerApi api = new ImportControllerApi(apiClient);
        OkHttpClient httpClient = new OkHttpClient.Builder()
                .addInterceptor(wrapper.getOpenshiftKubernetesCertificateInterceptor(task, hypervisor))
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(6, TimeUnit.HOURS)
                .writeTimeout(6, TimeUnit.HOURS)
                .build();
        return new DefaultOpenShiftPluginImportClient(api, httpClient);
    }

    private DefaultOpenShiftPluginImportClient(ImportControllerApi api, OkHttpClient httpClient) {
        this.api = api;
        this.httpClient = httpClient;
    }
}
