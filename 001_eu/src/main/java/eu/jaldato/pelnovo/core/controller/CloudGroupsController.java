/*
 * Fetches one cloud group by guid or lists groups with optional filters, mapping results with a
 * shared CloudGroupMapper and rethrowing ApiException as APIErrorException.
 */
package eu.jaldato.pelnovo.core.controller;

import eu.jaldato.pelnovo.core.domain.protectedentities.CloudGroup;
import eu.jaldato.pelnovo.core.exception.APIErrorException;
import eu.jaldato.pelnovo.core.mapper.CloudGroupMapper;

import io.swagger.client.ApiException;
import io.swagger.client.api.CloudGroupsControllerApi;

import java.util.List;

import lombok.AccessLevel;
import lombok.NoArgsConstructor;

import org.mapstruct.factory.Mappers;

@NoArgsConstructor(access = AccessLevel.PRIVATE)
public class CloudGroupsController {
    private static final CloudGroupsControllerApi API = new CloudGroupsControllerApi();
    private static final CloudGroupMapper MAP = Mappers.getMapper(CloudGroupMapper.class);


    public static CloudGroup get(String guid) {
        try {
            return MAP.toDomain(API.getCloudGroup(guid));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static List<CloudGroup> list() {
        // Sends no name, filter, status or policy filters, and teamsGroup as false.
        return list(null, null, false, null, null);
    }

    public static List<CloudGroup> list(String nameLike, String filter, boolean teamsGroup, List<String> backupStatusList, List<String> policyList) {
        try {
            // Of the ten positional arguments, nameLike is third, filter fourth, teamsGroup
            // seventh, backupStatusList eighth and policyList ninth. teamsGroup is a primitive, so
            // it is always sent as true or false, never left unset.
            return MAP.toDomains(API.listCloudGroups(null, null,
                    nameLike, filter, null, null, teamsGroup, backupStatusList, policyList, null));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }
}
