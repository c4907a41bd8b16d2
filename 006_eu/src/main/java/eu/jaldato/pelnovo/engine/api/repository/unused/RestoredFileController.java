/*
 * Gives read-only access to restored files through one shared generated client. get fetches a file
 * by guid, and both list overloads call listRestoredFiles. Results are mapped with the MapStruct
 * mapper, and any ApiException is rethrown as APIErrorException.
 */
package eu.jaldato.pelnovo.engine.api.repository.unused;

import eu.jaldato.pelnovo.engine.api.APIErrorException;
import eu.jaldato.pelnovo.engine.api.domain.RestoredFile;
import eu.jaldato.pelnovo.engine.api.mapper.RestoredFileMapper;

import io.swagger.client.ApiException;
import io.swagger.client.api.RestoredFileControllerApi;

import java.util.List;

import org.mapstruct.factory.Mappers;

@Deprecated
class RestoredFileController {

    private static final RestoredFileControllerApi API = new RestoredFileControllerApi();
    private static final RestoredFileMapper MAP = Mappers.getMapper(RestoredFileMapper.class);

    private RestoredFileController() {
    }

    public static RestoredFile get(String guid) {
        try {
            return MAP.toDomain(API.getRestoredFile(guid));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static List<RestoredFile> list() {
        try {
            // This is the same call as list(taskGuid) with a null task guid, so list() and
            // list(null) send identical requests.
            return MAP.toDomains(API.listRestoredFiles(null));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static List<RestoredFile> list(String taskGuid) {
        try {
            // taskGuid is the only argument this client listing call takes.
            return MAP.toDomains(API.listRestoredFiles(taskGuid));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }
}
