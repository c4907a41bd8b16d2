/*
 * Looks up cloud team groups through the generated REST client and turns the returned models into
 * CloudGroup domain objects with a MapStruct mapper. Each call wraps the checked ApiException in
 * the unchecked APIErrorException, so callers get a runtime failure instead of a declared one.
 */
package eu.jaldato.pelnovo.core.controller;

import eu.jaldato.pelnovo.core.domain.protectedentities.CloudGroup;
import eu.jaldato.pelnovo.core.exception.APIErrorException;
import eu.jaldato.pelnovo.core.mapper.CloudGroupMapper;

import io.swagger.client.ApiException;
import io.swagger.client.api.CloudTeamsControllerApi;

import java.util.List;

import lombok.AccessLevel;
import lombok.NoArgsConstructor;

import org.mapstruct.factory.Mappers;

@NoArgsConstructor(access = AccessLevel.PRIVATE)
public class CloudTeamsController {

    private static final CloudTeamsControllerApi API = new CloudTeamsControllerApi();
    private static final CloudGroupMapper MAP = Mappers.getMapper(CloudGroupMapper.class);

    public static CloudGroup get(String guid) {
        try {
            return MAP.toDomain(API.getCloudTeams(guid));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static List<CloudGroup> list() {
        // The no-argument form sends teamsGroup as true and leaves name, filter, backup status and
        // policy null, so the list has no name or status restriction.
        return list(null, null, true, null, null);
    }

    public static List<CloudGroup> list(String nameLike, String filter, boolean teamsGroup, List<String> backupStatus, List<String> policy)
    {
        try {
            // Arguments are positional in the generated signature, so keep nameLike third and
            // filter fourth, after page and size.
            return MAP.toDomains(
                    API.listCloudTeams(null, null, nameLike, filter, null,
                            null, teamsGroup, backupStatus, policy, null));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

}
