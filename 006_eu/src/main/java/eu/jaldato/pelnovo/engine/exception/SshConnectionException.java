/*
 * Unchecked exception built from a message only. The message goes to RuntimeException and is also
 * kept in a private field.
 */
package eu.jaldato.pelnovo.engine.exception;

public class SshConnectionException extends RuntimeException {
    private final Exception exception=null;
    private final String message;
    public SshConnectionException(String message) {
        super(message);
        this.message = message;
    }
}
