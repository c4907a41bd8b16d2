/*
 * Contract for wrapping a CertificateSourceAwareTrustManager into a CompositeTrustManager.
 */
package eu.jaldato.pelnovo.engine.kernel.certificate.provider.core;

public interface CompositeTrustManagerFactory {
    public CompositeTrustManager create(CertificateSourceAwareTrustManager CertificateSourceAwareTrustManager);
}
