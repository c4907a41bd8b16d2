/*
 * Reads cloud groups through the generated client: a single group by guid, filtered listings, and
 * the groups tied to a backup destination for cleanup, optionally paged. Every response passes
 * through CloudGroupMapper, and every ApiException is rethrown as APIErrorException.
 */
package eu.jaldato.pelnovo.engine.api.repository.cloud;

import eu.jaldato.pelnovo.engine.api.APIErrorException;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.CloudGroup;
import eu.jaldato.pelnovo.engine.api.mapper.CloudGroupMapper;

import io.swagger.client.ApiException;
import io.swagger.client.api.CloudGroupsControllerApi;

import java.util.List;

import org.mapstruct.factory.Mappers;

@Deprecated
public class CloudGroupsController {

    private final static CloudGroupsControllerApi API = new CloudGroupsControllerApi();

    private final static CloudGroupMapper MAP = Mappers.getMapper(CloudGroupMapper.class);

    public static CloudGroup get(String peGuid) {
        try {
            return MAP.toDomain(API.getCloudGroup(peGuid));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    /**
     * Unfiltered list: no name pattern, filter, backup status or policy, and teamsGroup false.
     */
    public static List<CloudGroup> list() {
        return list(null, null, false,
                null, null);
    }

    public static List<CloudGroup> list(String nameLike, String filter, boolean teamsGroup,
                                        List<String> backupStatus, List<String> policy) {
        try {
            // Only nameLike, filter, teamsGroup, backupStatus and policy reach the client; the
            // remaining five arguments are always null.
            return MAP.toDomains(API.listCloudGroups(null, null, nameLike, filter, null,
                    null, teamsGroup, backupStatus, policy, null));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static List<CloudGroup> listForBackupCleanup(String backupDestinationGuid) {
        try {
            // Passes null for page and size, so the caller sets no paging values.
            return MAP.toDomains(API.listGroupsForBackupCleanup(backupDestinationGuid, null, null));
        }catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    /**
     * Same lookup with explicit page and size, both boxed so either may still be null.
     */
    public static List<CloudGroup> listForBackupCleanup(String backupDestinationGuid, Integer page, Integer size) {
        try {
            return MAP.toDomains(API.listGroupsForBackupCleanup(backupDestinationGuid, page, size));
        }catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    private CloudGroupsController() {
    }
}
