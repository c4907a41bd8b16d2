/*
 * Static access to projects through the generated project client, converting with ProjectMapper
 * and rethrowing ApiException as APIErrorException. A single lookup first consults the project
 * cached by the inherited getCachedProject and calls the server only on a miss.
 */
package eu.jaldato.pelnovo.core.controller;

import eu.jaldato.pelnovo.core.domain.Project;
import eu.jaldato.pelnovo.core.exception.APIErrorException;
import eu.jaldato.pelnovo.core.mapper.ProjectMapper;

import io.swagger.client.ApiException;
import io.swagger.client.api.ProjectControllerApi;

import java.util.List;
import java.util.Objects;

import lombok.AccessLevel;
import lombok.NoArgsConstructor;

import org.mapstruct.factory.Mappers;

@NoArgsConstructor(access = AccessLevel.PRIVATE)
public class ProjectController extends Controller {

    private static final ProjectControllerApi API = new ProjectControllerApi();
    private static final ProjectMapper MAP = Mappers.getMapper(ProjectMapper.class);

    public static Project get(String guid) {
        var project = getCachedProject();
        // Objects.equals compares guids only, so the cached instance is returned as it stands
        // without a server round trip. A null guid matches a cached project whose guid is also
        // null.
        if (project != null && Objects.equals(project.getGuid(), guid)) {
            return project;
        }

        try {
            return MAP.toDomain(
                    API.getProject(guid)
            );
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static List<Project> list() {
        try {
            return MAP.toDomains(
                    API.listProjects(null, null, null, null, null, null, null, null, null, null, null, null)
            );
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    /**
     * The four filters fill positions seven to ten of listProjects. QuotaController.listProjects
     * puts a quota guid in the same ninth slot.
     */
    public static List<Project> list(String hvm, String uuid, String quota, String authenticationDomain) {
        try {
            return MAP.toDomains(
                    API.listProjects(null, null, null, null, null, null, hvm, uuid, quota, authenticationDomain, null, null)
            );
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static synchronized Project update(Project project) {
        try {
            return MAP.toDomain(API.updateProject(project.getGuid(), MAP.toUpdateRequest(project)));
        } catch (ApiException ex) {
            throw new APIErrorException(ex);
        }
    }

}
