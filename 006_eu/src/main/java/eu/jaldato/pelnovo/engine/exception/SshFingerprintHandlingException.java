/*
 * Unchecked exception carrying a message, with an optional cause handed to RuntimeException
 * unchanged.
 */
package eu.jaldato.pelnovo.engine.exception;

public class SshFingerprintHandlingException extends RuntimeException {

    public SshFingerprintHandlingException(String message) {
        super(message);
    }

    public SshFingerprintHandlingException(String message, Throwable cause) {
        super(message, cause);
    }
}
