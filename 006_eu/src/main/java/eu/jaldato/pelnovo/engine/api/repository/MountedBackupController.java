/*
 * Provides static access to mounted backups and to the files and file systems inside a mounted
 * backup, each through its own generated REST client and MapStruct mapper. Reads of a mount's
 * contents take the mounted backup GUID, while updates either replace the whole record or set only
 * the restored virtual machine uuid. Every ApiException is rethrown as the unchecked
 * APIErrorException, and no method here is synchronized.
 */
package eu.jaldato.pelnovo.engine.api.repository;

import eu.jaldato.pelnovo.engine.api.APIErrorException;
import eu.jaldato.pelnovo.engine.api.domain.MountedBackup;
import eu.jaldato.pelnovo.engine.api.domain.MountedFile;
import eu.jaldato.pelnovo.engine.api.domain.MountedFileSystem;
import eu.jaldato.pelnovo.engine.api.mapper.MountedBackupMapper;
import eu.jaldato.pelnovo.engine.api.mapper.MountedFileMapper;
import eu.jaldato.pelnovo.engine.api.mapper.MountedFileSystemMapper;

import io.swagger.client.ApiException;
import io.swagger.client.api.MountedBackupControllerApi;
import io.swagger.client.api.MountedFileControllerApi;
import io.swagger.client.api.MountedFileSystemControllerApi;

import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * @deprecated Extend {@link MountedBackupRepository} instead
 */
@Deprecated
class MountedBackupController {

    /**
     * There is one client and mapper pair per resource type, each created once and shared by all
     * callers.
     */
    private static final MountedBackupControllerApi API = new MountedBackupControllerApi();
    private static final MountedBackupMapper MAP = Mappers.getMapper(MountedBackupMapper.class);
    private static final MountedFileControllerApi MF_API = new MountedFileControllerApi();
    private static final MountedFileMapper MF_MAP = Mappers.getMapper(MountedFileMapper.class);
    private static final MountedFileSystemControllerApi MFS_API = new MountedFileSystemControllerApi();
    private static final MountedFileSystemMapper MFS_MAP = Mappers.getMapper(MountedFileSystemMapper.class);

    private MountedBackupController() {
    }

    public static MountedBackup get(String guid) {
        try {
            return MAP.toDomain(API.getMountedBackup(guid));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static List<MountedBackup> list() {
        try {
            // All thirteen filters are null except the eleventh, which is fixed to true, so every
            // listing sends that one flag.
            return MAP.toDomains(API.listMountedBackups(null,null, null, null, null, null,null, null,null, null, true, null, null));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static void delete(String guid) {
        try {
            API.deleteMountedBackup(guid);
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static List<MountedFile> listMountedFiles(String guid) {
        try {
            // Unlike the other listings, this endpoint takes the GUID as its only argument.
            return MF_MAP.toDomainsFromDetails(MF_API.listDetailedMountedFiles(guid));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static List<MountedFileSystem> listFileSystems(String guid) {
        try {
            // The mounted backup GUID is the seventh of eight positional filters.
            return MFS_MAP.toDomainsFromDetails(MFS_API.listDetailedMountedFileSystems(null,null,null,null,null,null,guid,null));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static MountedBackup updateRestoredVmUuid(String mountedBackupGuid, String restoredVmUuid) {
        try {
            // Returns the mounted backup as the server reports it after the change.
            return MAP.toDomain(API.updateRestoredVmUuid(mountedBackupGuid, restoredVmUuid));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static MountedBackup update(MountedBackup mountedBackup) {
        try {
            // The path GUID is read from the object, so it must be set before calling.
            return MAP.toDomain(API.updateMountedBackup(mountedBackup.getGuid(), MAP.toUpdateRequest(mountedBackup)));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

}
