/*
 * MapStruct contract that turns the generated client's SnapshotRequirementResponse into the domain
 * SnapshotRequirementDetailed.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.snapshot.snapshotrequirement.model;

import io.swagger.client.model.SnapshotRequirementResponse;

import org.mapstruct.Mapper;

@Mapper
public interface SnapshotRequirementMapper {

  SnapshotRequirementDetailed toDomain(
      SnapshotRequirementResponse snapshotRequirementResponse);
}
