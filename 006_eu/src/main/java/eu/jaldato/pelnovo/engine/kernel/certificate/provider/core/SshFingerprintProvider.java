/*
 * Looks up the stored SSH host key for a virtual provider and turns it into an SshFingerprint. The
 * query is converted to a fetch query and passed to the injected CertificateFetchUseCase. The
 * returned chain must hold exactly one entry, and its value is split on a space into a type token
 * and a Base64 token. The second token is decoded to bytes. Missing or empty chains, and chains
 * with more than one entry, raise SshFingerprintProviderException.
 */
package eu.jaldato.pelnovo.engine.kernel.certificate.provider.core;

import com.jcraft.jsch.Session;

import eu.jaldato.pelnovo.engine.kernel.certificate.fetcher.core.VirtualProviderCertificateFetcher;
import eu.jaldato.pelnovo.engine.kernel.certificate.fetcher.usecase.CertificateFetchUseCase;
import eu.jaldato.pelnovo.engine.kernel.certificate.fetcher.usecase.model.CachedCertificate;
import eu.jaldato.pelnovo.engine.kernel.certificate.fetcher.usecase.model.VirtualProviderCertificate;
import eu.jaldato.pelnovo.engine.kernel.certificate.provider.core.exception.SshFingerprintProviderException;
import eu.jaldato.pelnovo.engine.kernel.certificate.provider.usecase.ProvideSshFingerprintUseCase;
import eu.jaldato.pelnovo.engine.kernel.certificate.provider.usecase.model.SshFingerprint;
import eu.jaldato.pelnovo.engine.kernel.certificate.provider.usecase.model.SshFingerprintProviderQuery;

import java.util.Base64;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class SshFingerprintProvider implements ProvideSshFingerprintUseCase {
    private final static Logger log = LogManager.getLogger(SshFingerprintProvider.class);

    /**
     * The only state; set once by the constructor and used on every getFingerprint call.
     */
    private final CertificateFetchUseCase fetcher;

    @Override
    public SshFingerprint getFingerprint(SshFingerprintProviderQuery query) {
        return fetchAndConvertFingerprint(query);
    }

    private SshFingerprintProviderException getExceptionForMissingCertificates(
            String virtualProviderInternalId
    ) {
        return new SshFingerprintProviderException(
                String.format("No certificate for %s", virtualProviderInternalId)
        );
    }

    private SshFingerprint fetchAndConvertFingerprint(SshFingerprintProviderQuery query) {
        log.debug("Attempting to fetch SSH fingerprint for {}", query.getVirtualProviderInternalId());
        VirtualProviderCertificate cert = fetcher.fetch(query.toFetchQuery());
        log.debug("Validating and decoding fetched fingerprint");
        // A null result, a null chain, or a null or empty certificate list all end in the same "No
        // certificate for <id>" exception.
        if (cert == null ||
                cert.getTrustedCertificateChain() == null ||
                CollectionUtils.isEmpty(cert.getTrustedCertificateChain().getCertificates())
        ) {
            throw getExceptionForMissingCertificates(query.getVirtualProviderInternalId());
        }

        List<String> fingerprints = cert.getTrustedCertificateChain().getCertificates().stream()
                .map(CachedCertificate::getValue)
                .toList();

        // After this check exactly one entry remains, since an empty list was already rejected
        // above.
        if (fingerprints.size() > 1) {
            throw new SshFingerprintProviderException("Chain should contain just one SSH fingerprint");
        }

        // Expects the form "<type> <base64>" split on single spaces; for example, "ssh-ed25519
        // QUJD" gives the first token ssh-ed25519, the second token QUJD and the bytes of ABC. A
        // value with no space has no index 1 and throws ArrayIndexOutOfBoundsException.
        String[] valueAndType = fingerprints.get(0).split(" ");
        // The basic Base64 decoder throws IllegalArgumentException on characters outside the
        // standard alphabet.
        byte[] decodedBytes = Base64.getDecoder().decode(valueAndType[1].getBytes());
        return new SshFingerprint(valueAndType[0], valueAndType[1], decodedBytes);
    }

    /**
     * Builds the fetcher from VirtualProviderCertificateFetcher.forSSHWithGlobalCacheInstance with
     * the given JSch session.
     */
    public static SshFingerprintProvider toProd(Session session) {
        return new SshFingerprintProvider(
                VirtualProviderCertificateFetcher.forSSHWithGlobalCacheInstance(session)
        );
    }

    public static SshFingerprintProvider create(CertificateFetchUseCase certificateFetcher) {
        return new SshFingerprintProvider(certificateFetcher);
    }

    public static SshFingerprintProvider forConfiguratorTests(
            VirtualProviderCertificateFetcher virtualProviderCertificateFetcher
    ) {
        return new SshFingerprintProvider(virtualProviderCertificateFetcher);
    }

    public SshFingerprintProvider(CertificateFetchUseCase fetcher) {
        this.fetcher = fetcher;
    }
}
