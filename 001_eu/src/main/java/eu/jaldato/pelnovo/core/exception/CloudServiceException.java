/*
 * Unchecked exception that carries only a message, for cloud service failures.
 */
package eu.jaldato.pelnovo.core.exception;

public class CloudServiceException extends RuntimeException {
    public CloudServiceException(String message) {
        super(message);
    }
}
