/*
 * Performs mounted-file-system operations against the remote API. Each method maps domain objects
 * to client models with a shared MapStruct mapper, calls the generated client, maps the reply
 * back, and converts any ApiException into APIErrorException. Both list methods call the same
 * endpoint with eight positional filter arguments and differ only in the seventh.
 */
package eu.jaldato.pelnovo.engine.api.repository;

import eu.jaldato.pelnovo.engine.api.APIErrorException;
import eu.jaldato.pelnovo.engine.api.domain.MountedFileSystem;
import eu.jaldato.pelnovo.engine.api.mapper.MountedFileSystemMapper;

import io.swagger.client.ApiException;
import io.swagger.client.api.MountedFileSystemControllerApi;

import java.util.List;

import org.mapstruct.factory.Mappers;

@Deprecated
class MountedFileSystemController {
    private static final MountedFileSystemControllerApi API = new MountedFileSystemControllerApi();
    private static final MountedFileSystemMapper MAP = Mappers.getMapper(MountedFileSystemMapper.class);

    private MountedFileSystemController() {
    }

    public static MountedFileSystem get(String guid) {
        try {
            return MAP.toDomain(API.getMountedFileSystem(guid));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static List<MountedFileSystem> list() {
        try {
            // All eight filters are null, so the endpoint is asked for its list without filtering.
            return MAP.toDomains(API.listMountedFileSystems(null, null, null, null, null, null,
                    null, null));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static List<MountedFileSystem> list(String mountedBackupGuid) {
        try {
            // Only the seventh positional filter is set, to the mounted backup guid. These
            // arguments must stay in the order of the generated client's parameter list, or a
            // different filter is set.
            return MAP.toDomains(API.listMountedFileSystems(null, null, null, null, null, null,
                    mountedBackupGuid, null));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static MountedFileSystem create(MountedFileSystem mfs) {
        try {
            return MAP.toDomain(API.createMountedFileSystem(MAP.toDetails(mfs)));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static void delete(String mountedFileSystemGuid) {
        try {
            API.deleteMountedFileSystem(mountedFileSystemGuid);
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    /**
     * The mounted file is given by guid alone; the mapper wraps it in the name-and-guid model that
     * the endpoint takes.
     */
    public static MountedFileSystem setMountedFile(String guid, String mfGuid) {
        try {
            return MAP.toDomain(API.setMountedFile(guid,MAP.mapGuidToAPIsNameAndGuid(mfGuid)));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }
}
