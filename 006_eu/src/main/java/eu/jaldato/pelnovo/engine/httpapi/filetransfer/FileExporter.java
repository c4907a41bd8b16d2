/*
 * Downloads a URL to a local file as a Runnable driven by FileTransfer.run. connect opens the
 * connection and can add per-connection credentials, a TLS setup from a certificate source and
 * extra headers. transfer streams the body into a sibling file ending in .tmp and then renames it
 * over filePath, so filePath is replaced only after the whole stream has been copied. On failure,
 * failTransfer removes the temporary file and marks the stored task FAILED.
 */
package eu.jaldato.pelnovo.engine.httpapi.filetransfer;

import eu.jaldato.pelnovo.engine.api.APIErrorException;
import eu.jaldato.pelnovo.engine.api.enums.TaskState;
import eu.jaldato.pelnovo.engine.api.enums.ThreadContextKey;
import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.ProgressInputStream;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.util.ThreadContextUtil;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.Authenticator;
import java.net.HttpURLConnection;
import java.net.PasswordAuthentication;
import java.net.URL;
import java.net.URLConnection;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;

import javax.net.ssl.HttpsURLConnection;

import org.apache.commons.io.FileUtils;

public class FileExporter extends FileTransfer {

    /**
     * Derived from filePath, so /data/vm.img becomes /data/vm.img.tmp in the same directory.
     */
    private final String tempFilePath;

    /**
     * Constructor for FileExporter.
     */
    public FileExporter(FileTransferSettings settings) {
        super(settings, null);
        // Because this list is non-null, transfer records its IOExceptions here instead of
        // rethrowing them, and callers read them through getExceptions.
        exceptions = new ArrayList<>();
        tempFilePath = filePath + ".tmp";

        ThreadContextUtil.push(ThreadContextKey.TASK, task.getGuid());
    }

    /** {@inheritDoc} */
    @Override
    protected URLConnection connect() throws IOException {

        LOGGER.info("Connecting to " + url);

        URL remoteUrl = new URL(url);
        URLConnection connection = remoteUrl.openConnection();

        if (userName != null && password != null && connection instanceof HttpURLConnection) {
            // The authenticator is set on this connection only, so these credentials do not
            // apply to other connections in the process.
            ((HttpURLConnection) connection).setAuthenticator(new Authenticator() {
                @Override
                protected PasswordAuthentication getPasswordAuthentication() {
                    return new PasswordAuthentication(userName, password.toCharArray());
                }
            });
        }
        // The prefix check is case-sensitive; without a certificate source the JDK's default TLS
        // settings stay in place.
        if (url.startsWith("https") && (httpsCertificateSource != null)) {
            configureHttpsConnection((HttpsURLConnection) connection);
        }
        setHeaders(connection);

        // No explicit connect call is made here; getInputStream in transfer opens the connection
        // implicitly.
        return connection;
    }

    /** {@inheritDoc} */
    @Override
    protected void transfer(URLConnection connection) throws IOException {

        LOGGER.info("Downloading to: {}", filePath);
        try {
            if (progressMonitor != null) {
                InputStream is = connection.getInputStream();
                ProgressInputStream vdpis = new ProgressInputStream(is, progressMonitor);
                // Commons IO creates missing parent directories, overwrites an existing temporary
                // file and closes the source stream when the copy ends.
                FileUtils.copyInputStreamToFile(vdpis, new File(tempFilePath));
            } else {
                FileUtils.copyInputStreamToFile(connection.getInputStream(), new File(tempFilePath));
            }

            // Reached only after the full copy succeeded; REPLACE_EXISTING lets a repeated export
            // overwrite an earlier file at filePath.
            Files.move(Paths.get(tempFilePath), Paths.get(filePath), StandardCopyOption.REPLACE_EXISTING);
            LOGGER.info("Download finished");
        } catch (IOException e) {
            if (exceptions == null) {
                throw new IOException("Transfer failed. ", e);
            } else {
                exceptions.add(e);
            }
        }
    }

    /** {@inheritDoc} */
    @Override
    protected void failTransfer(Exception e) {
        try {
            // Files.delete throws NoSuchFileException when the temporary file was never created,
            // for example when connect failed, and that only produces the warning below.
            Files.delete(Paths.get(tempFilePath));
        } catch (IOException ex) {
            LOGGER.warn("Failed to delete temporary file: {}", tempFilePath, ex);
        }

        try {
            // The task is reloaded by GUID so that the FAILED state is applied to the stored copy
            // rather than to the one captured at construction.
            task = Registry.repo().task().get(task.getGuid());
            task.setState(TaskState.FAILED);
            task.setStatusInfo("Failed to export VM: " + e);
            Registry.repo().task().updateState(task);
        } catch (IllegalStateException | APIErrorException ex) {
            LOGGER.error("", ex);
        }
        LOGGER.error("Failed to export VM: ", e);
    }
}
