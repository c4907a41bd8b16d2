/*
 * Static CRUD access to quotas through the generated quota client, plus a lookup of projects by
 * quota through the project client. Each call maps between API models and domain types with
 * MapStruct and rethrows ApiException as APIErrorException.
 */
package eu.jaldato.pelnovo.core.controller;

import eu.jaldato.pelnovo.core.domain.Project;
import eu.jaldato.pelnovo.core.domain.quota.Quota;
import eu.jaldato.pelnovo.core.exception.APIErrorException;
import eu.jaldato.pelnovo.core.mapper.ProjectMapper;
import eu.jaldato.pelnovo.core.mapper.QuotaMapper;

import io.swagger.client.ApiException;
import io.swagger.client.api.ProjectControllerApi;
import io.swagger.client.api.QuotaControllerApi;

import java.util.List;

import lombok.AccessLevel;
import lombok.NoArgsConstructor;

import org.mapstruct.factory.Mappers;

@NoArgsConstructor(access = AccessLevel.PRIVATE)
public class QuotaController {

    private static final QuotaControllerApi API = new QuotaControllerApi();
    private static final QuotaMapper MAP = Mappers.getMapper(QuotaMapper.class);


    private static final ProjectControllerApi PROJECT_API = new ProjectControllerApi();
    private static final ProjectMapper PROJECT_MAPPER = Mappers.getMapper(ProjectMapper.class);

    public static Quota get(String guid) {
        try {
            return MAP.toDomain(
                    API.getQuota(guid)
            );
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static List<Quota> listDetailed() {
        try {
            return MAP.toDomainsDetailed(
                    API.listDetailedQuotas(null, null, null, null, null, null, null, null)
            );
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static List<Quota> list() {
        try {
            return MAP.toDomainsListRecord(
                    API.listQuotas(null, null, null, null, null, null, null, null)
            );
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

    /**
     * Create and update share toRequest, and update takes the target guid from the quota itself.
     * Because the method is synchronized on the class, only one update runs at a time in this
     * process.
     */
    public static synchronized Quota update(Quota quota) {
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

    /**
     * The quota guid fills the ninth listProjects argument, the slot that ProjectController.list
     * names quota, so the projects are filtered by that quota.
     */
    public static List<Project> listProjects(String guid) {
        try {
            return PROJECT_MAPPER.toDomains(
                    PROJECT_API.listProjects(null, null, null, null, null, null,
                            null, null, guid, null, null, null)
            );
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

}
