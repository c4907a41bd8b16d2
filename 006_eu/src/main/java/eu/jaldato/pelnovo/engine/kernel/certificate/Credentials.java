package eu.jaldato.pelnovo.engine.kernel.certificate;

import eu.jaldato.pelnovo.engine.kernel.certificate.legacy.CertificateSource;

/**
 * A certificate source that also names the host and system user to connect as.
 */
public interface Credentials extends CertificateSource {

    /**
     * Host DNS address or IP address
     */
    String getHost();

    /**
     * System username
     */
    String getUser();
}
