/*
 * Unchecked exception that carries only a message and no cause, so callers need no throws clause.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.strategy.sshtransfer.exception;

public class LibvirtTaskFileException extends RuntimeException {

    public LibvirtTaskFileException(String message) {
        super(message);
    }
}
