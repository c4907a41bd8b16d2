/*
 * Unchecked exception with only a message, for a failed image restore.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.exception;

public class OpenStackImageRestoreException extends RuntimeException {

    public OpenStackImageRestoreException(String message) {
        super(message);
    }
}
