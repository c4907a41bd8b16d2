/*
 * Defines how to build an SSH fingerprint handling strategy from a certificate chain source
 * client; each implementation decides which strategy it returns.
 */
package eu.jaldato.pelnovo.engine.kernel.certificate.configcontainer.core;

import eu.jaldato.pelnovo.engine.kernel.certificate.fetcher.infrastructure.certificatechaindownload.CertificateChainSourceClient;
import eu.jaldato.pelnovo.engine.kernel.certificate.legacy.ssh.SshFingerprintHandlingStrategy;

public interface SshFingerprintHandlingStrategyFactory {
  SshFingerprintHandlingStrategy create(CertificateChainSourceClient certificateChainSourceClient);
}
