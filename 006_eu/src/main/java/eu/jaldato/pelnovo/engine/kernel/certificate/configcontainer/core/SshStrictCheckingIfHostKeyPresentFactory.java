/*
 * Builds a strict host-key-present checking strategy tied to one SSH host, which is fixed when the
 * factory is created through of.
 */
package eu.jaldato.pelnovo.engine.kernel.certificate.configcontainer.core;

import eu.jaldato.pelnovo.engine.kernel.certificate.fetcher.infrastructure.certificatechaindownload.CertificateChainSourceClient;
import eu.jaldato.pelnovo.engine.kernel.certificate.legacy.ssh.SshFingerprintHandlingStrategy;
import eu.jaldato.pelnovo.engine.kernel.certificate.legacy.ssh.StrictCheckingIfHostKeyPresent;

public class SshStrictCheckingIfHostKeyPresentFactory implements SshFingerprintHandlingStrategyFactory {

  private final String sshHost;
  @Override
  public SshFingerprintHandlingStrategy create(
      CertificateChainSourceClient certificateChainSourceClient) {
    // The client argument is ignored; each call builds a new strategy from the stored host alone,
    // so every client gets the same host.
    return new StrictCheckingIfHostKeyPresent(sshHost);
  }

  /**
   * The constructor is private, so instances are made only here.
   */
  public static SshStrictCheckingIfHostKeyPresentFactory of(String sshHost){
    return new SshStrictCheckingIfHostKeyPresentFactory(sshHost);
  }

  private SshStrictCheckingIfHostKeyPresentFactory(String sshHost) {
    this.sshHost = sshHost;
  }
}
