/*
 * Reads and deletes tape locks through the generated TapeLockControllerApi client, mapping
 * responses to domain TapeLock objects. Every method wraps ApiException in the unchecked
 * APIErrorException, so callers never handle checked exceptions.
 */
package eu.jaldato.pelnovo.engine.api.repository.tape;

import eu.jaldato.pelnovo.engine.api.APIErrorException;
import eu.jaldato.pelnovo.engine.api.domain.tapemanager.TapeLock;
import eu.jaldato.pelnovo.engine.api.mapper.tapemanager.TapeLockMapper;

import io.swagger.client.ApiException;
import io.swagger.client.api.TapeLockControllerApi;

import java.util.List;

import org.mapstruct.factory.Mappers;

@Deprecated
class TapeLockController {

    private final static TapeLockControllerApi API = new TapeLockControllerApi();
    private final static TapeLockMapper MAP = Mappers.getMapper(TapeLockMapper.class);

    public static TapeLock get(String guid) {
        try {
            return MAP.toDomain(API.getTapeLock(guid));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static List<TapeLock> list() {
        try {
            // Passing all three arguments as null makes this call identical to the three-argument
            // overload called with null for drive, tape and task.
            return MAP.toDomains(API.listTapeLocks(null, null, null));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static List<TapeLock> list(String tapeDrive, String tape, String task) {
        try {
            return MAP.toDomains(API.listTapeLocks(tapeDrive, tape, task));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    /**
     * The string is handed to deleteLock as the lock identifier. Nothing is returned, so a missing
     * exception is the only sign that the delete succeeded.
     */
    public static void unlock(String tapeLock) {
        try {
            API.deleteLock(tapeLock);
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    private TapeLockController() {}
}
