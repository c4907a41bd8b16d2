/*
 * Unchecked exception for certificate chain source failures. One constructor keeps the underlying
 * cause and the other takes only a message.
 */
package eu.jaldato.pelnovo.engine.kernel.certificate.fetcher.infrastructure.certificatechaindownload.exception;

public class X509CertificateChainSourceException extends RuntimeException {

    public X509CertificateChainSourceException(String message, Throwable cause) {
        super(message, cause);
    }

    public X509CertificateChainSourceException(String message) {
        super(message);
    }
}
