/*
 * Carries what is needed to set up an HTTP client for a Nutanix endpoint and turns it into an
 * OkHttpClientSetupCommand for either a hypervisor manager or a storage provider. Lombok generates
 * the accessors, an all-arguments constructor and a builder, and this includes the two
 * package-private type fields. The certificate-handling helpers derive their answer from
 * trustAllCerts and from which of the two type fields is set.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.clientfactory;

import eu.jaldato.pelnovo.engine.api.enums.HypervisorManagerType;
import eu.jaldato.pelnovo.engine.api.enums.StorageProviderType;
import eu.jaldato.pelnovo.engine.api.enums.TrustedCertificateChainSourceType;
import eu.jaldato.pelnovo.engine.kernel.certificate.configcontainer.usecase.model.OkHttpClientSetupCommand;
import eu.jaldato.pelnovo.engine.kernel.certificate.provider.usecase.model.CertificateHandlingStrategy;

import java.time.OffsetDateTime;
import java.util.Set;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

@Data
@AllArgsConstructor
@Builder
public class NutanixHttpClientCommand {

    private String protectedEntitySourceInternalId;
    private Set<OffsetDateTime> certificateCreationTimestamps;
    private boolean trustAllCerts;
    HypervisorManagerType hypervisorManagerType;
    StorageProviderType storageProviderType;

    public OkHttpClientSetupCommand toOkHttpClientSetupCommand(boolean fetchCertificatesEagerly) {
        // A non-null hypervisorManagerType wins even when storageProviderType is also set; only
        // when both are null does this throw.
        if (hypervisorManagerType == null) {
            if (storageProviderType == null) {
                throw new IllegalStateException("HypervisorManagerType and StorageProviderType is null");
            } else {
                return OkHttpClientSetupCommand.forStorageProvider(
                        protectedEntitySourceInternalId, storageProviderType, certificateCreationTimestamps, trustAllCerts, fetchCertificatesEagerly);
            }
        } else {
            return OkHttpClientSetupCommand.forHypervisorManager(
                    protectedEntitySourceInternalId, hypervisorManagerType, certificateCreationTimestamps, trustAllCerts, fetchCertificatesEagerly);
        }
    }

    public TrustedCertificateChainSourceType getTrustedCertificateChainSourceType() {
        // Unlike toOkHttpClientSetupCommand, this does not throw when both types are null; it
        // reports STORAGE_PROVIDER instead.
        return hypervisorManagerType != null ? TrustedCertificateChainSourceType.HYPERVISOR_MANAGER : TrustedCertificateChainSourceType.STORAGE_PROVIDER;
    }

    public CertificateHandlingStrategy getCertificateHandlingStrategy() {
        var certSource = getTrustedCertificateChainSourceType();
        // The hypervisor and storage types passed here are fixed constants, not the fields, so
        // only trustAllCerts and the chain source change the result.
        return CertificateHandlingStrategy.from(trustAllCerts, HypervisorManagerType.NUTANIX_V4, StorageProviderType.NUTANIX_VG_V4, certSource);
    }
}
