/*
 * Computes a SHA-1 thumbprint for a virtual provider's certificate chain. provideThumbprint gets
 * the chain from the injected fetcher, directly from the provider when the query asks to skip the
 * SSL check and through fetch otherwise. It converts each non-null PEM entry to an X509Certificate
 * and keeps the one whose notAfter is earliest. That certificate's DER encoding is hashed, and the
 * digest is rendered as uppercase hex pairs joined by colons.
 */
package eu.jaldato.pelnovo.engine.kernel.certificate.provider.core;

import eu.jaldato.pelnovo.engine.exception.CertificateCacheException;
import eu.jaldato.pelnovo.engine.kernel.certificate.CertificateConverter;
import eu.jaldato.pelnovo.engine.kernel.certificate.fetcher.core.VirtualProviderCertificateFetcher;
import eu.jaldato.pelnovo.engine.kernel.certificate.fetcher.usecase.CertificateFetchUseCase;
import eu.jaldato.pelnovo.engine.kernel.certificate.fetcher.usecase.model.VirtualProviderCertificate;
import eu.jaldato.pelnovo.engine.kernel.certificate.provider.core.exception.X509CertificateThumbprintProviderException;
import eu.jaldato.pelnovo.engine.kernel.certificate.provider.usecase.ProvideCertificateChainThumbprintUseCase;
import eu.jaldato.pelnovo.engine.kernel.certificate.provider.usecase.model.CertificateChainThumbprint;
import eu.jaldato.pelnovo.engine.kernel.certificate.provider.usecase.model.CertificateChainThumbprintQuery;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.X509Certificate;
import java.util.Comparator;
import java.util.Objects;

import org.apache.commons.codec.binary.Hex;

public class X509CertificateThumbprintProvider implements ProvideCertificateChainThumbprintUseCase {
    /**
     * Package-private and not final; set by the constructor and used by getChainFromFetcher on
     * every call.
     */
    CertificateFetchUseCase fetcher;

    private static final String THUMBPRINT_ALGORITHM = "SHA1";

    @Override
    public CertificateChainThumbprint provideThumbprint(CertificateChainThumbprintQuery query) {
        VirtualProviderCertificate chain = getChainFromFetcher(query);

        // A null list is rejected here; an empty list, or one holding only nulls, instead reaches
        // orElseThrow below with the same message.
        if (chain == null ||
                chain.getTrustedCertificateChain() == null ||
                chain.getTrustedCertificateChain().getCertificates() == null) {
            throw getExceptionForMissingCertificates(query.getVirtualProviderInternalId());
        }

        // Of all converted certificates, the one that expires soonest is the one hashed.
        String result = chain.getTrustedCertificateChain().getCertificates().stream()
                .filter(Objects::nonNull)
                .map(cert -> CertificateConverter.fromPEM(cert.getValue()))
                .min(Comparator.comparing(X509Certificate::getNotAfter))
                .map(this::getThumbprint)
                .orElseThrow(() -> getExceptionForMissingCertificates(query.getVirtualProviderInternalId()));
        return new CertificateChainThumbprint(result);
    }

    private VirtualProviderCertificate getChainFromFetcher(CertificateChainThumbprintQuery query) {
        // The skip flag selects fetchDirectlyFromProvider with its own query conversion; otherwise
        // the regular fetch path is used.
        if (query.isShouldSkipSSLCertificateCheck())
            return fetcher.fetchDirectlyFromProvider(query.toFetchDirectlyFromProviderQuery());
        return fetcher.fetch(query.toFetchQuery());
    }

    private X509CertificateThumbprintProviderException getExceptionForMissingCertificates(
            String virtualProviderInternalId
    ) {
        return new X509CertificateThumbprintProviderException(
                String.format("No certificate chain for %s", virtualProviderInternalId)
        );
    }

    private String getThumbprint(X509Certificate certificate) {
        try {
            MessageDigest messageDigest = MessageDigest.getInstance(THUMBPRINT_ALGORITHM);
            // Hashes the certificate's DER encoding, so the result is the SHA-1 fingerprint of
            // that exact certificate.
            messageDigest.update(certificate.getEncoded());
            // Uppercase hex, then a colon before every pair after the first, so "ABCDEF12" becomes
            // "AB:CD:EF:12"; a 20-byte SHA-1 digest gives 20 pairs and 59 characters.
            return Hex.encodeHexString(messageDigest.digest(), false)
                    .replaceAll("(?<=..)(..)", ":$1");
        } catch (NoSuchAlgorithmException e) {
            throw new CertificateCacheException(
                    String.format("Invalid thumbprint algorithm: %s", THUMBPRINT_ALGORITHM),
                    e
            );
        } catch (CertificateEncodingException e) {
            throw new CertificateCacheException("Error when getting encoded certificate", e);
        }
    }

    public static X509CertificateThumbprintProvider toProd() {
        return new X509CertificateThumbprintProvider(
                VirtualProviderCertificateFetcher.withGlobalCacheInstance()
        );
    }

    public static X509CertificateThumbprintProvider toTest(
            VirtualProviderCertificateFetcher virtualProviderCertificateFetcher
    ) {
        return new X509CertificateThumbprintProvider(virtualProviderCertificateFetcher);
    }

    public X509CertificateThumbprintProvider(CertificateFetchUseCase fetcher) {
        this.fetcher = fetcher;
    }
}
