/*
 * Transfers a single regular file to or from a remote host over SFTP, using the shared
 * AbstractSshTransfer flow. Size queries open a fresh SFTP channel per call unless an expected
 * size was supplied, and the existence check reuses that size query. Before an upload it may
 * refuse an existing destination, then walks the destination's parent path from the root and
 * creates each missing directory. Whether the upload destination exists is checked separately,
 * with an ls command run over SSH.
 */
package eu.jaldato.pelnovo.engine.remote.ssh.transfer;

import com.jcraft.jsch.JSchException;
import com.jcraft.jsch.SftpException;

import eu.jaldato.pelnovo.engine.cmdexecutor.ExecResult;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.remote.ssh.connector.ChannelSftpWrapper;
import eu.jaldato.pelnovo.engine.remote.ssh.connector.ChannelSftpWrapperException;
import eu.jaldato.pelnovo.engine.remote.ssh.connector.SshConnector;
import eu.jaldato.pelnovo.engine.remote.ssh.exception.SshCopyException;

import java.io.File;
import java.util.Arrays;

public class SshFileTransfer extends AbstractSshTransfer {
    /**
     * When non-null, this is returned as the size of any path without contacting the host, so
     * checkIfFileExists then returns true for every path.
     */
    private final Long expectedSize;
    private final boolean overwrite;
    private final boolean exceptionIfExists;

    /**
     * Defaults are no expected size, overwrite on, and no error for an existing destination.
     */
    public SshFileTransfer(String source, String destination) {
        super(source, destination);
        this.expectedSize = null;
        this.overwrite = true;
        this.exceptionIfExists = false;
    }

    public SshFileTransfer(String source, String destination, boolean useNetcat) {
        super(source, destination, useNetcat);
        this.expectedSize = null;
        this.overwrite = true;
        this.exceptionIfExists = false;
    }

    public SshFileTransfer(String source, String destination, boolean useNetcat, Long expectedSize, boolean overwrite, boolean exceptionIfExists) {
        super(source, destination, useNetcat);
        this.expectedSize = expectedSize;
        this.overwrite = overwrite;
        this.exceptionIfExists = exceptionIfExists;
    }

    @Override
    public void setSshConnector(SshConnector connector) {
        this.connector = connector;
    }

    @Override
    public void setProgressMonitor(SshProgressMonitor progressMonitor) {
        this.progressMonitor = progressMonitor;
    }

    /**
     * A SshCopyException whose message contains "No such file" means the file is absent; any other
     * failure is rethrown as ExternalAPIException.
     */
    public boolean checkIfFileExists(String path) {
        try {
            getRemoteSize(path);
            return true;
        } catch(SshCopyException ex) {
            if (ex.getMessage().contains("No such file"))
                return false;
            else throw new ExternalAPIException(ex);
        }
    }

    public boolean checkIfFileExists() {
        return checkIfFileExists(source);
    }

    @Override
    public File getFrom() {
        return new File(source);
    }

    @Override
    public File getTo() {
        return new File(destination);
    }


    public void setFrom(String from) {
        this.source = from;
    }

    public void setTo(String to) {
        this.destination = to;
    }

    /**
     * Opens an SFTP channel just for this stat and disconnects it in finally, even when the stat
     * fails; any exception is wrapped with the transfer's from and to files, not with the queried
     * path.
     */
    public Long getRemoteSize(String path) throws SshCopyException {
        if(expectedSize != null) {
            return expectedSize;
        }
        ChannelSftpWrapper channel = null;
        try {
            channel = connector.connectSftpChannel();
            return channel.getStatSize(path);
        } catch (Exception e) {
            throw new SshCopyException(getFrom(), getTo(), e);
        } finally {
            if (channel != null)
                channel.disconnect();
        }
    }

    @Override
    public Long getRemoteSize() throws SshCopyException  {
        return getRemoteSize(source);
    }

    @Override
    protected void executePreUploadActions(ChannelSftpWrapper channel) throws SftpException {
        // Throws only when overwrite is off and exceptionIfExists is on; in every other
        // combination this step goes straight on to create directories.
        if (!overwrite && exceptionIfExists && uploadDestinationExists()) {
            throw new ExternalAPIException(String.format("File %s already exists. Please turn on overwrite option to override.", destination));
        }
        createDirectories(channel);
    }

    private void createDirectories(ChannelSftpWrapper channel) throws SftpException {
        String path = getTo().getParent();
        logger.info("Making sure path '{}' exists...", path);

        // Example: destination /data/in/a.bin gives parent /data/in and segments "", "data", "in".
        // The empty segment from the leading slash is skipped, and cd("/") first makes each
        // relative cd start from the root.
        String[] dirs = path.split("/");
        channel.cd("/");
        for (String dir : dirs) {
            if (dir.length() > 0) {
                // a failed cd means the directory is missing, so create it
                try {
                    channel.cd(dir);
                } catch(ChannelSftpWrapperException e2) {
                    channel.mkdir(dir);
                    channel.cd(dir);
                }
            }
        }
        logger.info("Path {} exists", path);
    }

    @Override
    public boolean uploadDestinationExists() {
        // The destination is single-quoted, so spaces or shell metacharacters in it reach ls
        // unchanged; exit code 0 counts as present.
        ExecResult sshResult = connector.exec(String.format("ls %s", shellQuote(destination)), true, true);
        return sshResult.getReturnCode() == 0;
    }

    private static String shellQuote(String value) {
        // Wraps the value in single quotes and replaces each embedded quote with '"'"' (close,
        // quoted quote, reopen), so it's becomes 'it'"'"'s'.
        return "'" + value.replace("'", "'\"'\"'") + "'";
    }

    public boolean isFromPathDirectory() throws JSchException, SftpException {
        return isDirectory(source);
    }

    public boolean isDirectory(String path) throws SftpException, JSchException {
        ChannelSftpWrapper channel = connector.connectSftpChannel();
        try {
            return channel.lstatIsDir(path);
        } catch(ChannelSftpWrapperException ex) {
            // Wrapper ids 2 and 4 become an ExternalAPIException, and other ids are rethrown
            // unchanged; the channel is disconnected in every case.
            if(Arrays.asList(2, 4).contains(ex.getId()))
                throw new ExternalAPIException("Remote path not found");
            else throw ex;
        } finally {
            channel.disconnect();
        }
    }


}
