package eu.jaldato.pelnovo.engine.kernel.certificate.fetcher.infrastructure.certificatevalidation;

/**
 * Interface for checking if certificate is trusted
 */
public interface CertificateTrustCheck {

    /**
     * Test if certificate is trusted
     *
     * @return true when certificate is trusted; value is false otherwise
     */
    boolean isPassing();
}
