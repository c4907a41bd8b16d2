/*
 * Declares MapStruct conversions for disk snapshots. API snapshot details are turned into the
 * domain snapshot, singly or as a list, and the domain snapshot is turned into a create request.
 */
package eu.jaldato.pelnovo.engine.api.mapper;

import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDiskSnapshot;

import io.swagger.client.model.VmDiskSnapshotDetails;
import io.swagger.client.model.VmDiskSnapshotRequest;

import java.util.List;

import org.mapstruct.Mapper;

@Mapper
public abstract class VirtualMachineDiskSnapshotMapper extends AbstractMapper {

    public abstract VirtualMachineDiskSnapshot toDomain(VmDiskSnapshotDetails dto);

    public abstract List<VirtualMachineDiskSnapshot> toDomains(List<VmDiskSnapshotDetails> dto);

    public abstract VmDiskSnapshotRequest toCreateRequest(VirtualMachineDiskSnapshot domain);
}
