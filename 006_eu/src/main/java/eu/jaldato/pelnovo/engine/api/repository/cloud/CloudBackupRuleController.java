/*
 * Looks up a cloud backup rule by guid via the generated client and converts the response to the
 * domain CloudBackupRule with CloudBackupRuleMapper, so callers never see the client model;
 * ApiException becomes APIErrorException.
 */
package eu.jaldato.pelnovo.engine.api.repository.cloud;

import eu.jaldato.pelnovo.engine.api.APIErrorException;
import eu.jaldato.pelnovo.engine.api.domain.policy.CloudBackupRule;
import eu.jaldato.pelnovo.engine.api.mapper.policy.CloudBackupRuleMapper;

import io.swagger.client.ApiException;
import io.swagger.client.api.CloudBackupRuleControllerApi;

import org.mapstruct.factory.Mappers;

@Deprecated
class CloudBackupRuleController {

    private final static CloudBackupRuleControllerApi API = new CloudBackupRuleControllerApi();

    private final static CloudBackupRuleMapper mapper = Mappers.getMapper(CloudBackupRuleMapper.class);

    public static CloudBackupRule get(String guid) {
        try {
            // The client call runs first; if it throws, the mapper is never reached.
            return mapper.toCloudBackupRule(API.getCloudBackupRule(guid));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    private CloudBackupRuleController() {}

}
