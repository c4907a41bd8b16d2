/*
 * Declares the MapStruct conversions between the API virtual machine models and the domain
 * VirtualMachine. The API field hvManager pairs with the domain field hypervisorManager in both
 * directions.
 */
package eu.jaldato.pelnovo.core.mapper;

import eu.jaldato.pelnovo.core.domain.protectedentities.VirtualMachine;

import io.swagger.client.model.VirtualMachineDetails;
import io.swagger.client.model.VirtualMachineListRecord;
import io.swagger.client.model.VirtualMachineRequest;
import io.swagger.client.model.VirtualMachineSettingsUpdateRequest;
import io.swagger.client.model.VirtualMachineUpdateRequest;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;

@Mapper
public abstract class VirtualMachineMapper extends AbstractMapper {

    /**
     * Without this mapping, hvManager would find no same-named domain property, and the hypervisor
     * manager would not be copied.
     */
    @Mapping(source = "hvManager", target = "hypervisorManager")
    public abstract VirtualMachine toDomain(VirtualMachineDetails dto);

    @Mapping(source = "hvManager", target = "hypervisorManager")
    public abstract VirtualMachine toDomain(VirtualMachineListRecord dto);

    public abstract List<VirtualMachine> toDomains(List<VirtualMachineListRecord> dtos);

    public abstract List<VirtualMachine> toDomainsDetailed(List<VirtualMachineDetails> dtos);

    @Mapping(source = "hypervisorManager", target = "hvManager")
    public abstract VirtualMachineRequest toCreateRequest(VirtualMachine domain);

    @Mapping(source = "hypervisorManager", target = "hvManager")
    public abstract VirtualMachineUpdateRequest toUpdateRequest(VirtualMachine domain);

    /**
     * No rename is declared here, unlike the create and update requests.
     */
    public abstract VirtualMachineSettingsUpdateRequest toUpdateSettingsRequest(VirtualMachine domain);
}
