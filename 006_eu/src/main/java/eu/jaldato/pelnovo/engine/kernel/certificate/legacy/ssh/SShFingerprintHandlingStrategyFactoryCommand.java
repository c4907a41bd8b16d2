/*
 * Immutable Lombok value, built through its builder, that gathers what is needed to pick an SSH
 * fingerprint handling strategy for a hypervisor. It holds the hypervisor's internal id, SSH host
 * and port, the trusted certificate creation times and a CertificateHandlingStrategy. Both factory
 * methods fix the chain source type to HYPERVISOR and derive the strategy through
 * CertificateHandlingStrategy.from. They differ only in where the inputs come from: explicit
 * arguments, or a hypervisor and a task.
 */
package eu.jaldato.pelnovo.engine.kernel.certificate.legacy.ssh;

import eu.jaldato.pelnovo.engine.api.domain.Hypervisor;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.enums.HypervisorType;
import eu.jaldato.pelnovo.engine.api.enums.TrustedCertificateChainSourceType;
import eu.jaldato.pelnovo.engine.kernel.certificate.provider.usecase.model.CertificateHandlingStrategy;

import java.time.OffsetDateTime;
import java.util.Set;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Value;

import static eu.jaldato.pelnovo.engine.api.enums.TrustedCertificateChainSourceType.HYPERVISOR;
import static eu.jaldato.pelnovo.engine.kernel.certificate.provider.usecase.model.CertificateHandlingStrategy.from;

@Value
@Builder
@AllArgsConstructor
public class SShFingerprintHandlingStrategyFactoryCommand {

    String virtualProviderInternalId;

    String sshHost;

    Integer sshPort;

    Set<OffsetDateTime> trustedCertificateCreationTimes;

    TrustedCertificateChainSourceType certificateChainSourceType;

    CertificateHandlingStrategy certificateHandlingStrategy;

    /**
     * Used when no task is at hand: the caller supplies host, port, type, trust flag and trusted
     * times directly. The second argument of from is null here, where the task-based variant
     * passes the task's hypervisor manager type.
     */
    public static SShFingerprintHandlingStrategyFactoryCommand forStandaloneHypervisor(
            String virtualProviderInternalId, String sshHost, Integer sshPort, HypervisorType hypervisorType,
            Set<OffsetDateTime> trustedCertificateCreationTimes, boolean trustAllCerts) {

        return SShFingerprintHandlingStrategyFactoryCommand.builder()
                .virtualProviderInternalId(virtualProviderInternalId)
                .sshHost(sshHost)
                .sshPort(sshPort)
                .trustedCertificateCreationTimes(trustedCertificateCreationTimes)
                .certificateChainSourceType(HYPERVISOR)
                .certificateHandlingStrategy(from(
                        trustAllCerts, null, hypervisorType, null, null,HYPERVISOR)
                )
                .build();
    }

    /**
     * Takes the GUID, host, port, type and trust flag from the hypervisor, and the trusted
     * creation times and manager type from the task. Both arguments are dereferenced, so neither
     * may be null.
     */
    public static SShFingerprintHandlingStrategyFactoryCommand of(Hypervisor hypervisor, Task task) {
        return SShFingerprintHandlingStrategyFactoryCommand.builder()
                .virtualProviderInternalId(hypervisor.getGuid())
                .sshHost(hypervisor.getSshHost())
                .sshPort(hypervisor.getSshPort())
                .trustedCertificateCreationTimes(task.getTrustedCertificateCreationTimesSet())
                .certificateChainSourceType(HYPERVISOR)
                .certificateHandlingStrategy(from(
                        hypervisor.isTrustAllCerts(),
                        task.getHypervisorManagerType(),
                        hypervisor.getType(),
                        null, null, HYPERVISOR)
                )
                .build();
    }

}
