/*
 * Unchecked exception carrying only a message; its private constructor makes the static of factory
 * the only way to build it.
 */
package eu.jaldato.pelnovo.engine.backupprovider.filesystem.scanner.core.exception;

public class DeduplicationStatusException extends RuntimeException {

    private DeduplicationStatusException(String message) {
        super(message);
    }

    public static DeduplicationStatusException of(String message) {
        return new DeduplicationStatusException(message);
    }
}
