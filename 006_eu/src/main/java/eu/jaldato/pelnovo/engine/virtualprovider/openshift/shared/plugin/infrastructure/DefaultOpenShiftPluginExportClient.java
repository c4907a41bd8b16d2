/*
 * Downloads data from the OpenShift Virtualization plugin with HTTP GET calls and writes it to
 * local files. Each public export method builds a URL under /api/export from the generated API
 * client's base path and hands it to exportData. exportData checks the response, undoes the Snappy
 * framed compression and passes the stream to a transfer object that writes the target file.
 * Incremental raw exports go through exportDataWithMonitoring instead, where a background poller
 * reads the plugin's reported position through getProgress and feeds the progress monitor. The
 * generated ExportControllerApi supplies only the base path and progress queries; the bulk data
 * goes through a separate OkHttpClient with long timeouts.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.plugin.infrastructure;

import eu.jaldato.sbr.openshiftvirtualization.client.ApiClient;
import eu.jaldato.sbr.openshiftvirtualization.client.ApiException;
import eu.jaldato.sbr.openshiftvirtualization.client.api.ExportControllerApi;
import eu.jaldato.sbr.openshiftvirtualization.client.model.TransferProgress;
import eu.jaldato.pelnovo.engine.api.APIErrorException;
import eu.jaldato.pelnovo.engine.api.domain.Hypervisor;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.ProgressMonitor;
import eu.jaldato.pelnovo.engine.kernel.certificate.HttpsCertificateSource;
import eu.jaldato.pelnovo.engine.kernel.certificate.legacy.CertificateHandlingWrapper;
import eu.jaldato.pelnovo.engine.kernel.certificate.legacy.CertificateHandlingWrapperFactory;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.plugin.infrastructure.exception.OpenShiftPluginExportClientException;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.plugin.infrastructure.transfer.OpenShiftPluginDataTransfer;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.plugin.infrastructure.transfer.OpenShiftPluginDataTransferFactory;

import featuretoggle.FeatureToggleDefinitions;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.xerial.snappy.SnappyFramedInputStream;

public class DefaultOpenShiftPluginExportClient implements OpenShiftPluginExportClient {

    private static final Logger log = LogManager.getLogger(DefaultOpenShiftPluginExportClient.class);

    /**
     * Generated client for the plugin's export controller; here it only provides the base URL and
     * the progress queries.
     */
    private final ExportControllerApi api;
    /**
     * Separate client for the streaming downloads, so its six-hour read and write timeouts and
     * certificate setup apply to these calls.
     */
    private final OkHttpClient httpClient;

    public void exportRaw(String deviceName, String targetFilePath, ProgressMonitor progressMonitor) {
        HttpUrl url = getFileOperationUrlBuilder()
                .addPathSegment("raw")
                .addPathSegment(deviceName)
                .build();
        // The caller's monitor goes down to the transfer object, unlike the incremental path,
        // which passes null and polls the plugin instead.
        exportData(url, targetFilePath, progressMonitor, false);
    }

    /**
     * The offset becomes the last path segment, e.g. device sda with offset 4096 requests
     * .../api/export/raw/sda/4096.
     */
    public void exportRaw(String deviceName, long offset, String targetFilePath, ProgressMonitor progressMonitor) {
        HttpUrl url = getFileOperationUrlBuilder()
                .addPathSegment("raw")
                .addPathSegment(deviceName)
                .addPathSegment(Long.toString(offset))
                .build();
        exportData(url, targetFilePath, progressMonitor, false);
    }

    public void exportDb(String targetFilePath) {
        HttpUrl url = getFileOperationUrlBuilder()
                .addPathSegment("database")
                .build();
        // Database and CBT exports carry no progress monitor, so the transfer gets null.
        exportData(url, targetFilePath, null, false);
    }

    public void exportCbt(String targetFilePath) {
        HttpUrl url = getFileOperationUrlBuilder()
                .addPathSegment("cbt")
                .build();
        // Same shape as exportDb, differing only in the cbt path segment.
        exportData(url, targetFilePath, null, false);
    }

    public void exportRawInc(String deviceName, String targetFilePath, ProgressMonitor progressMonitor) {
        HttpUrl url = getFileOperationUrlBuilder()
                .addPathSegment("raw-inc")
                .addPathSegment(deviceName)
                .build();
        // Incremental exports take progress from the plugin's own reported position rather than
        // from the stream, so they run through the polling wrapper.
        exportDataWithMonitoring(url, deviceName, targetFilePath, progressMonitor);
    }

    public void exportRawInc(String deviceName, long offset, String targetFilePath, ProgressMonitor progressMonitor) {
        HttpUrl url = getFileOperationUrlBuilder()
                .addPathSegment("raw-inc")
                .addPathSegment(deviceName)
                .addPathSegment(Long.toString(offset))
                .build();
        // As with exportRaw, the offset follows the device name: .../api/export/raw-inc/sda/4096.
        exportDataWithMonitoring(url, deviceName, targetFilePath, progressMonitor);
    }

    public void exportTar(String targetFilePath, ProgressMonitor progressMonitor) {
        HttpUrl url = getFileOperationUrlBuilder()
                .addPathSegment("tar")
                .build();
        // Tar export names no device, so it cannot be followed with getProgress and relies on the
        // stream-side monitor.
        exportData(url, targetFilePath, progressMonitor, false);
    }

    public void exportTar(long offset, String targetFilePath, ProgressMonitor progressMonitor) {
        HttpUrl url = getFileOperationUrlBuilder()
                .addPathSegment("tar")
                .addPathSegment(Long.toString(offset))
                .build();
        // The offset directly follows the tar segment, e.g. .../api/export/tar/1024.
        exportData(url, targetFilePath, progressMonitor, false);
    }

    public TransferProgress getProgress(String deviceName) {
        try {
            // The incremental poller calls this from its own thread every few seconds; the checked
            // ApiException becomes the unchecked APIErrorException.
            return api.getProgress(deviceName);
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    private void exportData(HttpUrl url, String targetFilePath, ProgressMonitor progressMonitor, boolean isIncremental) {
        Request request = new Request.Builder()
                .url(url)
                .get()
                .build();

        // The response is closed only after the whole body has been transferred, since the body
        // stream belongs to it.
        try (Response response = httpClient.newCall(request).execute()) {
            // A non-2xx status or missing body fails with the HTTP reason phrase as message,
            // before the transfer object is created.
            if (!response.isSuccessful() || response.body() == null) {
                throw new OpenShiftPluginExportClientException(response.message());
            }

            log.info("Started downloading file {}", targetFilePath);
            // The plugin sends the data Snappy framed compressed, so it is decompressed on the fly
            // before reaching the transfer.
            SnappyFramedInputStream snappyInputStream = new SnappyFramedInputStream(response.body().byteStream());
            transferData(snappyInputStream, targetFilePath, progressMonitor, isIncremental);
            log.info("Finished downloading file {}", targetFilePath);
        } catch (IOException e) {
            // Only IOException from the call or the stream setup lands here; failures inside
            // transferData are already wrapped there.
            throw new OpenShiftPluginExportClientException(e);
        }
    }

    private void exportDataWithMonitoring(HttpUrl url, String deviceName, String targetFilePath, ProgressMonitor progressMonitor) {
        // The monitor reads its baseline position before the download starts and is closed after
        // it, on success or failure.
        try (ExportIncProgressMonitor monitor = ExportIncProgressMonitor.of(progressMonitor, () -> getProgress(deviceName))) {
            monitor.start();
            // Null monitor keeps the transfer from counting bytes itself, so the stream and the
            // poller do not both report the same data.
            exportData(url, targetFilePath, null, true);
        } catch (Exception e) {
            // Any exception from start, the download or closing the monitor is rethrown wrapped in
            // a new export exception.
            throw new OpenShiftPluginExportClientException(e);
        }
    }

    private HttpUrl.Builder getFileOperationUrlBuilder() {
        try {
            URL url = new URL(api.getApiClient().getBasePath());
            HttpUrl.Builder builder = new HttpUrl.Builder()
                    .scheme(url.getProtocol())
                    .host(url.getHost())
                    .addPathSegments("api")
                    .addPathSegment("export");

            // URL.getPort returns -1 when the base path names no port; HttpUrl then uses the
            // scheme default, 80 or 443.
            if (url.getPort() >= 0){
                builder.port(url.getPort());
            }
            return builder;
        } catch (MalformedURLException e) {
            throw new OpenShiftPluginExportClientException(e);
        }
    }

    private void transferData(InputStream inputStream, String targetFilePath, ProgressMonitor progressMonitor, boolean isIncremental) throws IOException {
        // The transfer is closed by try-with-resources even when transfer() throws; any exception,
        // IOException included, is wrapped.
        try (OpenShiftPluginDataTransfer dataTransfer = OpenShiftPluginDataTransferFactory.create(inputStream, targetFilePath, progressMonitor, isIncremental)) {
            dataTransfer.transfer();
        } catch (Exception e) {
            throw new OpenShiftPluginExportClientException(e);
        }
    }

    public static DefaultOpenShiftPluginExportClient of(ApiClient apiClient, Task task, Hypervisor hypervisor) {
        ExportControllerApi api = new ExportControllerApi(apiClient);
        // Public entry point, as the constructor is private; the progress API and the download
        // client share the given task and hypervisor setup.
        return new DefaultOpenShiftPluginExportClient(api, getOkHttpClient(task, hypervisor));
    }

    private static OkHttpClient getOkHttpClient(Task task, Hypervisor hypervisor) {
        // With the new certificate handling toggle disabled, the legacy wrapper adds a certificate
        // interceptor; otherwise the registry's HTTP factory builds the client from the task's and
        // hypervisor's certificate source. Both branches set a 30 second connect timeout and
        // six-hour read and write timeouts, which in OkHttp limit each single read or write, so a
        // long download fails only if the connection stalls that long.
        if (Registry.featureToggleClient().isDisabled(FeatureToggleDefinitions.NEW_CERTIFICATE_HANDLING_CONFIGURATION_REMAINING_PLATFORMS)) {
            CertificateHandlingWrapper wrapper = CertificateHandlingWrapperFactory.createByCurrentReleaseToggle();
            return new OkHttpClient.Builder()
                    .addInterceptor(wrapper.getOpenshiftKubernetesCertificateInterceptor(task, hypervisor))
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(6, TimeUnit.HOURS)
                    .writeTimeout(6, TimeUnit.HOURS)
                    .build();
        } else {
            return Registry.httpClient().okHttpV3(
                    HttpsCertificateSource.certSource(task, hypervisor),
                    builder -> builder.connectTimeout(30, TimeUnit.SECONDS)
                            .readTimeout(6, TimeUnit.HOURS)
                            .writeTimeout(6, TimeUnit.HOURS)
            );
        }
    }

    private DefaultOpenShiftPluginExportClient(ExportControllerApi api, OkHttpClient httpClient) {
        this.api = api;
        this.httpClient = httpClient;
    }
}
