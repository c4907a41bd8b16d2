/*
 * Builds SSH connectors for tasks, choosing how the remote host key is checked. The production
 * registry holds one certificate configuration. It turns a fingerprint source into a
 * fingerprint-handling strategy factory for DefaultSshConnector. Other overloads take an explicit
 * known-hosts path or strict checking by host.
 */
package eu.jaldato.pelnovo.engine.shared.sshconnector;

import eu.jaldato.pelnovo.engine.api.domain.Hypervisor;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.kernel.certificate.configcontainer.core.SecureHttpsAndSshWithCertificate;
import eu.jaldato.pelnovo.engine.kernel.certificate.configcontainer.core.SshFingerprintHandlingStrategyFactory;
import eu.jaldato.pelnovo.engine.kernel.certificate.configcontainer.core.SshStrictCheckingIfHostKeyPresentFactory;
import eu.jaldato.pelnovo.engine.remote.ssh.ISshCredentials;
import eu.jaldato.pelnovo.engine.remote.ssh.connector.DefaultSshConnector;
import eu.jaldato.pelnovo.engine.remote.ssh.connector.SshConnector;

import java.util.Optional;

public interface SshConnectorRegistry {
    SshConnector getSshConnector(SshFingerprintSource sshFingerprintSource, Task task);
    SshConnector getSshConnector(Hypervisor hypervisor, Task task);

    SshConnector getSshConnector(ISshCredentials credentials, Task task, String sshKnownHostsPath);

    SshConnector withStrictCheckingIfHostKeyPresent(ISshCredentials credentials, Task task);

    /**
     * The Production constructor is private, so this is the way to get the production registry,
     * wired with the production certificate configuration.
     */
    static SshConnectorRegistry create() {
        return new Production(SecureHttpsAndSshWithCertificate.toProd());
    }

    class Production implements SshConnectorRegistry {
        private final SecureHttpsAndSshWithCertificate secureHttpsAndSshWithCertificate;

        @Override
        public SshConnector getSshConnector(SshFingerprintSource sshFingerprintSource, Task task) {
            // The fingerprint source is turned into a command, and the configured factory-factory
            // builds a strategy factory from it. That strategy then decides how this connector
            // treats the host's key.
            SshFingerprintHandlingStrategyFactory sshFingerprintHandlingStrategyFactory = secureHttpsAndSshWithCertificate.getSshFingerprintHandlingStrategyFactoryFactory().create(sshFingerprintSource.toStrategyFactoryCommand());
            return DefaultSshConnector.of(sshFingerprintSource, sshFingerprintHandlingStrategyFactory, task);
        }

        @Override
        public SshConnector getSshConnector(Hypervisor hypervisor, Task task) {
            // Derives the fingerprint source from the hypervisor and task, then reuses the
            // strategy-based overload, so both paths share one host-key handling route.
            return getSshConnector(SshFingerprintSource.of(hypervisor, task), task);
        }

        @Override
        public SshConnector getSshConnector(ISshCredentials credentials, Task task, String sshKnownHostsPath) {
            // Bypasses the strategy factory entirely: host keys are checked against the given
            // known-hosts file path instead.
            return new DefaultSshConnector(credentials, task, sshKnownHostsPath);
        }

        @Override
        public SshConnector withStrictCheckingIfHostKeyPresent(ISshCredentials credentials, Task task) {
            return new DefaultSshConnector(
                    credentials,
                    task,
                    Optional.ofNullable(credentials).map(c -> SshStrictCheckingIfHostKeyPresentFactory.of(c.getSshHost())).orElse(null)
            );
        }

        private Production(SecureHttpsAndSshWithCertificate secureHttpsAndSshWithCertificate) {
            this.secureHttpsAndSshWithCertificate = secureHttpsAndSshWithCertificate;
        }
    }
}
