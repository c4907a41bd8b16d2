/*
 * Unchecked exception with a message only; EventExecutor.registerEvent throws it for a null event.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.core.exception;

public class EventExecutionException extends RuntimeException {
    public EventExecutionException(String message) {
        super(message);
    }
}
