/*
 * Looks up one OS backup policy by guid through the generated client and maps the response to the
 * domain OSBackupPolicy, rethrowing ApiException as the unchecked APIErrorException.
 */
package eu.jaldato.pelnovo.engine.api.repository.os;

import eu.jaldato.pelnovo.engine.api.APIErrorException;
import eu.jaldato.pelnovo.engine.api.domain.policy.OSBackupPolicy;
import eu.jaldato.pelnovo.engine.api.mapper.policy.OSBackupPolicyMapper;

import io.swagger.client.ApiException;
import io.swagger.client.api.OsBackupPolicyControllerApi;

import org.mapstruct.factory.Mappers;

@Deprecated
class OSBackupPolicyController {

    /**
     * Client and mapper are created once at class load and reused by every call.
     */
    private final static OsBackupPolicyControllerApi API = new OsBackupPolicyControllerApi();
    private final static OSBackupPolicyMapper MAP = Mappers.getMapper(OSBackupPolicyMapper.class);

    public static OSBackupPolicy get(String guid) {
        try {
            // The raw client response never leaves this method; only the mapped domain object is
            // returned.
            return MAP.toDomain(API.getPolicy1(guid));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    private OSBackupPolicyController() {
    }
}
