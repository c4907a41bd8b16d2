/*
 * Queries whether OpenStack snapshots are needed, for a single object or for each disk of a VM.
 * Replies are converted with the snapshot requirement mapper, and ApiException is rethrown as
 * APIErrorException.
 */
package eu.jaldato.pelnovo.engine.api.repository;

import eu.jaldato.pelnovo.engine.api.APIErrorException;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.snapshot.requirement.model.DiskSnapshotRequirementDetailed;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.snapshot.requirement.model.SnapshotRequirementDetailed;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.snapshot.requirement.model.SnapshotRequirementMapper;

import io.swagger.client.ApiException;
import io.swagger.client.api.OpenstackSnapshotControllerApi;

import java.util.List;

import org.mapstruct.factory.Mappers;

@Deprecated
class SnapshotRequirementController {
    private static final OpenstackSnapshotControllerApi API = new OpenstackSnapshotControllerApi();
    private static final SnapshotRequirementMapper MAP = Mappers.getMapper(SnapshotRequirementMapper.class);

    public static SnapshotRequirementDetailed getDetailed(String guid) {
        try {
            return MAP.toDomain(API.isSnapshotRequired(guid));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    /**
     * Maps each disk entry one by one. Stream.toList returns an unmodifiable list, and an empty
     * reply gives an empty list.
     */
    public static List<DiskSnapshotRequirementDetailed> getDiskRequirements(String vmGuid) {
        try {
            return API.getDiskRequirements(vmGuid).stream()
                    .map(MAP::toDomain)
                    .toList();
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }
}
