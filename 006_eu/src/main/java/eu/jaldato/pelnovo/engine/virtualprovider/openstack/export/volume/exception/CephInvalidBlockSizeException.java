/*
 * Unchecked exception that only passes its message to RuntimeException.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.volume.exception;

public class CephInvalidBlockSizeException extends RuntimeException {
    public CephInvalidBlockSizeException(String message) {
        super(message);
    }
}
