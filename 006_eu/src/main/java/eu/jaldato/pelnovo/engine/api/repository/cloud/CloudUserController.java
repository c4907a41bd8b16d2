/*
 * Reads cloud users from a remote service through a generated client and maps each response to the
 * domain CloudUser type. Every call goes through the two shared static fields, created once on
 * first use, and any checked ApiException from the client is rethrown as APIErrorException. Unlike
 * the site and Teams lookups, user listing takes no boolean flag.
 */
package eu.jaldato.pelnovo.engine.api.repository.cloud;

import eu.jaldato.pelnovo.engine.api.APIErrorException;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.CloudUser;
import eu.jaldato.pelnovo.engine.api.mapper.CloudUserMapper;

import java.util.List;

import org.mapstruct.factory.Mappers;

@Deprecated
public class CloudUserController {
    private static final io.swagger.client.api.CloudUserControllerApi API = new io.swagger.client.api.CloudUserControllerApi();
    private static final CloudUserMapper MAP = Mappers.getMapper(CloudUserMapper.class);


    public static CloudUser get(String guid) {
        try {
            return MAP.toDomain(API.getCloudUser(guid));
        } catch (io.swagger.client.ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static List<CloudUser> list() {
        // All four filters null, so the listing has no name, filter, status or policy restriction.
        return list(null, null, null, null);
    }

    public static List<CloudUser> list(String nameLike, String filter, List<String> backupStatus, List<String> policy) {
        try {
            return MAP.toDomains(
                    API.listCloudUsers(null, null, nameLike, filter, null, null, backupStatus, policy, null));
        } catch (io.swagger.client.ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static List<CloudUser> listForBackupCleanup(String backupDestinationGuid) {
        // Delegates to the paged overload with null page and size, so both share one error path.
        return listForBackupCleanup(backupDestinationGuid, null, null);
    }

    public static List<CloudUser> listForBackupCleanup(String backupDestinationGuid, Integer page, Integer size) {
        try {
            return MAP.toDomains(API.listCloudUsersForBackupCleanup(backupDestinationGuid, page, size));
        } catch (io.swagger.client.ApiException e) {
            throw new APIErrorException(e);
        }
    }

    private CloudUserController() {}
}
