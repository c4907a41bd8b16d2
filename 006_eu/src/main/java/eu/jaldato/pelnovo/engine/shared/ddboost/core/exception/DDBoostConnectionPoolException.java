/*
 * Unchecked exception carrying only a message for connection-pool failures.
 */
package eu.jaldato.pelnovo.engine.shared.ddboost.core.exception;

public class DDBoostConnectionPoolException extends RuntimeException {
    public DDBoostConnectionPoolException(String message) {
        super(message);
    }
}
