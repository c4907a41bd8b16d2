/*
 * Unchecked exception for certificate conversion failures, with an optional CertificateException
 * cause, so callers need not declare checked exceptions.
 */
package eu.jaldato.pelnovo.engine.kernel.certificate.fetcher.infrastructure.sbrserver.exception;

import java.security.cert.CertificateException;

public class CertificateConversionException extends RuntimeException {
    public CertificateConversionException(String message) { super(message); }
    public CertificateConversionException(String message, CertificateException e) {
        super(message, e);
    }
}
