/*
 * Declares a factory that creates a ProvideSshFingerprintUseCase from the
 * CertificateChainSourceClient passed to it.
 */
package eu.jaldato.pelnovo.engine.kernel.certificate.provider.usecase;

import eu.jaldato.pelnovo.engine.kernel.certificate.fetcher.infrastructure.certificatechaindownload.CertificateChainSourceClient;

public interface ProvideSshFingerprintUseCaseFactory {
    ProvideSshFingerprintUseCase create(CertificateChainSourceClient certificateChainSourceClient);
}
