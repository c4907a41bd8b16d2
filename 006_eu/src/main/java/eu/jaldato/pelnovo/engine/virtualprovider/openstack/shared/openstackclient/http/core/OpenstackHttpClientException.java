package eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.http.core;

/**
 * A custom exception class for handling exceptions specific to the OpenStack HTTP client.
 */
class OpenstackHttpClientException extends RuntimeException{
    /**
     * Unchecked, so it can pass through controller methods without being declared.
     */
    public OpenstackHttpClientException(String message, Exception e) {
        super(message, e);
    }
    public OpenstackHttpClientException(String message) {
        super(message);
    }
}
