/*
 * Unchecked exception that carries a message and, optionally, the cause that made the mapping
 * fail, so callers need not declare it.
 */
package eu.jaldato.pelnovo.engine.task.backupdestinationsync.task.core.exception;

public class DeltaDiskDifferenceMapperException extends RuntimeException {
    public DeltaDiskDifferenceMapperException(String message) {
        super(message);
    }

    public DeltaDiskDifferenceMapperException(String message, Throwable cause) {
        super(message, cause);
    }
}
