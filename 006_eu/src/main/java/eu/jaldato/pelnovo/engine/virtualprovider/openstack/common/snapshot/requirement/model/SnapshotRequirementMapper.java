/*
 * MapStruct contract that turns the swagger client's snapshot requirement responses, alone or per
 * disk, into SnapshotRequirementDetailed and DiskSnapshotRequirementDetailed.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.snapshot.requirement.model;

import io.swagger.client.model.DiskSnapshotRequirementResponse;
import io.swagger.client.model.SnapshotRequirementResponse;

import org.mapstruct.Mapper;

@Mapper
public interface SnapshotRequirementMapper {
    SnapshotRequirementDetailed toDomain(SnapshotRequirementResponse response);

    DiskSnapshotRequirementDetailed toDomain(DiskSnapshotRequirementResponse detail);
}
