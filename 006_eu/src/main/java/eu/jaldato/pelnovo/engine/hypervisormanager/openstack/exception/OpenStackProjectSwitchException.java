/*
 * Runtime exception holding a message; no cause is kept with it.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.openstack.exception;

public class OpenStackProjectSwitchException extends RuntimeException {
    public OpenStackProjectSwitchException(String message) {
        super(message);
    }
}
