/*
 * Declares MapStruct conversions for virtual machine disks. API disk details are turned into the
 * domain disk, singly or as a list, and the domain disk is turned into three request shapes for
 * create, full update and settings update.
 */
package eu.jaldato.pelnovo.engine.api.mapper;

import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;

import io.swagger.client.model.VmDiskDetails;
import io.swagger.client.model.VmDiskRequest;
import io.swagger.client.model.VmDiskSettingsUpdate;
import io.swagger.client.model.VmDiskUpdate;

import java.util.List;

import org.mapstruct.Mapper;

@Mapper
public abstract class VirtualMachineDiskMapper extends AbstractMapper {

    public abstract VirtualMachineDisk toDomain(VmDiskDetails dto);

    public abstract List<VirtualMachineDisk> toDomains(List<VmDiskDetails> dto);

    public abstract VmDiskRequest toCreateRequest(VirtualMachineDisk domain);

    public abstract VmDiskUpdate toUpdateRequest(VirtualMachineDisk domain);

    /**
     * Kept apart from toUpdateRequest so that a settings change can be sent without the disk's
     * other fields.
     */
    public abstract VmDiskSettingsUpdate toUpdateSettingsRequest(VirtualMachineDisk domain);
}
