package eu.jaldato.pelnovo.engine.storage.filesystem.sqlite;

/**
 * Unchecked, so callers of create() need not declare it.
 */
public class RawFsCsvCreatorFromSQLiteException extends RuntimeException{

    public RawFsCsvCreatorFromSQLiteException(String message) {
        super(message);
    }

    public RawFsCsvCreatorFromSQLiteException(String message, Throwable cause) {
        super(message, cause);
    }
}
