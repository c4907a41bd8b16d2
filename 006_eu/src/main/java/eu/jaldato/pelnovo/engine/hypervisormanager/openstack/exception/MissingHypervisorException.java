/*
 * Runtime exception holding a message, with no cause attached.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.openstack.exception;

public class MissingHypervisorException extends RuntimeException {
    public MissingHypervisorException(String message) {
        super(message);
    }
}
