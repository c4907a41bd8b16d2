/*
 * Unchecked exception with only a message, thrown when the domain ID cannot be fetched.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.exception;

public class OpenstackCannotFetchDomainIdException extends RuntimeException {
    public OpenstackCannotFetchDomainIdException(String message) {
        super(message);
    }
}
