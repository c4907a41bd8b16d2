/*
 * Describes how a connection to a hypervisor manager is set up through a trust store: the provider
 * id and URL, the accepted certificate creation times, a certificate handling strategy, and the
 * trust store password and target path. One factory builds it and fixes the source to
 * HYPERVISOR_MANAGER. Lombok @Value makes the fields private and final with getters.
 */
package eu.jaldato.pelnovo.engine.kernel.certificate.configcontainer.usecase.model;

import eu.jaldato.pelnovo.engine.api.enums.HypervisorManagerType;
import eu.jaldato.pelnovo.engine.api.enums.TrustedCertificateChainSourceType;
import eu.jaldato.pelnovo.engine.kernel.certificate.provider.usecase.model.CertificateHandlingStrategy;
import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.ToString;
import lombok.Value;

import java.time.OffsetDateTime;
import java.util.Set;

import static eu.jaldato.pelnovo.engine.api.enums.TrustedCertificateChainSourceType.HYPERVISOR_MANAGER;

/**
 * The private constructor means instances come only from forHypervisorManager.
 */
@Value
@EqualsAndHashCode
@ToString
@AllArgsConstructor(access = AccessLevel.PRIVATE)
public class RhvConnectionCommand {

    String virtualProviderInternalId;
    String url;
    /**
     * Stored as received; this class does not read it.
     */
    Set<OffsetDateTime> trustedCertificateCreationTimes;
    CertificateHandlingStrategy certificateHandlingStrategy;
    /**
     * Always HYPERVISOR_MANAGER, because the only factory sets it.
     */
    TrustedCertificateChainSourceType sourceType;
    String trustStorePassword;
    String trustStoreTargetDirPath;

    /**
     * Only the trust-all flag and the manager type reach the strategy, and the hypervisor, storage
     * and backup slots are null. The same HYPERVISOR_MANAGER constant goes to from(...) and to
     * sourceType, so the two agree. The password and path are stored without checks.
     */
    public static RhvConnectionCommand forHypervisorManager(String virtualProviderInternalId,
                                                            String url,
                                                            HypervisorManagerType hypervisorManagerType,
                                                            Set<OffsetDateTime> trustedCertificateCreationTimes,
                                                            boolean hypervisorManagerTrustAllCerts,
                                                            String trustStorePassword,
                                                            String trustStoreTargetFilePath) {
        return new RhvConnectionCommand(
                virtualProviderInternalId,
                url,
                trustedCertificateCreationTimes,
                CertificateHandlingStrategy.from(
                        hypervisorManagerTrustAllCerts,
                        hypervisorManagerType,
                        null,
                        null,
                        null,
                        HYPERVISOR_MANAGER
                ),
                HYPERVISOR_MANAGER,
                trustStorePassword,
                trustStoreTargetFilePath);
    }
}
