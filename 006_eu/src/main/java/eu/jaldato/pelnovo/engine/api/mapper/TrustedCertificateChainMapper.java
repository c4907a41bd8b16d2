/*
 * Maps trusted certificate chains from client details to the domain type and back to a request.
 * The source fields are skipped during the copy and then set on the builder by an @AfterMapping
 * hook, based on which owner reference is present.
 */
package eu.jaldato.pelnovo.engine.api.mapper;

import eu.jaldato.pelnovo.engine.api.domain.TrustedCertificateChain;
import eu.jaldato.pelnovo.engine.api.enums.TrustedCertificateChainSourceType;

import io.swagger.client.model.TrustedCertificateChainDetails;
import io.swagger.client.model.TrustedCertificateChainRequest;

import java.util.List;
import java.util.stream.Collectors;

import org.mapstruct.AfterMapping;
import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.MappingTarget;
import org.mapstruct.Mappings;

@Mapper
public abstract class TrustedCertificateChainMapper extends AbstractMapper {
    @Mappings({
            @Mapping(target = "sourceId", ignore = true),
            @Mapping(target = "sourceType", ignore = true)
    })
    public abstract TrustedCertificateChain toDomain(TrustedCertificateChainDetails dto);

    public List<TrustedCertificateChain> toDomainList(List<TrustedCertificateChainDetails> dtos) {
        return dtos.stream().map(this::toDomain).collect(Collectors.toList());
    }

    /**
     * This runs on the builder before build(). Checks go in a fixed order, hypervisor, hypervisor
     * manager, backup destination, storage provider, and the first non-null one wins. For example,
     * details with both a hypervisor and a storage provider get HYPERVISOR and the hypervisor's
     * GUID. When all four are null, sourceId and sourceType stay unset.
     */
    @AfterMapping
    public void setSourceIdAndType(
            TrustedCertificateChainDetails source,
            @MappingTarget TrustedCertificateChain.TrustedCertificateChainBuilder builder
    ){
        if (source.getHypervisor() != null){
            builder.sourceId(source.getHypervisor().getGuid());
            builder.sourceType(TrustedCertificateChainSourceType.HYPERVISOR);
        } else if (source.getHypervisorManager() != null) {
            builder.sourceId(source.getHypervisorManager().getGuid());
            builder.sourceType(TrustedCertificateChainSourceType.HYPERVISOR_MANAGER);
        } else if (source.getBackupDestination() != null) {
            builder.sourceId(source.getBackupDestination().getGuid());
            builder.sourceType(TrustedCertificateChainSourceType.BACKUP_DESTINATION);
        } else if (source.getStorageProvider() != null) {
            builder.sourceId(source.getStorageProvider().getGuid());
            builder.sourceType(TrustedCertificateChainSourceType.STORAGE_PROVIDER);
        }
    }

    /**
     * The outbound direction copies properties by name; sourceId and sourceType are copied only if
     * the request has fields with those names.
     */
    public abstract TrustedCertificateChainRequest toRequest(TrustedCertificateChain trustedCertificateChain);
}
