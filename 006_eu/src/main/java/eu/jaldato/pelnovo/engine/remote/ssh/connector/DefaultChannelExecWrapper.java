package eu.jaldato.pelnovo.engine.remote.ssh.connector;

import com.jcraft.jsch.ChannelExec;

import java.io.IOException;
import java.io.InputStream;

/**
 * Delegates to one JSch exec channel. IOExceptions from its streams are rethrown unchecked as
 * ChannelExecWrapperException.
 */
public class DefaultChannelExecWrapper implements ChannelExecWrapper {

    private final ChannelExec channel;

    private DefaultChannelExecWrapper(ChannelExec channel) {
        this.channel = channel;
    }

    public static DefaultChannelExecWrapper create(ChannelExec channel) {
        return new DefaultChannelExecWrapper(channel);
    }

    @Override
    public boolean isClosed() {
        return channel.isClosed();
    }

    @Override
    public int getExitStatus() {
        return channel.getExitStatus();
    }

    @Override
    public void disconnect() {
        channel.disconnect();
    }

    @Override
    public InputStream getInputStream() {
        try {
            return channel.getInputStream();
        } catch (IOException e) {
            throw new ChannelExecWrapperException(e);
        }
    }

    @Override
    public InputStream getErrStream() {
        try {
            return channel.getErrStream();
        } catch (IOException e) {
            throw new ChannelExecWrapperException(e);
        }
    }
}
