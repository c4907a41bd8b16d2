package eu.jaldato.pelnovo.engine.remote.ssh.connector;

import java.io.InputStream;

/**
 * Abstraction over a command-execution channel exposing its closed state, exit status, output and
 * error streams.
 */
public interface ChannelExecWrapper {
    boolean isClosed();
    int getExitStatus();
    void disconnect();
    InputStream getInputStream();
    InputStream getErrStream();
}
