/*
 * Builds a strict checking strategy around a fingerprint obtained through a provider use case. The
 * command and the provider factory are fixed by of and never change afterwards. Each create call
 * builds a fresh provider for the given client, queries it with a query made from the stored
 * command, and wraps the returned fingerprint in a new strategy.
 */
package eu.jaldato.pelnovo.engine.kernel.certificate.configcontainer.core;

import eu.jaldato.pelnovo.engine.kernel.certificate.fetcher.infrastructure.certificatechaindownload.CertificateChainSourceClient;
import eu.jaldato.pelnovo.engine.kernel.certificate.legacy.ssh.SShFingerprintHandlingStrategyFactoryCommand;
import eu.jaldato.pelnovo.engine.kernel.certificate.legacy.ssh.SshFingerprintHandlingStrategy;
import eu.jaldato.pelnovo.engine.kernel.certificate.legacy.ssh.StrictCheckingUsingCachedFingerprint;
import eu.jaldato.pelnovo.engine.kernel.certificate.provider.usecase.ProvideSshFingerprintUseCaseFactory;
import eu.jaldato.pelnovo.engine.kernel.certificate.provider.usecase.model.SshFingerprint;
import eu.jaldato.pelnovo.engine.kernel.certificate.provider.usecase.model.SshFingerprintProviderQuery;

public class SshStrictCheckingUsingCachedFingerprintFactory implements SshFingerprintHandlingStrategyFactory {

  private final SShFingerprintHandlingStrategyFactoryCommand command;
  private final ProvideSshFingerprintUseCaseFactory fingerprintProviderFactory;

  @Override
  public SshFingerprintHandlingStrategy create(
      CertificateChainSourceClient certificateChainSourceClient) {
    // The fingerprint is fetched eagerly, inside create, so any exception thrown by the provider
    // or the query reaches the caller of create rather than the later user of the strategy.
    SshFingerprint fingerprint = fingerprintProviderFactory
        .create(certificateChainSourceClient)
        .getFingerprint(SshFingerprintProviderQuery.of(command));
    return new StrictCheckingUsingCachedFingerprint(fingerprint);
  }

  /**
   * The constructor is private, so both collaborators are always supplied through this method.
   */
  public static SshStrictCheckingUsingCachedFingerprintFactory of(
      SShFingerprintHandlingStrategyFactoryCommand command, ProvideSshFingerprintUseCaseFactory fingerprintProviderFactory){
    return new SshStrictCheckingUsingCachedFingerprintFactory(command, fingerprintProviderFactory);
  }

  private SshStrictCheckingUsingCachedFingerprintFactory(
      SShFingerprintHandlingStrategyFactoryCommand command, ProvideSshFingerprintUseCaseFactory fingerprintProviderFactory) {
    this.command = command;
    this.fingerprintProviderFactory = fingerprintProviderFactory;
  }
}
