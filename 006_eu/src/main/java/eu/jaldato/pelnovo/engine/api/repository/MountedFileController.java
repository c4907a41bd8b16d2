/*
 * Wraps the generated mounted-file API client. Each method converts domain MountedFile objects to
 * request models with the MapStruct mapper, calls the remote endpoint, maps the reply back, and
 * turns a checked ApiException into APIErrorException. The client and mapper are static and shared
 * by every caller, and the private constructor prevents instances.
 */
package eu.jaldato.pelnovo.engine.api.repository;

import eu.jaldato.pelnovo.engine.api.APIErrorException;
import eu.jaldato.pelnovo.engine.api.domain.MountedFile;
import eu.jaldato.pelnovo.engine.api.mapper.MountedFileMapper;

import io.swagger.client.ApiException;
import io.swagger.client.api.MountedFileControllerApi;

import java.util.List;

import org.mapstruct.factory.Mappers;

@Deprecated
class MountedFileController {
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

    public static MountedFile create(MountedFile mountedFile) {
        try {
            return MAP.toDomain(API.createMountedFile(MAP.toRequest(mountedFile)));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    /**
     * The record to change is chosen by the guid argument; mountedFile supplies only the new
     * content, through toRequest.
     */
    public static MountedFile update(String guid, MountedFile mountedFile) {
        try {
            return MAP.toDomain(API.updateMountedFile(guid,MAP.toRequest(mountedFile)));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }
}
