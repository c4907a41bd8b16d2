/*
 * Unchecked exception carrying only a message for thumbprint provider errors.
 */
package eu.jaldato.pelnovo.engine.kernel.certificate.provider.core.exception;

public class X509CertificateThumbprintProviderException extends RuntimeException {

    public X509CertificateThumbprintProviderException(String message) {
        super(message);
    }
}
