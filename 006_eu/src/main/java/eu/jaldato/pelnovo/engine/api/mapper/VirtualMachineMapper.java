/*
 * Converts virtual machine data between the API client's models and the domain VirtualMachine, in
 * both directions. MapStruct supplies the bodies of the abstract methods and matches properties by
 * name, except where a mapping renames a property. The list methods apply the single-record
 * conversions to each element in turn. The one hand-written method builds a list payload from
 * names and guids alone.
 */
package eu.jaldato.pelnovo.engine.api.mapper;

import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.dto.VirtualMachineAndIssues;

import io.swagger.client.model.VirtualMachineAndIssuesDetails;
import io.swagger.client.model.VirtualMachineDetails;
import io.swagger.client.model.VirtualMachineList;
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
     * The API model calls the hypervisor manager hvManager while the domain calls it
     * hypervisorManager, so the property is renamed explicitly; without this MapStruct would find
     * no matching name and leave it unset.
     */
    @Mapping(source = "hvManager", target = "hypervisorManager")
    public abstract VirtualMachine toDomain(VirtualMachineDetails dto);

    @Mapping(source = "hvManager", target = "hypervisorManager")
    public abstract VirtualMachine toDomain(VirtualMachineListRecord dto);

    public abstract List<VirtualMachine> toDomains(List<VirtualMachineListRecord> dtos);

    public abstract List<VirtualMachine> toDomainsDetailed(List<VirtualMachineDetails> dtos);

    /**
     * The reverse rename is needed for outgoing requests; the create and update requests each
     * declare it, while the settings update request below declares none.
     */
    @Mapping(source = "hypervisorManager", target = "hvManager")
    public abstract VirtualMachineRequest toCreateRequest(VirtualMachine domain);

    @Mapping(source = "hypervisorManager", target = "hvManager")
    public abstract VirtualMachineUpdateRequest toUpdateRequest(VirtualMachine domain);

    public abstract VirtualMachineSettingsUpdateRequest toUpdateSettingsRequest(VirtualMachine domain);

    public abstract List<VirtualMachineAndIssues> toDomainsAndIssues(List<VirtualMachineAndIssuesDetails> details);

    /**
     * Builds a payload that keeps only each machine's name and guid, converted by the inherited
     * mapNameAndGuidToAPIsNameAndGuid, in the input list's order; no other virtual machine field
     * is sent.
     */
    public VirtualMachineList toVirtualMachineList(List<VirtualMachine> virtualMachines) {
        VirtualMachineList virtualMachineList = new VirtualMachineList();
        // A null list throws NullPointerException here, and an empty list adds no entries.
        virtualMachines.forEach(vm -> virtualMachineList.addEntitiesItem(mapNameAndGuidToAPIsNameAndGuid(vm.getNameAndGuid())));
        return virtualMachineList;
    }
}
