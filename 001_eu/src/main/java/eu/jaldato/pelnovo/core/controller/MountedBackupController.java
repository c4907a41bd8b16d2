/*
 * Static wrapper over three generated clients, for mounted backups, for the files mounted from a
 * backup and for its mounted file systems, each paired with its MapStruct mapper. Every method
 * makes one request, maps the response to domain objects and rethrows ApiException as the
 * unchecked APIErrorException. None of the methods is synchronized.
 */
package eu.jaldato.pelnovo.core.controller;

import eu.jaldato.pelnovo.core.domain.MountedBackup;
import eu.jaldato.pelnovo.core.domain.MountedFile;
import eu.jaldato.pelnovo.core.domain.MountedFileSystem;
import eu.jaldato.pelnovo.core.exception.APIErrorException;
import eu.jaldato.pelnovo.core.mapper.MountedBackupMapper;
import eu.jaldato.pelnovo.core.mapper.MountedFileMapper;
import eu.jaldato.pelnovo.core.mapper.MountedFileSystemMapper;

import io.swagger.client.ApiException;
import io.swagger.client.api.MountedBackupControllerApi;
import io.swagger.client.api.MountedFileControllerApi;
import io.swagger.client.api.MountedFileSystemControllerApi;

import java.util.List;

import org.mapstruct.factory.Mappers;

public class MountedBackupController {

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

    /**
     * All thirteen filters are null, so no filter is applied.
     */
    public static List<MountedBackup> list() {
        try {
            return MAP.toDomains(API.listMountedBackups(
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null));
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
            return MF_MAP.toDomainsFromDetails(MF_API.listDetailedMountedFiles(guid));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    /**
     * The guid fills the seventh of eight filter slots in the detailed file-system listing; the
     * other slots stay null.
     */
    public static List<MountedFileSystem> listFileSystems(String guid) {
        try {
            return MFS_MAP.toDomainsFromDetails(MFS_API.listDetailedMountedFileSystems(
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    guid,
                    null
            ));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    /**
     * Uses the object's guid as the target and its update-request form as the body, and returns
     * the server's record mapped anew.
     */
    public static MountedBackup update(MountedBackup mountedBackup) {
        try {
            return MAP.toDomain(API.updateMountedBackup(mountedBackup.getGuid(), MAP.toUpdateRequest(mountedBackup)));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }
}
