/*
 * Unchecked exception holding only a message, created solely through the static of factory since
 * its constructor is private.
 */
package eu.jaldato.pelnovo.engine.backupprovider.filesystem.scanner.core.exception;

public class ZpoolNotExistException extends RuntimeException {

    private ZpoolNotExistException(String message) {
        super(message);
    }

    public static ZpoolNotExistException of(String message) {
        return new ZpoolNotExistException(message);
    }
}
