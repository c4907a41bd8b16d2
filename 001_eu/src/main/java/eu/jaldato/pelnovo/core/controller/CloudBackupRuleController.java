/*
 * Looks up a single cloud backup rule by guid through the generated client, maps it with a shared
 * CloudBackupRuleMapper, and rethrows ApiException as the unchecked APIErrorException.
 */
package eu.jaldato.pelnovo.core.controller;

import eu.jaldato.pelnovo.core.domain.policy.CloudBackupRule;
import eu.jaldato.pelnovo.core.exception.APIErrorException;
import eu.jaldato.pelnovo.core.mapper.CloudBackupRuleMapper;

import io.swagger.client.ApiException;
import io.swagger.client.api.CloudBackupRuleControllerApi;

import lombok.AccessLevel;
import lombok.NoArgsConstructor;

import org.mapstruct.factory.Mappers;

@NoArgsConstructor(access = AccessLevel.PRIVATE)
public class CloudBackupRuleController {

    private static final CloudBackupRuleControllerApi API = new CloudBackupRuleControllerApi();
    /**
     * Obtained once from MapStruct's Mappers factory at class load and reused for every call.
     */
    private static final CloudBackupRuleMapper mapper = Mappers.getMapper(CloudBackupRuleMapper.class);

    public static CloudBackupRule getCloudBackupRule(String guid){
        try {
            return mapper.toCloudBackupRule(API.getCloudBackupRule(guid));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }
}
