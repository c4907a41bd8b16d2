/*
 * Declares MapStruct conversions for virtual machine disks: API disk details into the domain
 * VirtualMachineDisk, singly or as a list, and the domain disk into create, update and
 * settings-update requests, with the bodies supplied by MapStruct.
 */
package eu.jaldato.pelnovo.core.mapper;

import eu.jaldato.pelnovo.core.domain.VirtualMachineDisk;

import io.swagger.client.model.VmDiskDetails;
import io.swagger.client.model.VmDiskRequest;
import io.swagger.client.model.VmDiskSettingsUpdate;
import io.swagger.client.model.VmDiskUpdate;

import java.util.List;

import org.mapstruct.Mapper;

@Mapper
public abstract class VirtualMachineDiskMapper extends AbstractMapper {
    public abstract VirtualMachineDisk toDomain(VmDiskDetails dto);
    public abstract List<VirtualMachineDisk> toDomains(List<VmDiskDetails> dtos);
    public abstract VmDiskRequest toCreateRequest(VirtualMachineDisk disk);
    public abstract VmDiskUpdate toUpdateRequest(VirtualMachineDisk disk);
    public abstract VmDiskSettingsUpdate toUpdateSettingsRequest(VirtualMachineDisk disk);
}
