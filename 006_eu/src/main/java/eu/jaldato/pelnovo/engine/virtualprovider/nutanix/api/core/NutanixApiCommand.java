/*
 * Carries the credentials, URL and context for a Nutanix call, and derives from them the HTTP
 * client command, the certificate chain source and the certificate handling strategy. Whether
 * hypervisorManager is set decides the target each time: when it is set, the target is a
 * NUTANIX_V4 hypervisor manager, and otherwise it is a NUTANIX_VG_V4 storage provider. Lombok
 * generates the builder, accessors, equals/hashCode and a toString that leaves out password and
 * apiKey.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.core;

import eu.jaldato.pelnovo.engine.api.domain.HypervisorManager;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.enums.HypervisorManagerType;
import eu.jaldato.pelnovo.engine.api.enums.StorageProviderType;
import eu.jaldato.pelnovo.engine.api.enums.TrustedCertificateChainSourceType;
import eu.jaldato.pelnovo.engine.kernel.certificate.provider.usecase.model.CertificateHandlingStrategy;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.clientfactory.NutanixHttpClientCommand;
import lombok.Builder;
import lombok.Data;
import lombok.ToString;

import java.net.URL;

@Builder
@Data
@ToString
public class NutanixApiCommand {
    private String username;
    @ToString.Exclude private String password;
    private URL baseUrl;
    private HypervisorManager hypervisorManager;
    private String protectedEntitySourceInternalId;
    private boolean trustAllCertificates;
    private Task task;
    @ToString.Exclude private String apiKey;

    /**
     * Both branches read task, so task must be non-null before this is called; only the manager or
     * storage provider type differs between them.
     */
    public NutanixHttpClientCommand toNutanixHttpClientCommand() {
        if (hypervisorManager != null) {
            return NutanixHttpClientCommand.builder()
                    .protectedEntitySourceInternalId(protectedEntitySourceInternalId)
                    .trustAllCerts(trustAllCertificates)
                    .hypervisorManagerType(HypervisorManagerType.NUTANIX_V4)
                    .certificateCreationTimestamps(task.getTrustedCertificateCreationTimesSet())
                    .build();
        } else {
            return NutanixHttpClientCommand.builder()
                    .protectedEntitySourceInternalId(protectedEntitySourceInternalId)
                    .trustAllCerts(trustAllCertificates)
                    .storageProviderType(StorageProviderType.NUTANIX_VG_V4)
                    .certificateCreationTimestamps(task.getTrustedCertificateCreationTimesSet())
                    .build();
        }
    }

    /**
     * Uses the same hypervisorManager null test as toNutanixHttpClientCommand, so the chain source
     * always matches the target type chosen there.
     */
    public TrustedCertificateChainSourceType getTrustedCertificateChainSourceType() {
        if (hypervisorManager != null) {
            return TrustedCertificateChainSourceType.HYPERVISOR_MANAGER;
        }
        return TrustedCertificateChainSourceType.STORAGE_PROVIDER;
    }

    /**
     * Both Nutanix provider types are passed on every call; only the chain source type changes
     * with whether hypervisorManager is set.
     */
    public CertificateHandlingStrategy getCertificateHandlingStrategy() {
        TrustedCertificateChainSourceType sourceType = getTrustedCertificateChainSourceType();
        return CertificateHandlingStrategy.from(trustAllCertificates, HypervisorManagerType.NUTANIX_V4, StorageProviderType.NUTANIX_VG_V4, sourceType);
    }
}
