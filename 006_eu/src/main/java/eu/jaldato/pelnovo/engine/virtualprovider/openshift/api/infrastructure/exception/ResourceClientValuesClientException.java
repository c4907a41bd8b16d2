/*
 * Unchecked exception for a resource client setting that fails validation, carrying only a
 * message.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.infrastructure.exception;

public class ResourceClientValuesClientException extends RuntimeException{

    public ResourceClientValuesClientException(String message) {
        super(message);
    }
}
