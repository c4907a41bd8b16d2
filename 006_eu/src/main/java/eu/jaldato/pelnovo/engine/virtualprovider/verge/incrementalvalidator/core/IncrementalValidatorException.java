/*
 * Unchecked exception the incremental validator throws when disk or backup file data is empty.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.verge.incrementalvalidator.core;

public class IncrementalValidatorException extends RuntimeException{
    public IncrementalValidatorException(String message) {
        super(message);
    }
}
