/*
 * Reads mounted disks from the remote API through a generated client and turns its models into
 * domain MountedDisk objects with a MapStruct mapper. Any ApiException is rethrown as
 * APIErrorException, so callers handle only unchecked errors.
 */
package eu.jaldato.pelnovo.engine.api.repository;

import eu.jaldato.pelnovo.engine.api.APIErrorException;
import eu.jaldato.pelnovo.engine.api.domain.MountedDisk;
import eu.jaldato.pelnovo.engine.api.mapper.MountedDiskMapper;

import io.swagger.client.ApiException;
import io.swagger.client.api.MountedDiskControllerApi;

import java.util.List;

import org.mapstruct.factory.Mappers;

@Deprecated
class MountedDiskController {
    private static final MountedDiskControllerApi API = new MountedDiskControllerApi();
    private static final MountedDiskMapper MAP = Mappers.getMapper(MountedDiskMapper.class);

    private MountedDiskController() {
    }

    public static MountedDisk get(String guid) {
        try {
            return MAP.toDomain(API.getMountedDisk(guid));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static List<MountedDisk> list() {
        try {
            // The client's single filter argument is passed as null, so the list is requested
            // without that filter.
            return MAP.toDomains(API.listMountedDisks(null));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }


}
