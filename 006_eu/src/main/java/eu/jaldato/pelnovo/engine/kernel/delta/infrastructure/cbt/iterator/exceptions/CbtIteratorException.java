/*
 * Unchecked wrapper for read and JSON parse failures while iterating CBT lines.
 */
package eu.jaldato.pelnovo.engine.kernel.delta.infrastructure.cbt.iterator.exceptions;

public class CbtIteratorException extends RuntimeException {

    public CbtIteratorException(final String message, final Throwable cause) {
        super(message, cause);
    }

}
