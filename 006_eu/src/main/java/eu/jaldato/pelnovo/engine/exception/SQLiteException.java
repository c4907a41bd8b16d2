/*
 * Unchecked exception carrying a message, with an optional cause passed to RuntimeException.
 */
package eu.jaldato.pelnovo.engine.exception;

public class SQLiteException extends RuntimeException {
    public SQLiteException(String message, Throwable cause) {
        super(message, cause);
    }

    public SQLiteException(String message) {
        super(message);
    }
}
