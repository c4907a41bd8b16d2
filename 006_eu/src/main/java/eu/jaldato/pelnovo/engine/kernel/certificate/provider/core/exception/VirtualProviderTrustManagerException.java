/*
 * Checked exception for trust manager errors; as a subclass of CertificateException it can be
 * thrown wherever that type is declared.
 */
package eu.jaldato.pelnovo.engine.kernel.certificate.provider.core.exception;

import java.security.cert.CertificateException;

public class VirtualProviderTrustManagerException extends CertificateException {

    public VirtualProviderTrustManagerException(String msg) {
        super(msg);
    }

    public VirtualProviderTrustManagerException(String message, Throwable cause) {
        super(message, cause);
    }
}
