/*
 * Unchecked exception that takes only a message, so no underlying cause can be chained.
 */
package eu.jaldato.pelnovo.engine.kernel.certificate.fetcher.core.exception;

public class CertificateValidationException extends RuntimeException {

    public CertificateValidationException(String message) {
        super(message);
    }
}
