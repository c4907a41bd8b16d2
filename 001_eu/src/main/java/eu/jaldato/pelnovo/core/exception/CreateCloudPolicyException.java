/*
 * Unchecked exception carrying only a message, raised when creating a cloud policy fails.
 */
package eu.jaldato.pelnovo.core.exception;

public class CreateCloudPolicyException extends RuntimeException{
    public CreateCloudPolicyException(String message) {
        super(message);
    }
}
