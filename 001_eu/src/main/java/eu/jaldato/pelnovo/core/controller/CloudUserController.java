/*
 * Fetches cloud users by guid or as a filtered list through the generated REST client and maps the
 * results to CloudUser domain objects. Every ApiException is rethrown as the unchecked
 * APIErrorException, so failures reach callers without a throws clause.
 */
package eu.jaldato.pelnovo.core.controller;

import eu.jaldato.pelnovo.core.domain.protectedentities.CloudUser;
import eu.jaldato.pelnovo.core.exception.APIErrorException;
import eu.jaldato.pelnovo.core.mapper.policy.CloudUserMapper;

import io.swagger.client.ApiException;
import io.swagger.client.api.CloudUserControllerApi;

import java.util.List;

import lombok.AccessLevel;
import lombok.NoArgsConstructor;

import org.mapstruct.factory.Mappers;

@NoArgsConstructor(access = AccessLevel.PRIVATE)
public class CloudUserController {

    private static final CloudUserControllerApi API = new CloudUserControllerApi();
    private static final CloudUserMapper MAP = Mappers.getMapper(CloudUserMapper.class);

    public static CloudUser get(String guid) {
        try {
            return MAP.toDomain(API.getCloudUser(guid));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static List<CloudUser> list() {
        // With all four filters null, the list is requested with no name, filter, backup status or
        // policy restriction.
        return list(null, null, null, null);
    }

    /**
     * Unlike the teams list there is no teamsGroup flag, so the generated call takes one argument
     * fewer.
     */
    public static List<CloudUser> list(String nameLike, String filter, List<String> backupStatusList, List<String> policyList) {
        try {
            // nameLike and filter sit in the third and fourth slots, as in the teams call. Keep
            // these positions matched to the generated signature.
            return MAP.toDomains(
                    API.listCloudUsers(null, null, nameLike, filter, null,
                            null, backupStatusList, policyList, null));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

}
