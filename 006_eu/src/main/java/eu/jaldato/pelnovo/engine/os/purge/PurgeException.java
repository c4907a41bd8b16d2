/*
 * Unchecked exception for purge failures, so IO and interrupt errors pass through methods without
 * throws clauses.
 */
package eu.jaldato.pelnovo.engine.os.purge;

public class PurgeException extends RuntimeException {
    public PurgeException(String message) {
        super(message);
    }

    public PurgeException(Exception e) {
        super(e);
    }

    public PurgeException(String message, Throwable e) {
        super(message, e);
    }
}
