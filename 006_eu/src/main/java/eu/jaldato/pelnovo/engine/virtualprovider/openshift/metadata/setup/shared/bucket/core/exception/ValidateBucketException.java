/*
 * Unchecked exception, thrown when a validated bucket directory is missing. It carries only a
 * message.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.bucket.core.exception;

public class ValidateBucketException extends RuntimeException {
    public ValidateBucketException(String message) {
        super(message);
    }
}
