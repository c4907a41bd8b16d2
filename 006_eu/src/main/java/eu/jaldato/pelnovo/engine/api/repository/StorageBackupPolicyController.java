/*
 * Static wrappers for storage backup policy CRUD plus schedule lookups on a second client. Policy
 * calls go through the policy API and mapper, schedule lookups through the schedule API and its
 * mapper. Every ApiException is rethrown as APIErrorException. Update is synchronized on the class
 * and returns nothing, unlike create, which returns the mapped result.
 */
package eu.jaldato.pelnovo.engine.api.repository;

import eu.jaldato.pelnovo.engine.api.APIErrorException;
import eu.jaldato.pelnovo.engine.api.domain.Schedule;
import eu.jaldato.pelnovo.engine.api.domain.policy.StorageBackupPolicy;
import eu.jaldato.pelnovo.engine.api.mapper.ScheduleMapper;
import eu.jaldato.pelnovo.engine.api.mapper.policy.StorageBackupPolicyMapper;

import io.swagger.client.ApiException;
import io.swagger.client.api.ScheduleControllerApi;
import io.swagger.client.api.StorageBackupPolicyControllerApi;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

@Deprecated
class StorageBackupPolicyController {
    private static final StorageBackupPolicyControllerApi API = new StorageBackupPolicyControllerApi();
    private static final StorageBackupPolicyMapper MAP = Mappers.getMapper(StorageBackupPolicyMapper.class);
    /**
     * A separate schedule client and mapper used only by the two listSchedules overloads.
     */
    private static final ScheduleControllerApi SCH_API = new ScheduleControllerApi();
    private static final ScheduleMapper SCH_MAP = Mappers.getMapper(ScheduleMapper.class);


    public static StorageBackupPolicy get(String guid) {
        try {
            return MAP.toDomain(API.getStorageBackupPolicy(guid));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    /**
     * Uses the detailed listing endpoint, and the mapper's matching detailed conversion, rather
     * than a plain list.
     */
    public static List<StorageBackupPolicy> list() {
        try {
            return MAP.toDomainsDetailed(API.listDetailedStorageBackupPolicies());
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static StorageBackupPolicy create(StorageBackupPolicy policy) {
        try {
            var request = MAP.toRequest(policy);
            return MAP.toDomain(API.createStorageBackupPolicy(request));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    /**
     * Serialized within the JVM against other updates through this class. The policy's own guid
     * selects the record, so it must be set.
     */
    public static synchronized void update(StorageBackupPolicy policy) {
        try {
            var request = MAP.toRequest(policy);
            API.updateStorageBackupPolicy(policy.getGuid(), request);
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static void delete(String guid) {
        try {
            API.deleteStorageBackupPolicy(guid);
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    /**
     * Fills only the ninth of the eleven positional filters, with the protected entity guid.
     */
    public static List<Schedule> listSchedules(String protectedEntityGuid) {
        try {
            return SCH_MAP.toDomains(SCH_API.listSchedules(null, null, null, null, null,
                    null, null, null, protectedEntityGuid, null, null));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    /**
     * Fills the seventh filter with a copy of the given rules, so the rules list must be non-null
     * and the caller's list is not handed to the client.
     */
    public static List<Schedule> listSchedules(List<String> rules) {
        try {
            return SCH_MAP.toDomains(SCH_API.listSchedules(null, null, null, null, null,
                    null, new ArrayList<>(rules), null, null, null, null));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    private StorageBackupPolicyController() {
    }
}
