/*
 * Reads a remote file as a sequential SFTP stream. open connects a channel if none is held, enters
 * the parent directory, wraps the download stream in a ReadableByteChannel and records the size
 * from a stat. Reads pull from that stream, and close releases both the stream and the channel.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.source.reader;

import com.jcraft.jsch.JSchException;

import eu.jaldato.pelnovo.engine.remote.ssh.connector.ChannelSftpWrapper;
import eu.jaldato.pelnovo.engine.remote.ssh.connector.SshConnector;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.source.Reader;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.buffer.Buffer;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.source.SourcePath;

import java.io.File;
import java.io.IOException;
import java.nio.channels.Channels;
import java.nio.channels.ReadableByteChannel;

class SshReader implements Reader {

    private final SshConnector sshConnector;
    private ChannelSftpWrapper channelSftp;
    private ReadableByteChannel readChannel;
    /**
     * Captured once in open, so size() answers without contacting the host. It stays 0 until an
     * open succeeds.
     */
    private long size;

    SshReader(SshConnector sshConnector) {
        this.sshConnector = sshConnector;
    }

    @Override
    public int read(Buffer buffer) throws IOException {
        return readChannel.read(buffer.byteBuffer());
    }

    @Override
    public int read(Buffer buffer, long position) throws IOException {
        // Same sequential read as read(Buffer): the position argument does not change which bytes
        // are returned.
        return readChannel.read(buffer.byteBuffer());
    }

    @Override
    public long size() throws IOException {
        return size;
    }

    @Override
    public void open(SourcePath path) throws Exception {
        connectSftpChannelIfNecessary();
        try {
            channelSftp.cd(toFile(path).getParent());
            this.readChannel = Channels.newChannel(channelSftp.get(toFile(path).getName()));
            this.size = channelSftp.getStatSize(toFile(path).getName());
        } catch (Exception e) {
            try {
                if (readChannel != null) {
                    readChannel.close();
                }
            } catch (IOException closeException) {
                e.addSuppressed(closeException);
            } finally {
                readChannel = null;
                channelSftp.disconnect();
                channelSftp = null;
            }
            throw e;
        }
    }

    @Override
    public void close() throws IOException {
        if (this.readChannel != null) {
            this.readChannel.close();
        }
        if (this.channelSftp != null) {
            this.channelSftp.disconnect();
        }
    }

    /**
     * Reuses a channel that is already held. A JSchException becomes an IOException, so open
     * reports connection failures as I/O errors.
     */
    private void connectSftpChannelIfNecessary() throws IOException {
        if (channelSftp == null) {
            try {
                channelSftp = sshConnector.connectSftpChannel();
            } catch (JSchException e) {
                throw new IOException(e);
            }
        }
    }

    private File toFile(SourcePath path) {
        return new File(path.rawPath());
    }

    @Override
    public void seek(long position) throws IOException {
        // No-op: the SFTP stream is read sequentially only
    }
}
