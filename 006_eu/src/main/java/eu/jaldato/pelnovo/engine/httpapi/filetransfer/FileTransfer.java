/*
 * Base class for one HTTP file transfer run as a Runnable. run calls connect and then transfer; on
 * any exception it records the exception in the exceptions list when that list exists and hands it
 * to failTransfer, and it disconnects the connection in every case. Subclasses share the fields
 * copied from FileTransferSettings, plus helpers that apply request headers and TLS settings from
 * a certificate source. The exceptions list starts null here and is created by subclasses, which
 * decides whether their transfer errors are collected or rethrown.
 */
package eu.jaldato.pelnovo.engine.httpapi.filetransfer;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.ProgressMonitor;
import eu.jaldato.pelnovo.engine.kernel.certificate.HttpsCertificateSource;
import eu.jaldato.pelnovo.engine.kernel.certificate.legacy.CertificateHandlingWrapper;
import eu.jaldato.pelnovo.engine.shared.certificate.RequestContextConfiguration;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URLConnection;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public abstract class FileTransfer implements Runnable {

    /**
     * An instance field initialised in this class, so the logger is named after FileTransfer for
     * every subclass that does not declare its own.
     */
    protected final Logger LOGGER = LogManager.getLogger();
    protected final String url;
    protected final String filePath;
    /**
     * Not final because failTransfer implementations replace it with a copy reloaded from the
     * repository.
     */
    protected Task task;
    protected final ProgressMonitor progressMonitor;
    protected final String userName;
    protected final String password;
    protected final Map<String, String> headers;
    protected final HttpsCertificateSource httpsCertificateSource;
    protected final CertificateHandlingWrapper certificateHandlingWrapper;

    /**
     * Package-private and null until a subclass assigns it; getExceptions returns this same list,
     * not a copy.
     */
    List<Throwable> exceptions;

    /**
     * <p>Constructor for FileTransfer.</p>
     *
     * @param settings a {@link eu.jaldato.pelnovo.engine.httpapi.filetransfer.FileTransferSettings} object.
     * @param certificateHandlingWrapper a {@link eu.jaldato.pelnovo.engine.kernel.certificate.legacy.CertificateHandlingWrapper} object.
     */
    FileTransfer(FileTransferSettings settings, CertificateHandlingWrapper certificateHandlingWrapper) {
        url = settings.getUrl();
        filePath = settings.getFilePath();
        task = settings.getTask();
        progressMonitor = settings.getProgressMonitor();
        userName = settings.getUserName();
        password = settings.getPassword();
        headers = settings.getHeaders();
        httpsCertificateSource = settings.getHttpsCertificateSource();
        this.certificateHandlingWrapper = certificateHandlingWrapper;
    }

    protected abstract URLConnection connect() throws IOException;

    protected abstract void transfer(URLConnection connection) throws IOException;

    protected abstract void failTransfer(Exception e);

    /**
     * <p>finishTransfer.</p>
     *
     * @param connection a {@link java.net.URLConnection}
     */
    void finishTransfer(URLConnection connection) {
        // connection is null when connect threw, and instanceof is false for null, so nothing is
        // done in that case.
        if (connection instanceof HttpURLConnection) {
            ((HttpURLConnection) connection).disconnect();
        }
    }

    /** {@inheritDoc} */
    @Override
    public void run() {
        URLConnection connection = null;
        try {
            connection = connect();
            transfer(connection);
        } catch (Exception e) {
            if (exceptions != null) {
                exceptions.add(e);
            }
            failTransfer(e);
            // The finally block still runs after this return, so the connection is released on
            // failure too.
            return;
        } finally {
            finishTransfer(connection);
        }
    }

    /**
     * <p>setHeaders.</p>
     *
     * @param connection a {@link java.net.URLConnection}
     */
    protected void setHeaders(URLConnection connection) {
        // Each entry sets a request property and replaces any earlier value for the same key; this
        // must happen before the connection opens, because setRequestProperty then throws
        // IllegalStateException.
        if (headers != null && !headers.isEmpty()) {
            headers.forEach(connection::setRequestProperty);
        }
    }

    /**
     * <p>configureHttpsConnection.</p>
     *
     * @param connection a {@link HttpsURLConnection}
     */
    protected void configureHttpsConnection(HttpsURLConnection connection) {
        // The socket factory and the hostname verifier both come from the registry's configuration
        // for httpsCertificateSource.
        RequestContextConfiguration configuration = Registry.certificate().getRequestContextConfiguration(httpsCertificateSource);
        connection.setSSLSocketFactory(configuration.sslSocketFactory());
        connection.setHostnameVerifier(configuration.hostnameVerifier());
    }

    /**
     * <p>Getter for the field <code>exceptions</code>.</p>
     *
     * @return a {@link java.util.List} object.
     */
    public List<Throwable> getExceptions() {
        return exceptions;
    }

}
