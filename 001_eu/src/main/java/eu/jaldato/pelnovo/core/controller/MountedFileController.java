/*
 * Gets, lists, creates and updates mounted files through one shared generated client and a
 * MapStruct mapper, rethrowing ApiException as the unchecked APIErrorException.
 */
package eu.jaldato.pelnovo.core.controller;

import eu.jaldato.pelnovo.core.domain.MountedFile;
import eu.jaldato.pelnovo.core.exception.APIErrorException;
import eu.jaldato.pelnovo.core.mapper.MountedFileMapper;

import io.swagger.client.ApiException;
import io.swagger.client.api.MountedFileControllerApi;

import java.util.List;

import org.mapstruct.factory.Mappers;

public class MountedFileController {

    private static final MountedFileControllerApi API = new MountedFileControllerApi();
    private static final MountedFileMapper MAP = Mappers.getMapper(MountedFileMapper.class);

    private MountedFileController() {
    }

    public static MountedFile get(String guid) {
        try {
            return MAP.toDomain(API.getMountedFile(guid));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static List<MountedFile> list() {
        try {
            return MAP.toDomains(API.listMountedFiles(null));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static List<MountedFile> list(List<String> guids) {
        try {
            return MAP.toDomainsFromDetails(API.getMountedFiles(guids));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    /**
     * Create and update send the same toRequest form, and each returns the server's record rather
     * than the argument.
     */
    public static MountedFile create(MountedFile mountedFile) {
        try {
            return MAP.toDomain(API.createMountedFile(MAP.toRequest(mountedFile)));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    /**
     * The target guid is a separate argument, so it is used as given, whatever guid mountedFile
     * itself holds.
     */
    public static MountedFile update(String guid, MountedFile mountedFile) {
        try {
            return MAP.toDomain(API.updateMountedFile(guid, MAP.toRequest(mountedFile)));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }
}
