/*
 * Unchecked exception for certificate handling configuration failures, built from an underlying
 * cause with an optional message.
 */
package eu.jaldato.pelnovo.engine.kernel.certificate.configcontainer.core.exception;

public class CertificateHandlingConfiguratorException extends RuntimeException {
    public CertificateHandlingConfiguratorException(Throwable cause) {
        super(cause);
    }
    public CertificateHandlingConfiguratorException(String message, Throwable cause) {
        super(message, cause);
    }
}
