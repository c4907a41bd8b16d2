/*
 * Unchecked exception that takes nothing but a message.
 */
package eu.jaldato.pelnovo.engine.exception;

public class CloudServiceException extends RuntimeException {

    public CloudServiceException(String message) {
        super(message);
    }
}
