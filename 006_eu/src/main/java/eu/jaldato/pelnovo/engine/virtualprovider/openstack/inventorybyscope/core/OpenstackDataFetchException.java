/*
 * Unchecked error for failed data fetches, built with a message alone or with a message and its
 * underlying cause.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventorybyscope.core;

public class OpenstackDataFetchException extends RuntimeException {
    public OpenstackDataFetchException(String message, Exception e) {
        super(message, e);
    }

    public OpenstackDataFetchException(String message) {
        super(message);
    }
}
