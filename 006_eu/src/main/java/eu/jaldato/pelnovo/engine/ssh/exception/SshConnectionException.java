/*
 * Unchecked exception that keeps either the wrapped cause or the text it was built from. Wrapping
 * takes its message from the cause, so a null cause throws here.
 */
package eu.jaldato.pelnovo.engine.ssh.exception;

public class SshConnectionException extends RuntimeException {

    private final Exception exception;
    private final String message;

    public SshConnectionException(Exception ex) {
        super(ex.getMessage(), ex);
        this.exception = ex;
        // Left null when wrapping; the text comes from the cause instead.
        this.message = null;
    }

    public SshConnectionException(String message) {
        super(message);
        this.exception = null;
        this.message = message;
    }
}
