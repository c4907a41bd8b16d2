/*
 * Checked CertificateException subtype, so it can be thrown from certificate-checking methods that
 * declare CertificateException, optionally with an underlying cause.
 */
package eu.jaldato.pelnovo.engine.exception;

import java.security.cert.CertificateException;

public class CompositeTrustManagerValidationException extends CertificateException {

    public CompositeTrustManagerValidationException(String message) {
        super(message);
    }

    public CompositeTrustManagerValidationException(String message, Throwable cause) {
        super(message, cause);
    }
}
