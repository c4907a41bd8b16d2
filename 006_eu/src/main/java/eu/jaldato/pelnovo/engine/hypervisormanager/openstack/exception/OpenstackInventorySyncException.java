/*
 * Runtime exception holding a message; no cause is kept with it.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.openstack.exception;

public class OpenstackInventorySyncException extends RuntimeException {
    public OpenstackInventorySyncException(String message) {
        super(message);
    }
}
