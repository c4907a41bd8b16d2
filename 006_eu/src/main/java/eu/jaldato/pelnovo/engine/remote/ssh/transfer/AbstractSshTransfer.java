/*
 * Base for moving one file between this machine and a host through an SshConnector. download and
 * upload are final wrappers: they count the transfer against the connector's host in a shared
 * static map, delegate to the overridable downloadFromHost or uploadToHost, and decrement the
 * count in a finally block. Downloads go through netcat or an SshDownload over a new SFTP channel.
 * Uploads put the local file over SFTP, or call allocate when allocation replaces upload. The
 * connector must be set before either call, and subclasses supply the remote size and destination
 * check and can hook pre-download, pre-upload and allocate steps.
 */
package eu.jaldato.pelnovo.engine.remote.ssh.transfer;

import com.jcraft.jsch.JSchException;
import com.jcraft.jsch.SftpException;

import eu.jaldato.pelnovo.engine.cmdexecutor.ExecResult;
import eu.jaldato.pelnovo.engine.datamanager.writers.DataWriterFactory;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.remote.Transfer;
import eu.jaldato.pelnovo.engine.remote.ssh.connector.ChannelSftpWrapper;
import eu.jaldato.pelnovo.engine.remote.ssh.connector.SshConnector;
import eu.jaldato.pelnovo.engine.remote.ssh.exception.SshCopyException;
import eu.jaldato.pelnovo.engine.remote.ssh.transfer.netcat.NetcatTransferFactory;
import eu.jaldato.pelnovo.engine.remote.ssh.transfer.netcat.NetcatTransferFactorySettings;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public abstract class AbstractSshTransfer extends Transfer<SshConnector> {

    protected final Logger logger = LogManager.getLogger();
    protected List<String> command;
    protected SshProgressMonitor progressMonitor;
    /**
     * When true, uploadToHost calls allocate instead of sending data, and the local source file is
     * not opened.
     */
    private boolean allocateInsteadOfUpload;
    /**
     * Package-private so same-package subclasses such as QCow2RawSshTransfer can read it in
     * allocate; it stays 0 unless setAllocationSize is called.
     */
    long allocationSize = 0;
    /**
     * Affects downloads only; it is set only by the three-argument constructor and stays false
     * otherwise.
     */
    private boolean useNetcat;
    /**
     * Handed unchanged to the netcat settings; it is null unless the setter was called.
     */
    private String netcatAdditionalOptionsForSend;

    // Number of transfers currently running per host
    private static final Map<String, Integer> HOST_CONNECTION_COUNTS = new HashMap<>();

    AbstractSshTransfer(List<String> command, String destination) {
        this.command = command;
        this.destination = destination;
    }

    AbstractSshTransfer(String source, String destination) {
        this.source = source;
        this.destination = destination;
    }

    public AbstractSshTransfer(String source, String destination, boolean useNetcat) {
        this.source = source;
        this.destination = destination;
        this.useNetcat = useNetcat;
    }

    /**
     * Must be called before upload, download or deleteFile, because all three use the connector
     * without a null check.
     */
    public void setSshConnector(SshConnector sshConnector) {
        connector = sshConnector;
    }

    public void setProgressMonitor(SshProgressMonitor progressMonitor) {
        this.progressMonitor = progressMonitor;
    }

    public File getFrom() {
        return new File(source);
    }

    /**
     * Both path getters build a new File from the current strings on each call, so they reflect
     * later setUploadDestination calls.
     */
    public File getTo() {
        return new File(destination);
    }

    public abstract Long getRemoteSize() throws SshCopyException;

    /**
     * The host slot is released in finally, so a failed download is still uncounted afterwards. A
     * JSchException from opening the channel is rethrown as an unchecked RuntimeException.
     */
    public final Optional<ExecResult> download(Long timeout, boolean ignoreErrorCodes) {
        incrementConnectionCount(connector.getHost());
        Optional<ExecResult> result;
        try {
            result = downloadFromHost(timeout, ignoreErrorCodes);
        } catch (JSchException e) {
            throw new RuntimeException(e);
        } finally {
            decrementConnectionCount(connector.getHost());
        }
        return result;
    }

    /**
     * This default does not consult timeout or ignoredErrorCodes and returns an empty Optional
     * after the file is written.
     */
    protected Optional<ExecResult> downloadFromHost(Long timeout, boolean ignoredErrorCodes) throws JSchException {

        // The hook runs before the netcat and SFTP branch, so subclass setup applies to both
        // paths.
        executePreDownloadActions();
        if (useNetcat) {
            netcatDownload();
        } else {
            // A new SFTP channel is opened for each download, and SshDownload disconnects it when
            // it finishes or fails.
            SshDownload.of(source, destination, connector.connectSftpChannel(), progressMonitor, new DataWriterFactory()).download();
        }

        return Optional.empty();
    }

    private void netcatDownload() {
        logger.debug("Using netcat");
        // If the remote size lookup throws SshCopyException, this stays 0 and the netcat transfer
        // still goes ahead with that expected size.
        long expectedSize = 0L;
        try {
            expectedSize = getRemoteSize();
        } catch (SshCopyException e) {
            logger.warn("Failed to get expected file size");
        }
        // Escapes spaces, so "/a b" becomes "/a\ b". Only the value passed to netcat is escaped;
        // the field keeps the original path.
        String escapedDestination = destination.replace(" ", "\\ ");
        // The netcat transfer gets the escaped destination but the raw source, together with the
        // node's netcat settings read from the registry on every call.
        NetcatTransferFactorySettings netcatFactorySettings = NetcatTransferFactorySettings.builder()
                .connector(connector).source(source)
                .destination(escapedDestination).expectedSize(expectedSize)
                .progressMonitor(progressMonitor)
                .additionalOptionsForSend(netcatAdditionalOptionsForSend)
                .netcatSettings(Registry.repo().node().getConfig().getNetcatSettings()).build();

        NetcatTransferFactory.create(netcatFactorySettings).download();
    }

    private void sshDownload() {
        ChannelSftpWrapper channel = null;
        try {
            channel = connector.connectSftpChannel();
            channel.cd(getFrom().getParent());
            try (BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(destination))) {
                channel.get(getFrom().getName(), bos, progressMonitor);
            }
        } catch (Exception e) {
            throw new ExternalAPIException(e);
        } finally {
            if (channel != null) {
                channel.disconnect();
            }
        }
    }

    /**
     * Every update of the shared map holds its lock, because transfers on different threads can
     * change the same host's entry.
     */
    private void incrementConnectionCount(String host) {
        synchronized (HOST_CONNECTION_COUNTS) {
            Integer count = HOST_CONNECTION_COUNTS.getOrDefault(host, 0);
            HOST_CONNECTION_COUNTS.put(host, count + 1);
        }
    }

    /**
     * The entry is dropped when it reaches zero, so the map holds only hosts with running
     * transfers: 2 becomes 1 and stays, 1 becomes 0 and is removed.
     */
    private void decrementConnectionCount(String host) {
        synchronized (HOST_CONNECTION_COUNTS) {
            int count = HOST_CONNECTION_COUNTS.get(host);
            HOST_CONNECTION_COUNTS.put(host, count - 1);
            HOST_CONNECTION_COUNTS.remove(host, 0);
        }
    }

    protected void executePreDownloadActions() {

    }

    /**
     * Counts like download; an SshCopyException from uploadToHost propagates after the count is
     * decremented.
     */
    public final void upload() throws SshCopyException {
        incrementConnectionCount(connector.getHost());
        try {
            uploadToHost();
        } finally {
            decrementConnectionCount(connector.getHost());
        }
    }

    /**
     * The channel is opened and the pre-upload actions run before the allocation check, so both
     * happen even when no data is copied. The early return on the allocation path still passes
     * through finally, which disconnects the channel. Any failure, including an unreadable local
     * source, is wrapped in SshCopyException with both paths.
     */
    protected void uploadToHost() throws SshCopyException {
        ChannelSftpWrapper channel = null;
        try {
            channel = connector.connectSftpChannel();
            executePreUploadActions(channel);

            if (allocateInsteadOfUpload) {
                logger.info(String.format("Destination '%s' will be allocated instead of transferred", destination));
                allocate();
                return;
            }

            try (BufferedInputStream bis = new BufferedInputStream(new FileInputStream(source))) {
                // The remote path is made absolute against this JVM's working directory, so a
                // relative destination "img" in a process started in /opt/run becomes
                // /opt/run/img.
                channel.put(bis, getTo().getAbsolutePath(), progressMonitor);
            }
        } catch (Exception e) {
            throw new SshCopyException(getFrom(), getTo(), e);
        } finally {
            if (channel != null) {
                channel.disconnect();
            }
        }
    }

    /**
     * Removes the source path, not the destination, and on failure it only logs a warning, so the
     * caller gets no error.
     */
    public void deleteFile() {
        ChannelSftpWrapper channel = null;
        try {
            channel = connector.connectSftpChannel();

            channel.rm(getFrom().toString());
        } catch (Exception e) {
            logger.warn("Failed to remove file over SSH: " + getFrom().toString());
        } finally {
            if (channel != null) {
                channel.disconnect();
            }
        }
    }

    protected void executePreUploadActions(ChannelSftpWrapper channel) throws SftpException {

    }

    public abstract boolean uploadDestinationExists();

    public boolean canChownBeDoneAfterUpload() {
        return true;
    }

    /**
     * Replaces the destination used by later uploads and by getTo and getRealDevicePath.
     */
    public void setUploadDestination(String destinationPath) {
        destination = destinationPath;
    }

    public String getRealDevicePath() {
        return destination;
    }

    public void setAllocateInsteadOfUpload(boolean allocateInsteadOfUpload) {
        this.allocateInsteadOfUpload = allocateInsteadOfUpload;
    }

    public void setAllocationSize(long allocationSize) {
        this.allocationSize = allocationSize;
    }

    protected void allocate() {

    }

    /**
     * The returned map is a read-only live view rather than a copy, so its contents change as
     * transfers start and finish.
     */
    public static Map<String, Integer> getHostConnectionCounts() {
        return Collections.unmodifiableMap(HOST_CONNECTION_COUNTS);
    }

    public void setNetcatAdditionalOptionsForSend(String netcatAdditionalOptionsForSend) {
        this.netcatAdditionalOptionsForSend = netcatAdditionalOptionsForSend;
    }
}
