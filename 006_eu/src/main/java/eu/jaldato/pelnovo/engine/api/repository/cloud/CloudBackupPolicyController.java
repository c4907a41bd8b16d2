package eu.jaldato.pelnovo.engine.api.repository.cloud;

import eu.jaldato.pelnovo.engine.api.APIErrorException;
import eu.jaldato.pelnovo.engine.api.mapper.policy.CloudBackupPolicyMapper;

import io.swagger.client.ApiException;
import io.swagger.client.api.CloudBackupPolicyControllerApi;
import io.swagger.client.model.CloudBackupPolicy;

import org.mapstruct.factory.Mappers;

@Deprecated
class CloudBackupPolicyController {

    private final static CloudBackupPolicyControllerApi API = new CloudBackupPolicyControllerApi();

    /**
     * MapStruct supplies the mapper implementation once, when this class is initialised.
     */
    private final static CloudBackupPolicyMapper MAP = Mappers.getMapper(CloudBackupPolicyMapper.class);

    public static CloudBackupPolicy get(String guid) {
        try {
            return MAP.toDomain(API.getCloudBackupPolicy(guid));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    /**
     * Private constructor, since the class offers only static calls.
     */
    private CloudBackupPolicyController() {}

}
