/*
 * Gateway between application backup policy domain objects and the generated REST client. Each
 * method converts its input with the shared mapper where needed, makes one API call, maps the
 * reply back, and rethrows the checked ApiException as APIErrorException; since no method declares
 * throws, that exception must be unchecked. Only update is synchronized, so updates queue on the
 * class lock while reads, creates and deletes are not held.
 */
package eu.jaldato.pelnovo.core.controller.policy;

import eu.jaldato.pelnovo.core.domain.policy.AppBackupPolicy;
import eu.jaldato.pelnovo.core.domain.request.application.AppBackupPolicyRequest;
import eu.jaldato.pelnovo.core.exception.APIErrorException;
import eu.jaldato.pelnovo.core.mapper.policy.AppBackupPolicyMapper;

import io.swagger.client.ApiException;
import io.swagger.client.api.AppBackupPolicyControllerApi;

import java.util.List;

import org.mapstruct.factory.Mappers;

public class AppBackupPolicyController {

    /**
     * Built once when the class loads and shared by every call on every thread.
     */
    private static final AppBackupPolicyControllerApi API = new AppBackupPolicyControllerApi();
    private static final AppBackupPolicyMapper MAP = Mappers.getMapper(AppBackupPolicyMapper.class);

    private AppBackupPolicyController() {}

    public static AppBackupPolicy get(String guid){
        try {
            return MAP.toDomain(API.getPolicy(guid));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static List<AppBackupPolicy> list(){
        try {
            return MAP.toDomains(API.listPolicies(null,null,null,null,null,null, null));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static List<AppBackupPolicy> listDetailed(){
        try {
            return MAP.toDomainsDetailed(API.listDetailedPolicies());
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static AppBackupPolicy create(AppBackupPolicyRequest policy){
        try {
            // The caller's request type is converted to the client model first, and the returned
            // value is built from the server's reply, not from the input.
            return MAP.toDomain(API.createPolicy(MAP.toRequest(policy)));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public synchronized static AppBackupPolicy update(AppBackupPolicy policy){
        try {
            // The GUID for the path and the request body both come from the same object; a null
            // policy throws NullPointerException before any request is made.
            return MAP.toDomain(API.updatePolicy(policy.getGuid(), MAP.toRequest(policy)));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static void delete(String guid){
        try {
            // Nothing is returned, so a failure shows only as the rethrown exception.
            API.deletePolicy(guid);
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }
}
