/*
 * Fetches cloud sites from a remote service through a generated client and converts each response
 * into the domain CloudSite type. Every method calls the shared client, passes the result through
 * the shared mapper, and rethrows the client's checked ApiException as the unchecked
 * APIErrorException. The class keeps no state beyond its two static fields, which are built once
 * when the class is first used.
 */
package eu.jaldato.pelnovo.engine.api.repository.cloud;

import eu.jaldato.pelnovo.engine.api.APIErrorException;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.CloudSite;
import eu.jaldato.pelnovo.engine.api.mapper.CloudSiteMapper;

import java.util.List;

import org.mapstruct.factory.Mappers;

@Deprecated
public class CloudSiteController {
    private static final io.swagger.client.api.CloudSiteControllerApi API = new io.swagger.client.api.CloudSiteControllerApi();
    private static final CloudSiteMapper MAP = Mappers.getMapper(CloudSiteMapper.class);

    public static CloudSite get(String guid) {
        try {
            return MAP.toDomain(API.getCloudSite(guid));
        } catch (io.swagger.client.ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static List<CloudSite> list() {
        // Lists with no name, filter, status or policy restriction and with withChilds set to
        // true.
        return list(null, null, true, null, null);
    }

    public static List<CloudSite> list(String nameLike, String filter, boolean withChilds, List<String> backupStatus,
            List<String> policy) {
        try {
            return MAP.toDomains(
                    API.listCloudSites(null, null, nameLike, filter, null, null, true, withChilds, backupStatus, policy,
                            null, null));
        } catch (io.swagger.client.ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static List<CloudSite> listForBackupCleanup(String backupDestinationGuid) {
        try {
            // Same request as the paged overload below, with page and size passed as null.
            return MAP.toDomains(API.listCloudSitesForBackupCleanup(backupDestinationGuid, null, null));
        } catch (io.swagger.client.ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static List<CloudSite> listForBackupCleanup(String backupDestinationGuid, Integer page, Integer size) {
        try {
            return MAP.toDomains(API.listCloudSitesForBackupCleanup(backupDestinationGuid, page, size));
        } catch (io.swagger.client.ApiException e) {
            throw new APIErrorException(e);
        }
    }

    private CloudSiteController() {}
}
