/*
 * Static access to project data through the generated ProjectControllerApi, with ProjectMapper
 * turning API records into domain Projects and back. get and getGuidByUuid first look for a
 * project already held by the current workflow execution. They find it through the execution guid
 * stored in the log4j ThreadContext and WorkflowContextCache, and call the API only when that
 * project does not match. The list methods and update always call the API. Every ApiException is
 * rethrown as an APIErrorException.
 */
package eu.jaldato.pelnovo.engine.api.repository;

import eu.jaldato.pelnovo.engine.api.APIErrorException;
import eu.jaldato.pelnovo.engine.api.domain.Project;
import eu.jaldato.pelnovo.engine.api.domain.workflowexecution.WorkflowExecution;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.api.enums.ThreadContextVariable;
import eu.jaldato.pelnovo.engine.api.mapper.ProjectMapper;
import eu.jaldato.pelnovo.engine.cache.workflowexecution.WorkflowContextCache;

import io.swagger.client.ApiException;
import io.swagger.client.api.ProjectControllerApi;
import io.swagger.client.model.ProjectListRecord;

import java.util.List;
import java.util.Objects;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.logging.log4j.ThreadContext;
import org.mapstruct.factory.Mappers;

@Deprecated
class ProjectController {

    private static final Logger log = LogManager.getLogger(ProjectController.class);
    private static final ProjectControllerApi API;
    private static final ProjectMapper MAP;

    static {
        API = new ProjectControllerApi();
        MAP = Mappers.getMapper(ProjectMapper.class);
    }

    /**
     * Private so the class is used only through its static methods.
     */
    private ProjectController() {
    }

    public static Project get(String guid) {
        Project project = getCachedProject();
        // A cached project is reused only when its guid equals the requested one. For example, a
        // workflow working on project A that asks for B still goes to the API.
        if (project != null && Objects.equals(project.getGuid(), guid)) {
            return project;
        }
        try {
            return MAP.toDomain(API.getProject(guid));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static NameAndGuid getGuidByUuid(String hvm, String uuid) {
        Project cachedProject = getCachedProject();
        // The cache match compares only the uuid; the hvm argument is not checked on a hit.
        if (cachedProject != null && Objects.equals(cachedProject.getUuid(), uuid)) {
            return cachedProject.getNameAndGuid();
        }
        try {
            // Filters by hypervisor manager and uuid and keeps the first record returned. If
            // nothing matches, an empty ProjectListRecord is used, so the caller gets a
            // NameAndGuid built from that empty record instead of an exception.
            ProjectListRecord project = API.listProjects(null, null, null, null, null, null, hvm,
                            uuid, null, null, null, null)
                    .stream().findFirst().orElse(new ProjectListRecord());
            // The constructor takes guid first, then name.
            return new NameAndGuid(project.getGuid(), project.getName());
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static List<Project> list() {
        try {
            return MAP.toDomains(API.listProjects(null, null, null, null, null, null, null,
                    null, null, null, null, null));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static List<Project> listByHypervisorManager(String hvm) {
        try {
            return MAP.toDomains(API.listProjects(null, null, null, null, null, null, hvm, null,
                    null, null, null, null));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static List<Project> list(String hvm, String uuid, String quota, String authenticationDomain) {
        try {
            // All four filters are forwarded in their fixed positions; any passed as null are sent
            // as null.
            return MAP.toDomains(API.listProjects(null, null, null, null, null, null, hvm, uuid, quota, authenticationDomain, null, null));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    /**
     * Synchronized on the class, so updates made through this method run one at a time. Reads are
     * not synchronized. The guid for the request path comes from the project itself.
     */
    public synchronized static Project update(Project project) {
        try {
            return MAP.toDomain(API.updateProject(project.getGuid(), MAP.toUpdateRequest(project)));
        } catch (ApiException ex) {
            throw new APIErrorException(ex);
        }
    }

    /**
     * Returns null when no workflow execution is registered under the guid in the ThreadContext,
     * including when this thread has no guid set.
     */
    private static Project getCachedProject() {
        String workflowExecutionGuid = ThreadContext.get(ThreadContextVariable.WORKFLOW_EXECUTION_GUID.getKey());
        WorkflowExecution workflowExecution = WorkflowContextCache.getContext(workflowExecutionGuid);
        if (workflowExecution == null) {
            log.debug("Project for workflow execution {} was not found in the cache", workflowExecutionGuid);
            return null;
        }
        // Gives back the project held in the execution's virtual environment context. The callers
        // above still null-check it before comparing.
        return workflowExecution.getVirtualEnvironmentContext().getProject();
    }
}
