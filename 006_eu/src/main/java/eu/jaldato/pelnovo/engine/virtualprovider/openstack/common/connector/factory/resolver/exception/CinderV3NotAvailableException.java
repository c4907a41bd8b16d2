/*
 * Unchecked error for a block-storage service that is missing, has an unaccepted version, or is
 * disabled.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.factory.resolver.exception;

public class CinderV3NotAvailableException extends RuntimeException {

    public CinderV3NotAvailableException(String message) {
        super(message);
    }
}
