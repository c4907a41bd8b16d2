/*
 * Unchecked exception with a message only and no cause, so methods throwing it need not declare
 * it.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.strategy.sshtransfer.exception;

public class MissingHypervisorForVmException extends RuntimeException {

    public MissingHypervisorForVmException(String message) {
        super(message);
    }

}
