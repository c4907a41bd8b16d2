/*
 * Wraps the REST client for application backup policies in static calls. Get, list, create, update
 * and delete each send one request, map between domain objects and API types with the MapStruct
 * mapper, and turn ApiException into APIErrorException. Of these, only update is synchronized.
 */
package eu.jaldato.pelnovo.engine.api.repository;

import eu.jaldato.pelnovo.engine.api.APIErrorException;
import eu.jaldato.pelnovo.engine.api.domain.policy.AppBackupPolicy;
import eu.jaldato.pelnovo.engine.api.mapper.policy.AppBackupPolicyMapper;

import io.swagger.client.ApiException;
import io.swagger.client.api.AppBackupPolicyControllerApi;

import java.util.List;

import org.mapstruct.factory.Mappers;

@Deprecated
public class AppBackupPolicyController {

    private static final AppBackupPolicyControllerApi API = new AppBackupPolicyControllerApi();
    private static final AppBackupPolicyMapper MAP = Mappers.getMapper(AppBackupPolicyMapper.class);

    private AppBackupPolicyController() {}

    public static AppBackupPolicy get(String guid) {
        try {
            return MAP.toDomain(API.getPolicy(guid));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static List<AppBackupPolicy> list() {
        try {
            // The six leading arguments are null and the last is always false, so no caller input
            // shapes this query.
            return MAP.toDomains(API.listPolicies(null, null, null, null,
                null, null, false));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static List<AppBackupPolicy> listDetailed() {
        try {
            return MAP.toDomainsDetailed(API.listDetailedPolicies());
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static AppBackupPolicy create(AppBackupPolicy policy) {
        try {
            return MAP.toDomain(API.createPolicy(MAP.toRequest(policy)));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    /**
     * static synchronized locks the class object, so update calls in this process run one at a
     * time. Create, delete and the reads take no lock and can run at the same time as an update.
     */
    public static synchronized AppBackupPolicy update(AppBackupPolicy policy) {
        try {
            // The policy's guid selects the record and the whole policy goes into the request
            // body, so policy must be non-null.
            return MAP.toDomain(API.updatePolicy(policy.getGuid(),
                MAP.toRequest(policy)));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static void delete(String guid) {
        try {
            API.deletePolicy(guid);
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

}
