/*
 * Unchecked exception for HTTP client failures, carrying a message and optionally the underlying
 * cause.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.core;

class OpenstackHttpClientException extends RuntimeException {

    /**
     * Keeps the original exception as the cause so its stack trace is preserved.
     */
    public OpenstackHttpClientException(String message, Exception e) {
        super(message,e);
    }

    public OpenstackHttpClientException(String message) {
        super(message);
    }
}
