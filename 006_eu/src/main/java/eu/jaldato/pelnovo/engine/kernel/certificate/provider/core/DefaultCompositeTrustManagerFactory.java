/*
 * Makes the given manager the primary of a new CompositeTrustManager whose fallback is the JVM
 * default trust manager.
 */
package eu.jaldato.pelnovo.engine.kernel.certificate.provider.core;

public class DefaultCompositeTrustManagerFactory implements CompositeTrustManagerFactory {
    @Override
    public CompositeTrustManager create(CertificateSourceAwareTrustManager CertificateSourceAwareTrustManager) {
        return CompositeTrustManager.withDefaultJavaTrustManagerAsSecondary(CertificateSourceAwareTrustManager);
    }
}
