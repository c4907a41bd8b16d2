/*
 * Fetches OS agents from the remote service through a generated client and converts each response
 * into the domain OSAgent type with a MapStruct mapper. Each method makes one client call, passes
 * the result through the shared mapper, and rethrows any ApiException as the unchecked
 * APIErrorException, so callers never handle a checked exception. The client and mapper are static
 * and shared by all calls, and the private constructor keeps the class from being instantiated.
 */
package eu.jaldato.pelnovo.engine.api.repository.os;

import eu.jaldato.pelnovo.engine.api.APIErrorException;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.OSAgent;
import eu.jaldato.pelnovo.engine.api.mapper.OSAgentMapper;

import io.swagger.client.ApiException;
import io.swagger.client.api.OsAgentControllerApi;

import java.util.List;

import org.mapstruct.factory.Mappers;

@Deprecated
public class OSAgentController {

    /**
     * Created once when the class loads and reused by every method.
     */
    private final static OsAgentControllerApi API = new OsAgentControllerApi();
    private final static OSAgentMapper MAP = Mappers.getMapper(OSAgentMapper.class);

    public static OSAgent get(String guid) {
        try {
            return MAP.toDomain(API.getOSAgent(guid));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static List<OSAgent> list() {
        try {
            // All nine client arguments are null, so no narrowing values are sent with the
            // request.
            return MAP.toDomains(API.listOSAgents(
                    null, null, null, null, null, null, null, null, null));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static List<OSAgent> list(String nameLike, String filter, String backupStatus, String policy) {
        try {
            // The four filters go into the third, fourth, seventh and eighth of the nine positions
            // and the rest stay null, so this order must match the generated client signature.
            return MAP.toDomains(API.listOSAgents(
                    null, null, nameLike, filter, null, null, backupStatus, policy, null));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static List<OSAgent> listForBackupCleanup(String backupDestinationGuid) {
        try {
            // Same client call as the paged overload, with page and size left null.
            return MAP.toDomains(API.listOsAgentsForBackupCleanup(backupDestinationGuid, null, null));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static List<OSAgent> listForBackupCleanup(String backupDestinationGuid, Integer page, Integer size) {
        try {
            return MAP.toDomains(API.listOsAgentsForBackupCleanup(backupDestinationGuid, page, size));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    private OSAgentController() {
    }
}
