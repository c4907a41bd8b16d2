/*
 * Uploads a local file to a URL with an HTTP PUT whose body length is fixed to the file's size.
 * connect chooses the TLS setup for https URLs, applies the headers and opens the connection.
 * transfer copies the file into the request body, optionally counting progress, and turns any
 * non-2xx reply into an IOException. failTransfer marks the stored task FAILED.
 * createAndRunImporter builds the settings, runs the importer on its own thread and waits for it,
 * so callers read failures afterwards from the importer's exception list.
 */
package eu.jaldato.pelnovo.engine.httpapi.filetransfer;

import eu.jaldato.pelnovo.engine.api.APIErrorException;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.enums.TaskState;
import eu.jaldato.pelnovo.engine.api.enums.ThreadContextKey;
import eu.jaldato.pelnovo.engine.backupprovider.filesystem.FileSystemProgressMonitor;
import eu.jaldato.pelnovo.engine.backupprovider.filesystem.ProgressInputStream;
import eu.jaldato.pelnovo.engine.kernel.certificate.HttpsCertificateSource;
import eu.jaldato.pelnovo.engine.kernel.certificate.configcontainer.config.CitrixCheckUtil;
import eu.jaldato.pelnovo.engine.kernel.certificate.configcontainer.core.SecureHttpsAndSshWithCertificate;
import eu.jaldato.pelnovo.engine.kernel.certificate.legacy.CertificateHandlingWrapper;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.util.ThreadContextUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

import org.apache.commons.io.IOUtils;
import org.jetbrains.annotations.NotNull;

public class FileImporter extends FileTransfer {

    private final File file;
    private final FileSystemProgressMonitor fsProgressMonitor;

    /**
     * Constructor for FileImporter.
     */
    public FileImporter(FileTransferSettings settings, CertificateHandlingWrapper certificateHandlingWrapper) {
        super(settings, certificateHandlingWrapper);
        // Synchronized because entries are added on the thread that runs the importer and may be
        // read from the thread that created it.
        exceptions = Collections.synchronizedList(new ArrayList<Throwable>());
        // The fixed Content-Length in connect and the copy in transfer both read this same File,
        // so its size must not change between the two calls.
        file = new File(filePath);
        fsProgressMonitor = settings.getFileSystemProgressMonitor();

        ThreadContextUtil.push(ThreadContextKey.TASK, task.getGuid());
    }

    /** {@inheritDoc} */
    @Override
    protected URLConnection connect() throws IOException {

        LOGGER.info("Connecting to {}", url);

        URLConnection connection;
        URL remoteUrl = new URL(url);
        if (url.startsWith("https")) {
            connection = openConnection(remoteUrl);
            ((HttpsURLConnection) connection).setRequestMethod("PUT");
            // There are three outcomes. A given certificate source wins. Otherwise, when
            // CitrixCheckUtil reports the task's hypervisor as not Citrix, the socket factory and
            // hostname verifier come from the wrapper's cached certificates. In any other case the
            // JDK defaults remain.
            if (httpsCertificateSource != null) {
                configureHttpsConnection((HttpsURLConnection) connection);
            } else if (CitrixCheckUtil.isNotCitrix(task.getHypervisorManager(), task.getHypervisor())) {
                ((HttpsURLConnection) connection).setSSLSocketFactory(certificateHandlingWrapper.createAndInitializeSSLContextUsingCachedCertificates().getSocketFactory());
                ((HttpsURLConnection) connection).setHostnameVerifier(certificateHandlingWrapper.getHostnameVerifier(SecureHttpsAndSshWithCertificate.DEFAULT_HTTPS_URL_CONNECTION_HOSTNAME_VERIFIER));
            }
            ((HttpsURLConnection) connection).setFixedLengthStreamingMode(file.length());
        } else {
            // Plain http gets the same PUT and fixed-length setup without any TLS configuration;
            // the length has to be set before the connection is opened below.
            connection = openConnection(remoteUrl);
            ((HttpURLConnection) connection).setRequestMethod("PUT");
            ((HttpURLConnection) connection).setFixedLengthStreamingMode(file.length());
        }

        // Output must be enabled before transfer can call getOutputStream, and the headers are set
        // here because request properties can no longer be changed once connect has run.
        connection.setDoOutput(true);
        setHeaders(connection);

        // Here the connection is opened explicitly, so connection errors are thrown from connect
        // and reach failTransfer through run.
        connection.connect();
        return connection;
    }

    /**
     * A package-private seam through which both branches of connect obtain their connection, so a
     * subclass in this package can change how it is opened.
     */
    URLConnection openConnection(URL url) throws IOException {
        return url.openConnection();
    }

    /** {@inheritDoc} */
    @Override
    protected void transfer(URLConnection connection) throws IOException {
        LOGGER.info("Uploading: {}", filePath);
        try {
            // Both connect branches produce an HttpURLConnection for http and https URLs, so the
            // cast holds for those schemes.
            HttpURLConnection httpConnection = (HttpURLConnection) connection;
            // With a progress monitor the file is read through ProgressInputStream so that each
            // chunk is counted; in both branches try-with-resources closes only the input stream.
            if (fsProgressMonitor != null) {
                OutputStream os = httpConnection.getOutputStream();
                try (ProgressInputStream fis = new ProgressInputStream(file, fsProgressMonitor)) {
                    IOUtils.copyLarge(fis, os);
                }
            } else {
                try (FileInputStream fis = new FileInputStream(file)) {
                    IOUtils.copyLarge(fis, connection.getOutputStream());
                }
            }
            // Pushes any buffered body bytes out before the response is requested.
            connection.getOutputStream().flush();
            // Waits for the server's reply. A status outside 2xx is recorded as a failed upload.
            int statusCode = httpConnection.getResponseCode();

            // getResponseMessage may return null when the reply has no reason phrase, and
            // String.format then prints null.
            LOGGER.debug(String.format("Response status: %d: %s", statusCode, httpConnection.getResponseMessage()));
            // Only a status outside 2xx logs the error body, when there is one.
            if (statusCode < 200 || statusCode >= 300) {
                // getErrorStream returns null when the server sent no body or the request did not
                // fail, hence the check before reading it as UTF-8.
                if (httpConnection.getErrorStream() != null) {
                    LOGGER.debug(String.format("Response: [%s]", IOUtils.toString(httpConnection.getErrorStream(), StandardCharsets.UTF_8)));
                }
                // This IOException is caught just below, so when the list exists it is added to
                // exceptions in the same way as a copy error.
                throw new IOException(String.format("Upload rejected with status %d: %s", statusCode, httpConnection.getResponseMessage()));
            }

            LOGGER.info("Upload finished");

        } catch (IOException e) {
            if (exceptions == null) {
                throw new IOException("Upload failed. ", e);
            } else {
                exceptions.add(e);
            }
        }
    }

    /** {@inheritDoc} */
    @Override
    protected void failTransfer(Exception e) {
        try {
            // Reloads the task by GUID before marking it FAILED with the exception text as status
            // info; repository errors are only logged, so the original failure is still logged
            // below.
            task = Registry.repo().task().get(task.getGuid());
            task.setState(TaskState.FAILED);
            task.setStatusInfo("Failed to import VM: " + e);
            Registry.repo().task().updateState(task);
        } catch (IllegalStateException | APIErrorException ex) {
            LOGGER.error("", ex);
        }
        LOGGER.error("Failed to import VM: ", e);
    }

    /**
     * <p>createAndRunImporter.</p>
     *
     * @param url a {@link java.lang.String} object.
     * @param filePath a {@link java.lang.String} object.
     * @param headers a {@link java.util.Map} object.
     * @param progressMonitor a {@link eu.jaldato.pelnovo.engine.backupprovider.filesystem.FileSystemProgressMonitor} object.
     * @param certificateHandlingWrapper a {@link eu.jaldato.pelnovo.engine.kernel.certificate.legacy.CertificateHandlingWrapper} object.
     * @param task a {@link eu.jaldato.pelnovo.engine.api.domain.Task} object.
     * @return a {@link ImporterAndThread} object.
     * @throws java.lang.InterruptedException if any.
     */
    @NotNull
    public static ImporterAndThread createAndRunImporter(String url, String filePath, Map<String, String> headers, FileSystemProgressMonitor progressMonitor, CertificateHandlingWrapper certificateHandlingWrapper, Task task) throws InterruptedException {
        // Delegates with no certificate source, so for https URLs connect falls back to the Citrix
        // check and the cached certificates.
        return createAndRunImporter(url, filePath, headers, progressMonitor, certificateHandlingWrapper, task, null);
    }

    /**
     * <p>createAndRunImporter.</p>
     *
     * @param url a {@link java.lang.String} object.
     * @param filePath a {@link java.lang.String} object.
     * @param headers a {@link java.util.Map} object.
     * @param progressMonitor a {@link eu.jaldato.pelnovo.engine.backupprovider.filesystem.FileSystemProgressMonitor} object.
     * @param certificateHandlingWrapper a {@link eu.jaldato.pelnovo.engine.kernel.certificate.legacy.CertificateHandlingWrapper} object.
     * @param task a {@link eu.jaldato.pelnovo.engine.api.domain.Task} object.
     * @param httpsCertificateSource a {@link eu.jaldato.pelnovo.engine.kernel.certificate.HttpsCertificateSource} object.
     * @return a {@link ImporterAndThread} object.
     * @throws java.lang.InterruptedException if any.
     */
    @NotNull
    public static ImporterAndThread createAndRunImporter(String url, String filePath, Map<String, String> headers, FileSystemProgressMonitor progressMonitor, CertificateHandlingWrapper certificateHandlingWrapper, Task task, HttpsCertificateSource httpsCertificateSource) throws InterruptedException {
        // Fields not set on the builder stay null, including progressMonitor and the credentials,
        // which the importer does not read.
        FileTransferSettings settings = FileTransferSettings.builder()
                .url(url)
                .filePath(filePath)
                .headers(headers)
                .task(task)
                .fileSystemProgressMonitor(progressMonitor)
                .httpsCertificateSource(httpsCertificateSource)
                .build();
        FileImporter importer = new FileImporter(settings, certificateHandlingWrapper);
        // The importer runs on a thread named file-importer, but join makes this call block until
        // the upload ends. If the caller is interrupted while waiting, join throws
        // InterruptedException and the upload thread keeps running.
        Thread thread = new Thread(importer, "file-importer");
        thread.start();
        thread.join();
        // Returned only after the thread has finished, so the importer's getExceptions already
        // holds every recorded failure.
        return new ImporterAndThread(importer, thread);
    }
}
