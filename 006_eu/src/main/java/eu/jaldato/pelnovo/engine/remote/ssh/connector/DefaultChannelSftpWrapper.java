/*
 * Implements ChannelSftpWrapper by delegating each call to a single JSch ChannelSftp. Every
 * checked SftpException becomes the unchecked ChannelSftpWrapperException, which carries the SFTP
 * status id, the message and the original exception, so callers need no throws clauses. Instances
 * come only from create, and nothing here connects the channel, so it must already be usable.
 * disconnect passes straight through.
 */
package eu.jaldato.pelnovo.engine.remote.ssh.connector;

import com.jcraft.jsch.ChannelSftp;
import com.jcraft.jsch.SftpException;
import com.jcraft.jsch.SftpProgressMonitor;

import java.io.InputStream;
import java.io.OutputStream;

public class DefaultChannelSftpWrapper implements ChannelSftpWrapper {

    private ChannelSftp channel;

    @Override
    public void cd(String vmDirPath) {
        try {
            channel.cd(vmDirPath);
        } catch (SftpException e) {
            // Passing e.id along lets callers tell SFTP status codes apart after the exception is
            // wrapped.
            throw new ChannelSftpWrapperException(e.id, e.getMessage(), e);
        }
    }

    @Override
    public boolean lstatIsDir(String diskPath) {
        try {
            // lstat does not follow symbolic links, so a link pointing at a directory yields false
            // here.
            return channel.lstat(diskPath).isDir();
        } catch (SftpException e) {
            throw new ChannelSftpWrapperException(e.id, e.getMessage(), e);
        }
    }

    @Override
    public InputStream get(String path) {
        try {
            // The returned stream reads from this channel, so the channel has to stay connected
            // until the caller finishes reading.
            return channel.get(path);
        } catch (SftpException e) {
            throw new ChannelSftpWrapperException(e.id, e.getMessage(), e);
        }
    }

    @Override
    public long getStatSize(String path) throws RuntimeException {
        try {
            // stat follows symbolic links, unlike lstatIsDir, so a link reports the size of its
            // target.
            return channel.stat(path).getSize();
        } catch (SftpException e) {
            throw new ChannelSftpWrapperException(e.id, e.getMessage(), e);
        }
    }

    @Override
    public void get(String src, OutputStream dst, SftpProgressMonitor monitor) {
        try {
            channel.get(src, dst, monitor);
        } catch (SftpException e) {
            throw new ChannelSftpWrapperException(e.id, e.getMessage(), e);
        }
    }

    @Override
    public void get(String src, String dst, SftpProgressMonitor monitor) {
        try {
            // Here dst is a local file path that JSch writes to, reporting progress to the monitor
            // as it goes.
            channel.get(src, dst, monitor);
        } catch (SftpException e) {
            throw new ChannelSftpWrapperException(e.id, e.getMessage(), e);
        }
    }

    @Override
    public void disconnect() {
        // ChannelSftp.disconnect throws no SftpException, so nothing needs wrapping here.
        channel.disconnect();
    }

    @Override
    public void mkdir(String path) {
        try {
            channel.mkdir(path);
        } catch (SftpException e) {
            throw new ChannelSftpWrapperException(e.id, e.getMessage(), e);
        }
    }

    @Override
    public void put(InputStream is, String target, SftpProgressMonitor monitor) {
        try {
            channel.put(is, target, monitor);
        } catch (SftpException e) {
            throw new ChannelSftpWrapperException(e.id, e.getMessage(), e);
        }
    }

    @Override
    public void rm(String path) {
        try {
            channel.rm(path);
        } catch (SftpException e) {
            throw new ChannelSftpWrapperException(e.id, e.getMessage(), e);
        }
    }

    /**
     * The only way to build an instance, since the constructor is private.
     */
    public static DefaultChannelSftpWrapper create(ChannelSftp channel) {
        return new DefaultChannelSftpWrapper(channel);
    }

    private DefaultChannelSftpWrapper(ChannelSftp channel) {
        this.channel = channel;
    }
}
