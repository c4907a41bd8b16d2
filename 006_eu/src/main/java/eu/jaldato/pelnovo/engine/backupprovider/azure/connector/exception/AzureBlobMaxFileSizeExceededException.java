/*
 * Unchecked exception that carries only a message and signals that a blob exceeds a maximum file
 * size.
 */
package eu.jaldato.pelnovo.engine.backupprovider.azure.connector.exception;

public class AzureBlobMaxFileSizeExceededException extends RuntimeException {

    public AzureBlobMaxFileSizeExceededException(String message) {
        super(message);
    }
}
