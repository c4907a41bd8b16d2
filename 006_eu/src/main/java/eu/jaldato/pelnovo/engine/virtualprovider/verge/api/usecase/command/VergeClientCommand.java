/*
 * Carries the settings a Verge client needs to connect: credentials, hvmGuid, base and full URL,
 * API version, known certificate creation timestamps and a trust-all flag. Lombok generates
 * accessors, equals/hashCode, toString and a builder, so instances are typically assembled through
 * builder().
 */
package eu.jaldato.pelnovo.engine.virtualprovider.verge.api.usecase.command;

import eu.jaldato.pelnovo.engine.api.enums.HypervisorManagerType;
import eu.jaldato.pelnovo.engine.api.enums.StorageProviderType;
import eu.jaldato.pelnovo.engine.api.enums.TrustedCertificateChainSourceType;
import eu.jaldato.pelnovo.engine.kernel.certificate.provider.usecase.model.CertificateHandlingStrategy;

import lombok.Builder;
import lombok.Data;
import lombok.ToString;

import java.net.URL;
import java.time.OffsetDateTime;
import java.util.Set;

@Data
@Builder
@ToString
public class VergeClientCommand {
    private String username;
    private String password;
    private String hvmGuid;
    private URL baseUrl;
    private String fullUrl;
    private VergeApiVersion apiVersion;
    private Set<OffsetDateTime> certificateCreationTimestamps;
    private boolean trustAllCerts;

    /**
     * Computed on each call rather than stored: trustAllCerts is the only varying input, while
     * hypervisor manager type, storage provider type and trust-chain source are fixed, so two
     * commands differing only in other fields yield the same strategy inputs.
     */
    public CertificateHandlingStrategy getCertificateHandlingStrategy() {
        return CertificateHandlingStrategy.from(trustAllCerts, HypervisorManagerType.VERGE,
                StorageProviderType.NUTANIX_VG_V4, TrustedCertificateChainSourceType.HYPERVISOR_MANAGER);
    }
}
