/*
 * Unchecked exception that CbtEntry.aggregate throws when the entry passed in does not start where
 * this one ends.
 */
package eu.jaldato.pelnovo.engine.kernel.delta.core.exception;

public class CbtEntryException extends RuntimeException {

    public CbtEntryException(String message) {
        super(message);
    }

}
