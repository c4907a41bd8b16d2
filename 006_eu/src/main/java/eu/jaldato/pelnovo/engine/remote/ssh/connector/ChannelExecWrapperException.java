package eu.jaldato.pelnovo.engine.remote.ssh.connector;

/**
 * Unchecked exception for exec channel failures, built either around a causing throwable or from a
 * message alone.
 */
public class ChannelExecWrapperException extends RuntimeException {
    public ChannelExecWrapperException(Throwable cause) {
        super(cause);
    }

    public ChannelExecWrapperException(String message) {
        super(message);
    }
}
