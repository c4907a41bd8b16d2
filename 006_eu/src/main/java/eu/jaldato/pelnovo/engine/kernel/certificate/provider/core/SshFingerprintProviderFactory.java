/*
 * Holds the clock, chain cache, certificate server and fetcher config shared by every SSH
 * fingerprint provider it makes, and builds a new provider on each create call. Each call combines
 * those four objects with the caller's CertificateChainSourceClient into a fresh
 * VirtualProviderCertificateFetcher. That fetcher is then wrapped by
 * SshFingerprintProvider.create. Instances come only from the static of method, because the
 * constructor is private.
 */
package eu.jaldato.pelnovo.engine.kernel.certificate.provider.core;

import eu.jaldato.pelnovo.engine.kernel.certificate.fetcher.core.VirtualProviderCertificateFetcher;
import eu.jaldato.pelnovo.engine.kernel.certificate.fetcher.infrastructure.certificatechaindownload.CertificateChainSourceClient;
import eu.jaldato.pelnovo.engine.kernel.certificate.fetcher.infrastructure.memorycache.CertificateChainCache;
import eu.jaldato.pelnovo.engine.kernel.certificate.fetcher.infrastructure.sbrserver.CertificateServer;
import eu.jaldato.pelnovo.engine.kernel.certificate.fetcher.usecase.model.VirtualProviderCertificateFetcherConfig;
import eu.jaldato.pelnovo.engine.kernel.certificate.provider.usecase.ProvideSshFingerprintUseCase;
import eu.jaldato.pelnovo.engine.kernel.certificate.provider.usecase.ProvideSshFingerprintUseCaseFactory;

import java.time.Clock;

public class SshFingerprintProviderFactory implements ProvideSshFingerprintUseCaseFactory {
    /**
     * These four fields are package-private and not final; they are set once by the constructor
     * and reused unchanged by every create call.
     */
    Clock clock;
    CertificateChainCache certificateChainCache;
    CertificateServer certificateServer;
    VirtualProviderCertificateFetcherConfig certificateFetcherConfig;

    @Override
    public ProvideSshFingerprintUseCase create(
            CertificateChainSourceClient certificateChainSourceClient
    ) {
        // The fetcher is not cached: two calls with the same client give two separate fetchers,
        // though both receive the same clock, cache, server and config objects.
        return SshFingerprintProvider.create(
                VirtualProviderCertificateFetcher.create(
                        clock,
                        certificateChainCache,
                        certificateServer,
                        certificateChainSourceClient,
                        certificateFetcherConfig
                )
        );
    }

    public static SshFingerprintProviderFactory of(
            Clock clock,
            CertificateChainCache certificateChainCache,
            CertificateServer certificateServer,
            VirtualProviderCertificateFetcherConfig certificateFetcherConfig
    ) {
        return new SshFingerprintProviderFactory(
                clock,
                certificateChainCache,
                certificateServer,
                certificateFetcherConfig
        );
    }

    private SshFingerprintProviderFactory(
            Clock clock,
            CertificateChainCache certificateChainCache,
            CertificateServer certificateServer,
            VirtualProviderCertificateFetcherConfig certificateFetcherConfig
    ) {
        this.clock = clock;
        this.certificateChainCache = certificateChainCache;
        this.certificateServer = certificateServer;
        this.certificateFetcherConfig = certificateFetcherConfig;
    }
}
