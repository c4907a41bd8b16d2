/*
 * Unchecked exception with a message, thrown by the resolver when block storage v3 is unusable.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.openstack.client.resolver.exception;

public class CinderV3NotAvailableException extends RuntimeException {
    public CinderV3NotAvailableException(String message) {
        super(message);
    }
}
