/*
 * Unchecked exception with only a message, for a failed inventory synchronization.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.exception;

public class OpenstackInventorySyncException extends RuntimeException {

    public OpenstackInventorySyncException(String message) {
        super(message);
    }

}
