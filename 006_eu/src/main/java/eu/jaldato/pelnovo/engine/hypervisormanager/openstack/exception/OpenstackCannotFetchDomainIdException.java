/*
 * Unchecked exception that carries only a message; callers need not declare it.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.openstack.exception;

public class OpenstackCannotFetchDomainIdException extends RuntimeException {

    public OpenstackCannotFetchDomainIdException(String message) {
        super(message);
    }
}
