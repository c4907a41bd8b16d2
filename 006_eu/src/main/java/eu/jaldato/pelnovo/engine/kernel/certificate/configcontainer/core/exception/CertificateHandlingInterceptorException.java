/*
 * Unchecked exception for certificate handling interceptor failures, carrying only a message.
 */
package eu.jaldato.pelnovo.engine.kernel.certificate.configcontainer.core.exception;

public class CertificateHandlingInterceptorException extends RuntimeException {
    public CertificateHandlingInterceptorException(String message) {
        super(message);
    }
}
