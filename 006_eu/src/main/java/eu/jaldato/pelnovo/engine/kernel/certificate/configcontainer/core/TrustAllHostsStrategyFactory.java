/*
 * Supplies a strategy that trusts all hosts and ignores the certificate chain source client; the
 * factory holds no state and each create call returns a new TrustAllHosts.
 */
package eu.jaldato.pelnovo.engine.kernel.certificate.configcontainer.core;

import eu.jaldato.pelnovo.engine.kernel.certificate.fetcher.infrastructure.certificatechaindownload.CertificateChainSourceClient;
import eu.jaldato.pelnovo.engine.kernel.certificate.legacy.ssh.SshFingerprintHandlingStrategy;
import eu.jaldato.pelnovo.engine.kernel.certificate.legacy.ssh.TrustAllHosts;

public class TrustAllHostsStrategyFactory implements SshFingerprintHandlingStrategyFactory {
  @Override
  public SshFingerprintHandlingStrategy create(
      CertificateChainSourceClient certificateChainSourceClient) {
    return new TrustAllHosts();
  }
}
