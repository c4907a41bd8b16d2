/*
 * Combines a host's SSH connection details with a task's certificate-trust settings. It then
 * splits them into SshCredentials for connecting and an
 * SShFingerprintHandlingStrategyFactoryCommand for fingerprint handling. The builder is private,
 * so instances come only from the static of factories. Two of these read a Hypervisor and a Task,
 * and one takes every value directly. Lombok generates getters for all fields.
 */
package eu.jaldato.pelnovo.engine.shared.sshconnector;

import eu.jaldato.pelnovo.engine.api.domain.Hypervisor;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.enums.TrustedCertificateChainSourceType;
import eu.jaldato.pelnovo.engine.kernel.certificate.legacy.ssh.SShFingerprintHandlingStrategyFactoryCommand;
import eu.jaldato.pelnovo.engine.kernel.certificate.provider.usecase.model.CertificateHandlingStrategy;

import java.time.OffsetDateTime;
import java.util.Set;

import lombok.AccessLevel;
import lombok.Builder;
import lombok.Getter;

@Builder(access = AccessLevel.PRIVATE)
@Getter
public class SshFingerprintSource {
    /**
     * Taken from the hypervisor's certificate chain source guid in the Hypervisor-based factories
     * and passed first to the strategy factory command.
     */
    String fingerprintSourceInternalId;

    String sshUser;
    String sshHost;
    Integer sshPort;
    String sshPassword;
    String sshKeyPath;

    /**
     * Read from the task in the Hypervisor-based factories.
     */
    Set<OffsetDateTime> trustedCertificateCreationTimes;
    TrustedCertificateChainSourceType certificateChainSourceType;
    CertificateHandlingStrategy certificateHandlingStrategy;

    /**
     * Builds a new credentials object on each call, with arguments in the constructor's user,
     * host, port, password, key path order.
     */
    public SshCredentials toCredentials() {
        return new SshCredentials(sshUser, sshHost, sshPort, sshPassword, sshKeyPath);
    }

    /**
     * Carries host and port but no user, password or key path.
     */
    public SShFingerprintHandlingStrategyFactoryCommand toStrategyFactoryCommand() {
        return new SShFingerprintHandlingStrategyFactoryCommand(fingerprintSourceInternalId, sshHost, sshPort,
                trustedCertificateCreationTimes, certificateChainSourceType, certificateHandlingStrategy);
    }

    /**
     * The caller's source type is used both for the field and for
     * CertificateHandlingStrategy.from, so the stored type and the strategy are derived from the
     * same value.
     */
    public static SshFingerprintSource of(Hypervisor hypervisor, Task task, TrustedCertificateChainSourceType certificateChainSourceType) {
        return builder()
                .fingerprintSourceInternalId(hypervisor.getCertificateChainSourceGuid())
                .sshUser(hypervisor.getSshUser())
                .sshHost(hypervisor.getSshHost())
                .sshPort(hypervisor.getSshPort())
                .sshPassword(hypervisor.getSshPassword())
                .sshKeyPath(hypervisor.getSshKeyPath())
                .trustedCertificateCreationTimes(task.getTrustedCertificateCreationTimesSet())
                .certificateChainSourceType(certificateChainSourceType)
                .certificateHandlingStrategy(CertificateHandlingStrategy.from(task, hypervisor, certificateChainSourceType))
                .build();
    }

    /**
     * Same as the three-argument factory with the source type fixed to HYPERVISOR for both the
     * field and the strategy.
     */
    public static SshFingerprintSource of(Hypervisor hypervisor, Task task) {
        return builder()
                .fingerprintSourceInternalId(hypervisor.getCertificateChainSourceGuid())
                .sshUser(hypervisor.getSshUser())
                .sshHost(hypervisor.getSshHost())
                .sshPort(hypervisor.getSshPort())
                .sshPassword(hypervisor.getSshPassword())
                .sshKeyPath(hypervisor.getSshKeyPath())
                .trustedCertificateCreationTimes(task.getTrustedCertificateCreationTimesSet())
                .certificateChainSourceType(TrustedCertificateChainSourceType.HYPERVISOR)
                .certificateHandlingStrategy(CertificateHandlingStrategy.from(task, hypervisor, TrustedCertificateChainSourceType.HYPERVISOR))
                .build();
    }

    /**
     * Nothing is derived here: the strategy is stored as given, so nothing ties it to
     * certificateChainSourceType.
     */
    public static SshFingerprintSource of(String fingerprintSourceInternalId,
                                          String sshUser,
                                          String sshHost,
                                          Integer sshPort,
                                          String sshPassword,
                                          String sshKeyPath,
                                          Set<OffsetDateTime> trustedCertificateCreationTimes,
                                          TrustedCertificateChainSourceType certificateChainSourceType,
                                          CertificateHandlingStrategy certificateHandlingStrategy) {
        return builder()
                .fingerprintSourceInternalId(fingerprintSourceInternalId)
                .sshUser(sshUser)
                .sshHost(sshHost)
                .sshPort(sshPort)
                .sshPassword(sshPassword)
                .sshKeyPath(sshKeyPath)
                .trustedCertificateCreationTimes(trustedCertificateCreationTimes)
                .certificateChainSourceType(certificateChainSourceType)
                .certificateHandlingStrategy(certificateHandlingStrategy)
                .build();
    }

}
