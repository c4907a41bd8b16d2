/*
 * Carries the inputs for fetching an SSH host fingerprint chain: of() fills it from a strategy
 * factory command, and toFetchQuery() turns it into a chain fetch command. Lombok makes it
 * immutable with getters, an all-args constructor and a builder whose toBuilder copies it for
 * altered variants.
 */
package eu.jaldato.pelnovo.engine.kernel.certificate.provider.usecase.model;

import eu.jaldato.pelnovo.engine.api.enums.TrustedCertificateChainSourceType;
import eu.jaldato.pelnovo.engine.api.enums.TrustedCertificateChainType;
import eu.jaldato.pelnovo.engine.kernel.certificate.fetcher.usecase.model.CertificateChainCommand;
import eu.jaldato.pelnovo.engine.kernel.certificate.legacy.ssh.SShFingerprintHandlingStrategyFactoryCommand;

import java.time.OffsetDateTime;
import java.util.Set;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Value;

@Value
@AllArgsConstructor
@Builder(toBuilder = true)
public class SshFingerprintProviderQuery {
    String virtualProviderInternalId;
    TrustedCertificateChainSourceType certificateChainSourceType;
    String sourceHost;
    Integer sourcePort;
    Set<OffsetDateTime> certChainCreationTimesFromServer;
    CertificateHandlingStrategy certificateHandlingStrategy;

    /**
     * Passes every field except the handling strategy, in constructor order, and always sets the
     * chain type to SSH host fingerprint.
     */
    public CertificateChainCommand toFetchQuery() {
        return new CertificateChainCommand(
                virtualProviderInternalId,
                certificateChainSourceType,
                TrustedCertificateChainType.SSH_HOST_FINGERPRINT,
                sourceHost,
                sourcePort,
                certChainCreationTimesFromServer
        );
    }

    /**
     * Maps the command's SSH host and port to source host and port, and its trusted creation times
     * to the server creation times; nothing is checked or defaulted.
     */
    public static SshFingerprintProviderQuery of(SShFingerprintHandlingStrategyFactoryCommand command) {
        return SshFingerprintProviderQuery.builder()
                .virtualProviderInternalId(command.getVirtualProviderInternalId())
                .certificateChainSourceType(command.getCertificateChainSourceType())
                .sourceHost(command.getSshHost())
                .sourcePort(command.getSshPort())
                .certChainCreationTimesFromServer(command.getTrustedCertificateCreationTimes())
                .certificateHandlingStrategy(command.getCertificateHandlingStrategy())
                .build();
    }
}
