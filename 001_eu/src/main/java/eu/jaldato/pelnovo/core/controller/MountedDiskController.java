/*
 * Reads mounted disks through the generated client and maps them to domain objects, rethrowing
 * ApiException as the unchecked APIErrorException. It offers only a lookup by guid and a list.
 */
package eu.jaldato.pelnovo.core.controller;

import eu.jaldato.pelnovo.core.domain.MountedDisk;
import eu.jaldato.pelnovo.core.exception.APIErrorException;
import eu.jaldato.pelnovo.core.mapper.MountedDiskMapper;

import io.swagger.client.ApiException;
import io.swagger.client.api.MountedDiskControllerApi;

import java.util.List;

import org.mapstruct.factory.Mappers;

public class MountedDiskController {

    private static final MountedDiskControllerApi API = new MountedDiskControllerApi();
    private static final MountedDiskMapper MAP = Mappers.getMapper(MountedDiskMapper.class);

    private MountedDiskController(){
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
            // The single filter argument is null, so the listing is unfiltered.
            return MAP.toDomains(API.listMountedDisks(null));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }
}
