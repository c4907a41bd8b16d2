/*
 * Gateway for cloud backup policies and the schedules linked to their rules. Each method makes one
 * call through a shared generated client and maps with a shared MapStruct mapper. create and
 * update take the client model CloudBackupPolicyRequest directly with no mapping step, and
 * getForUpdate builds that request from a fetched policy so a caller can change it and pass it
 * back to update with the same GUID. Every ApiException is rethrown as APIErrorException, and no
 * method is synchronized.
 */
package eu.jaldato.pelnovo.core.controller.policy;

import eu.jaldato.pelnovo.core.domain.Schedule;
import eu.jaldato.pelnovo.core.domain.policy.CloudBackupPolicy;
import eu.jaldato.pelnovo.core.exception.APIErrorException;
import eu.jaldato.pelnovo.core.mapper.ScheduleMapper;
import eu.jaldato.pelnovo.core.mapper.policy.CloudBackupPolicyMapper;

import io.swagger.client.ApiException;
import io.swagger.client.api.CloudBackupPolicyControllerApi;
import io.swagger.client.api.ScheduleControllerApi;
import io.swagger.client.model.CloneDTO;
import io.swagger.client.model.CloudBackupPolicyRequest;

import java.util.List;

import lombok.AccessLevel;
import lombok.NoArgsConstructor;

import org.mapstruct.factory.Mappers;

@NoArgsConstructor(access = AccessLevel.PRIVATE)
public class CloudBackupPolicyController {

    private static final CloudBackupPolicyControllerApi API = new CloudBackupPolicyControllerApi();
    private static final CloudBackupPolicyMapper MAP = Mappers.getMapper(CloudBackupPolicyMapper.class);
    /**
     * A second client and mapper pair for the schedule endpoint, used only by listSchedules.
     */
    private static final ScheduleControllerApi SCH_API = new ScheduleControllerApi();
    private static final ScheduleMapper SCH_MAP = Mappers.getMapper(ScheduleMapper.class);

    public static CloudBackupPolicy get(String guid){
        try {
            return MAP.toDomain(API.getCloudBackupPolicy(guid));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static CloudBackupPolicyRequest getForUpdate(String guid){
        try {
            // This makes the same fetch as get, but maps the reply into request form instead of
            // the domain type.
            return MAP.toRequest(API.getCloudBackupPolicy(guid));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static void update(CloudBackupPolicyRequest policy, String guid){
        try {
            // The reply is discarded, so a caller who wants the stored result has to call get
            // afterwards.
            API.updateCloudBackupPolicy(guid, policy);
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static CloudBackupPolicy createPolicy(CloudBackupPolicyRequest cloudBackupPolicyRequest){
        try {
             // The request is sent as given, and only the reply passes through the mapper.
             return MAP.toDomain(API.createCloudBackupPolicy(cloudBackupPolicyRequest));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }

    }

    public static List<CloudBackupPolicy> policiesList(){
        try {
            return MAP.toDomainsPrintable(API.listCloudBackupPolicies(null, null, null, null, null, null, null));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static List<Schedule> listSchedules(List<String> rules) {
        try {
            // The rule GUIDs fill the seventh of eleven filter slots, and every other slot is
            // null.
            return SCH_MAP.toDomains(SCH_API.listSchedules(null, null, null, null, null, null, rules, null, null, null, null));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static void delete(String guid){
        try {
            // Removes by GUID with no mapping in either direction.
            API.deleteCloudBackupPolicy(guid);
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static CloudBackupPolicy clonePolicy(String policyGuid, CloneDTO body){
        try {
            // The source policy is named by GUID, and the clone's settings travel in the CloneDTO
            // body; the new policy in the reply is mapped and returned.
            return MAP.toDomain(API.cloneCloudBackupPolicy(policyGuid, body));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

}
