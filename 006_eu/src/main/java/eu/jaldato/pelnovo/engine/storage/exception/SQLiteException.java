/*
 * Unchecked exception for SQLite storage errors, optionally keeping the cause.
 */
package eu.jaldato.pelnovo.engine.storage.exception;

public class SQLiteException extends RuntimeException {
    public SQLiteException(String message, Throwable cause) {
        super(message, cause);
    }

    public SQLiteException(String message) {
        super(message);
    }
}
