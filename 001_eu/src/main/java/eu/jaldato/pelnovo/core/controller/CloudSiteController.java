/*
 * Fetches one cloud site by guid or lists sites with optional filters, mapping results with a
 * shared CloudSiteMapper and rethrowing ApiException as APIErrorException.
 */
package eu.jaldato.pelnovo.core.controller;

import eu.jaldato.pelnovo.core.domain.protectedentities.CloudSite;
import eu.jaldato.pelnovo.core.exception.APIErrorException;
import eu.jaldato.pelnovo.core.mapper.CloudSiteMapper;

import io.swagger.client.ApiException;
import io.swagger.client.api.CloudSiteControllerApi;

import java.util.List;

import lombok.AccessLevel;
import lombok.NoArgsConstructor;

import org.mapstruct.factory.Mappers;

@NoArgsConstructor(access = AccessLevel.PRIVATE)
public class CloudSiteController {
    private static final CloudSiteControllerApi API = new CloudSiteControllerApi();
    private static final CloudSiteMapper MAP = Mappers.getMapper(CloudSiteMapper.class);

    public static CloudSite get(String guid) {
        try {
            return MAP.toDomain(API.getCloudSite(guid));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static List<CloudSite> list() {
        // Unlike CloudGroupsController.list(), both booleans default to true here; the name,
        // filter, status and policy filters stay null.
        return list(null, null, true, true, null, null);
    }

    public static List<CloudSite> list(String nameLike, String filter, boolean withTeams, boolean withChilds, List<String> backupStatusList, List<String> policyList) {
        try {
            // Of twelve positional arguments, nameLike is third, filter fourth, withTeams seventh,
            // withChilds eighth, backupStatusList ninth and policyList tenth; the rest are null.
            return MAP.toDomains(API.listCloudSites(null, null,
                    nameLike, filter, null, null, withTeams, withChilds, backupStatusList, policyList, null, null));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

}
