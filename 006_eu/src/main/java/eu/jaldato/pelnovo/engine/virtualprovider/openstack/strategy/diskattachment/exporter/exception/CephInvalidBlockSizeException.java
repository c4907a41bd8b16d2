/*
 * Unchecked exception that carries only a message, so callers need not declare it.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.strategy.diskattachment.exporter.exception;

public class CephInvalidBlockSizeException extends RuntimeException{

    public CephInvalidBlockSizeException(String message) {
        super(message);
    }
}
