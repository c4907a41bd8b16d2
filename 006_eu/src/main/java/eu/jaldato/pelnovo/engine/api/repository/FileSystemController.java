/*
 * Fetches and creates file-system records through the Swagger client, using a MapStruct mapper to
 * convert between wire models and the domain FileSystem in both directions. Each checked
 * ApiException is rethrown wrapped in APIErrorException.
 */
package eu.jaldato.pelnovo.engine.api.repository;

import eu.jaldato.pelnovo.engine.api.APIErrorException;
import eu.jaldato.pelnovo.engine.api.domain.FileSystem;
import eu.jaldato.pelnovo.engine.api.mapper.FileSystemMapper;

import io.swagger.client.ApiException;
import io.swagger.client.api.FileSystemControllerApi;

import org.mapstruct.factory.Mappers;

@Deprecated
class FileSystemController {

    private static final FileSystemControllerApi API = new FileSystemControllerApi();
    private static final FileSystemMapper MAP = Mappers.getMapper(FileSystemMapper.class);

    private FileSystemController() {
    }

    public static FileSystem get(String guid) {
        try {
            return MAP.toDomain(API.getFileSystem(guid));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    /**
     * The domain object is mapped to a request and sent. The value returned comes from the server
     * response mapped back, not from the argument.
     */
    public static FileSystem create(FileSystem fileSystem) {
        try {
            return MAP.toDomain(API.createFileSystem(MAP.toRequest(fileSystem)));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }
}
