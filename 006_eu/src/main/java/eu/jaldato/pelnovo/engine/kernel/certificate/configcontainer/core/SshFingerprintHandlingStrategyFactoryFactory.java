/*
 * Adds a second factory level that turns a fingerprint command into the strategy factory, which
 * later receives the client.
 */
package eu.jaldato.pelnovo.engine.kernel.certificate.configcontainer.core;

import eu.jaldato.pelnovo.engine.kernel.certificate.legacy.ssh.SShFingerprintHandlingStrategyFactoryCommand;

public interface SshFingerprintHandlingStrategyFactoryFactory {
  SshFingerprintHandlingStrategyFactory create(SShFingerprintHandlingStrategyFactoryCommand sshFingerprintFactoryCommand);
}
