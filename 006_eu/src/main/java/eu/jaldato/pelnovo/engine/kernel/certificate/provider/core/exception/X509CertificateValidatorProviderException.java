/*
 * Unchecked exception thrown by the validator provider, for example on bad commands or malformed
 * URLs.
 */
package eu.jaldato.pelnovo.engine.kernel.certificate.provider.core.exception;

public class X509CertificateValidatorProviderException extends RuntimeException {

    public X509CertificateValidatorProviderException(String message) {
        super(message);
    }

    public X509CertificateValidatorProviderException(String message, Throwable cause) {
        super(message, cause);
    }
}
