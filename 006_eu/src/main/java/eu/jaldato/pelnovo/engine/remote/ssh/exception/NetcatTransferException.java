/*
 * Unchecked error for a failed netcat transfer, keeping message and cause.
 */
package eu.jaldato.pelnovo.engine.remote.ssh.exception;

public class NetcatTransferException extends RuntimeException {
    public NetcatTransferException(String message, Throwable cause) {
        super(message, cause);
    }
}
