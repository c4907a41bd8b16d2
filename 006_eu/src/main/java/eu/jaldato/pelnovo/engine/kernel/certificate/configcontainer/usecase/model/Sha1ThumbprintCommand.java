/*
 * Builds immutable requests naming a VMware endpoint whose SHA-1 thumbprint is to be taken. The
 * factories resolve the port and reject a hypervisor-manager chain source when no manager exists.
 * They then derive the hypervisor and manager types, which go with the trust-all flag and chain
 * source into CertificateHandlingStrategy.from.
 */
package eu.jaldato.pelnovo.engine.kernel.certificate.configcontainer.usecase.model;

import eu.jaldato.pelnovo.engine.api.enums.HypervisorManagerType;
import eu.jaldato.pelnovo.engine.api.enums.HypervisorType;
import eu.jaldato.pelnovo.engine.api.enums.TrustedCertificateChainSourceType;
import eu.jaldato.pelnovo.engine.kernel.certificate.provider.usecase.model.CertificateHandlingStrategy;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Value;

import java.time.OffsetDateTime;
import java.util.Set;

/**
 * Lombok makes every field private and final with getters, and the private all-args constructor
 * means instances come only from the factories below.
 */
@Value
@AllArgsConstructor(access = AccessLevel.PRIVATE)
public class Sha1ThumbprintCommand {

    String virtualProviderInternalId;
    String host;
    int port;
    Set<OffsetDateTime> trustedCertificateCreationTimes;
    CertificateHandlingStrategy certificateHandlingStrategy;
    TrustedCertificateChainSourceType certificateChainSourceType;

    /**
     * Only HYPERVISOR maps to ESXI; any other source yields null, and a null source throws
     * NullPointerException from equals.
     */
    private static HypervisorType getHypervisorType(TrustedCertificateChainSourceType sourceType) {
        if (sourceType.equals(TrustedCertificateChainSourceType.HYPERVISOR)) {
            return HypervisorType.ESXI;
        }
        return null;
    }

    /**
     * A present manager is always taken to be VCENTER; without one the manager type is null.
     */
    private static HypervisorManagerType getHypervisorManagerType(boolean hasHypervisorManager) {
        if (hasHypervisorManager) {
            return HypervisorManagerType.VCENTER;
        }
        return null;
    }

    public static Sha1ThumbprintCommand createForVmware(String virtualProviderInternalId,
                                                        TrustedCertificateChainSourceType trustedCertificateChainSourceType,
                                                        boolean hasHypervisorManager,
                                                        String host, Integer port,
                                                        boolean trustAllCerts,
                                                        Set<OffsetDateTime> trustedCertificateCreationTimes) {
        // A null port falls back to 443, while a given port such as 8443 is kept unchanged.
        int actualPort = 443;
        if (port != null) actualPort = port;
        // With the constant as receiver a null source passes this check, though it later fails in
        // getHypervisorType; only HYPERVISOR_MANAGER without a manager is rejected here.
        if (TrustedCertificateChainSourceType.HYPERVISOR_MANAGER.equals(trustedCertificateChainSourceType) && !hasHypervisorManager) {
            throw new IllegalArgumentException("Missing hypervisor manager");
        }
        return new Sha1ThumbprintCommand(virtualProviderInternalId,
                host, actualPort, trustedCertificateCreationTimes,
                CertificateHandlingStrategy.from(trustAllCerts,
                        getHypervisorManagerType(hasHypervisorManager), getHypervisorType(trustedCertificateChainSourceType),
                        null, null,
                        trustedCertificateChainSourceType),
                trustedCertificateChainSourceType);
    }

    /**
     * Always passes port 443, so the null-port default in createForVmware never applies on this
     * path.
     */
    public static Sha1ThumbprintCommand createForVmwareForProd(String virtualProviderInternalId,
                                                        TrustedCertificateChainSourceType trustedCertificateChainSourceType,
                                                        boolean hasHypervisorManager,
                                                        String host,
                                                        boolean trustAllCerts,
                                                        Set<OffsetDateTime> trustedCertificateCreationTimes) {
        return createForVmware(virtualProviderInternalId,trustedCertificateChainSourceType,hasHypervisorManager,host,443,
                trustAllCerts,trustedCertificateCreationTimes);
    }

}
