/*
 * Reads Teams groups from a remote service through a generated client and maps each response into
 * the domain CloudGroup type. Each method calls the shared client, converts the result with the
 * shared mapper and wraps the client's checked ApiException in the unchecked APIErrorException.
 * Both static fields are created once, on first use of the class.
 */
package eu.jaldato.pelnovo.engine.api.repository.cloud;

import eu.jaldato.pelnovo.engine.api.APIErrorException;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.CloudGroup;
import eu.jaldato.pelnovo.engine.api.mapper.CloudGroupMapper;

import java.util.List;

import org.mapstruct.factory.Mappers;

@Deprecated
public class CloudTeamsController {
    private static final io.swagger.client.api.CloudTeamsControllerApi API = new io.swagger.client.api.CloudTeamsControllerApi();
    private static final CloudGroupMapper MAP = Mappers.getMapper(CloudGroupMapper.class);

    public static CloudGroup get(String guid) {
        try {
            return MAP.toDomain(API.getCloudTeams(guid));
        } catch (io.swagger.client.ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static List<CloudGroup> list() {
        // No name, filter, status or policy restriction, with teamsGroup set to true.
        return list(null, null, true, null, null);
    }

    public static List<CloudGroup> list(String nameLike, String filter, boolean teamsGroup, List<String> backupStatus,
            List<String> policy) {
        try {
            return MAP.toDomains(
                    API.listCloudTeams(null, null, nameLike, filter, null, null, teamsGroup, backupStatus, policy,
                            null));
        } catch (io.swagger.client.ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static List<CloudGroup> listForBackupCleanup(String backupDestinationGuid) {
        try {
            // Same request as the paged overload with page and size left null.
            return MAP.toDomains(API.listTeamsForBackupCleanup(backupDestinationGuid, null, null));
        } catch (io.swagger.client.ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static List<CloudGroup> listForBackupCleanup(String backupDestinationGuid, Integer page, Integer size) {
        try {
            return MAP.toDomains(API.listTeamsForBackupCleanup(backupDestinationGuid, page, size));
        } catch (io.swagger.client.ApiException e) {
            throw new APIErrorException(e);
        }
    }

    private CloudTeamsController() {}
}
