package eu.jaldato.pelnovo.core.controller.policy;

import eu.jaldato.pelnovo.core.domain.Schedule;
import eu.jaldato.pelnovo.core.domain.request.storage.StorageBackupPolicyRequest;
import eu.jaldato.pelnovo.core.exception.APIErrorException;
import eu.jaldato.pelnovo.core.mapper.ScheduleMapper;
import eu.jaldato.pelnovo.core.mapper.policy.StorageBackupPolicyMapper;

import io.swagger.client.ApiException;
import io.swagger.client.api.ScheduleControllerApi;
import io.swagger.client.api.StorageBackupPolicyControllerApi;

import java.util.List;

import lombok.AccessLevel;
import lombok.NoArgsConstructor;

import org.mapstruct.factory.Mappers;

@NoArgsConstructor(access = AccessLevel.PRIVATE)
public class StorageBackupPolicyController {

    private static final StorageBackupPolicyControllerApi API = new StorageBackupPolicyControllerApi();
    private static final StorageBackupPolicyMapper MAP = Mappers.getMapper(StorageBackupPolicyMapper.class);
    /**
     * The schedule client and mapper, used only by the two listSchedules overloads.
     */
    private static final ScheduleControllerApi SCH_API = new ScheduleControllerApi();
    private static final ScheduleMapper SCH_MAP = Mappers.getMapper(ScheduleMapper.class);

    public static StorageBackupPolicy get(String guid){
        try {
            return MAP.toDomain(API.getStorageBackupPolicy(guid));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static List<StorageBackupPolicy> list(){
        try {
            // Seven null filters; the entries are mapped from the listing's record type rather
            // than the type get receives.
            return MAP.toDomainsDetailedFromRecord(API.listStorageBackupPolicies(null, null, null, null, null, null, null));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static StorageBackupPolicy create(StorageBackupPolicyRequest policy){
        try {
            // The domain request is converted to the client model, and the created policy is then
            // mapped back from the reply.
            return MAP.toDomain(API.createStorageBackupPolicy(MAP.toRequest(policy)));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public synchronized static void update(StorageBackupPolicy policy){
        try {
            // The class lock is held for the whole remote call, and the reply is not read.
            API.updateStorageBackupPolicy(policy.getGuid(), MAP.toRequest(policy));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static void delete(String guid){
        try {
            // Deletes by GUID with no mapping step.
            API.deleteStorageBackupPolicy(guid);
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    /**
     * Returns the schedules of one protected entity, passed as the ninth filter. A bare null
     * argument would not compile, because both overloads accept it.
     */
    public static List<Schedule> listSchedules(String protectedEntityGuid) {
        try {
            // The rule slot stays null here, so schedules are narrowed only by protected entity.
            return SCH_MAP.toDomains(SCH_API.listSchedules(null, null, null, null, null, null, null,
                                        null, protectedEntityGuid, null, null));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static List<Schedule> listSchedules(List<String> rules) {
        try {
            // Rule GUIDs fill the seventh slot, the same position CloudBackupPolicyController
            // uses, while the protected entity slot stays null.
            return SCH_MAP.toDomains(SCH_API.listSchedules(null, null, null, null, null, null, rules,
                    null, null, null, null));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

}
