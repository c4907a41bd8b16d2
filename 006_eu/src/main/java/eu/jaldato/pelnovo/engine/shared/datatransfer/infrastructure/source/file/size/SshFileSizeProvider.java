/*
 * Gets the size of a file on a remote host over SFTP. Each size call opens a channel from the
 * connector, moves into the file's parent directory, stats the file by name, and disconnects in a
 * finally block. The channel field is non-null only while a call runs.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.source.file.size;

import com.jcraft.jsch.JSchException;

import eu.jaldato.pelnovo.engine.remote.ssh.connector.ChannelSftpWrapper;
import eu.jaldato.pelnovo.engine.remote.ssh.connector.SshConnector;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.common.PathValueObject;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.size.FileSize;

import java.io.File;

class SshFileSizeProvider implements FileSize.FileSizeProvider {

    private final SshConnector sshConnector;
    private ChannelSftpWrapper channelSftp;

    public static FileSize.FileSizeProvider create(SshConnector sshConnector) {
        return new SshFileSizeProvider(sshConnector);
    }

    @Override
    public long size(PathValueObject path) throws Exception {
        try {
            connectSftpChannelIfNecessary();
            // java.io.File splits the raw path into a parent directory and a bare name, because
            // the stat is made relative to the directory the channel has moved into.
            File file = new File(path.rawPath());
            String fileName = file.getName();
            channelSftp.cd(file.getParent());
            return channelSftp.getStatSize(fileName);
        } finally {
            // The channel is disconnected once the call finishes, whether it returns or throws.
            disconnectSftpChannelIfNecessary();
        }
    }

    /**
     * Requests a new channel on every call and rethrows a JSchException wrapped in an unchecked
     * RuntimeException, so size reports it as that type.
     */
    private void connectSftpChannelIfNecessary() {
        try {
            channelSftp = sshConnector.connectSftpChannel();
        } catch (JSchException e) {
            throw new RuntimeException(e);
        }
    }

    private void disconnectSftpChannelIfNecessary() {
        if (channelSftp == null) {
            return;
        }
        channelSftp.disconnect();
        // Clearing the field makes a repeated disconnect a no-op.
        channelSftp = null;
    }

    private SshFileSizeProvider(SshConnector sshConnector) {
        this.sshConnector = sshConnector;
    }
}
