/*
 * Wraps the generated quota and project REST clients as static calls. Each method builds any
 * request model with a MapStruct mapper, calls one client method and maps the response back. It
 * rethrows any ApiException as APIErrorException, which must be unchecked because no method
 * declares it. The four static fields are created once, when the class loads, and every caller
 * shares them. Only update is synchronized, on the class object, so concurrent updates through
 * this class run one at a time; the other calls take no lock.
 */
package eu.jaldato.pelnovo.engine.api.repository.unused;

import eu.jaldato.pelnovo.engine.api.APIErrorException;
import eu.jaldato.pelnovo.engine.api.domain.Project;
import eu.jaldato.pelnovo.engine.api.domain.quota.Quota;
import eu.jaldato.pelnovo.engine.api.mapper.ProjectMapper;
import eu.jaldato.pelnovo.engine.api.mapper.QuotaMapper;

import io.swagger.client.ApiException;
import io.swagger.client.api.ProjectControllerApi;
import io.swagger.client.api.QuotaControllerApi;

import java.util.List;

import org.mapstruct.factory.Mappers;

@Deprecated
class QuotaController {

    private static final QuotaControllerApi API = new QuotaControllerApi();
    private static final QuotaMapper MAP = Mappers.getMapper(QuotaMapper.class);

    private static final ProjectControllerApi PROJECT_API = new ProjectControllerApi();
    private static final ProjectMapper PROJECT_MAPPER = Mappers.getMapper(ProjectMapper.class);

    private QuotaController() {
    }

    public static Quota get(String guid) {
        try {
            return MAP.toDomain(API.getQuota(guid));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static List<Quota> listDetailed() {
        try {
            return MAP.toDomainsDetailed(API.listDetailedQuotas(null, null, null, null, null, null, null, null));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static List<Quota> list() {
        try {
            return MAP.toDomainsListRecord(API.listQuotas(null, null, null, null, null, null, null, null));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static Quota create(Quota quota) {
        try {
            return MAP.toDomain(API.createQuota(MAP.toRequest(quota)));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public synchronized static Quota update(Quota quota) {
        try {
            return MAP.toDomain(API.updateQuota(quota.getGuid(), MAP.toRequest(quota)));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static void delete(String guid) {
        try {
            API.deleteQuota(guid);
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static List<Project> listProjects(String quotaGuid) {
        try {
            // quotaGuid is the ninth of the twelve arguments to listProjects, and every other
            // argument is null; the result is mapped with the project mapper, not the quota
            // mapper.
            return PROJECT_MAPPER.toDomains(PROJECT_API.listProjects(null, null, null, null, null, null, null, null, quotaGuid, null, null, null));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }
}
