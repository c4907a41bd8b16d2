/*
 * Declares project lookup, listing and update. Production forwards each call unchanged to the
 * static ProjectController, so a project in the current workflow context can be returned without
 * an API call, and API failures surface as APIErrorException.
 */
package eu.jaldato.pelnovo.engine.api.repository;

import eu.jaldato.pelnovo.engine.api.domain.Project;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;

import java.util.List;

public interface ProjectRepository {
    Project get(String guid);
    NameAndGuid getGuidByUuid(String hvm, String uuid);
    List<Project> list();
    List<Project> listByHypervisorManager(String hvm);
    List<Project> list(String hvm, String uuid, String quota, String authenticationDomain);
    Project update(Project project);

    /**
     * Returns a new, stateless Production on each call.
     */
    static ProjectRepository internalServer() {
        return new Production();
    }
    /**
     * Holds no state and adds no logic beyond forwarding, so caching and error handling stay in
     * ProjectController.
     */
    class Production implements ProjectRepository {

        @Override
        public Project get(String guid) {
            return ProjectController.get(guid);
        }

        @Override
        public NameAndGuid getGuidByUuid(String hvm, String uuid) {
            return ProjectController.getGuidByUuid(hvm, uuid);
        }

        @Override
        public List<Project> list() {
            return ProjectController.list();
        }

        @Override
        public List<Project> listByHypervisorManager(String hvm) {
            return ProjectController.listByHypervisorManager(hvm);
        }

        @Override
        public List<Project> list(String hvm, String uuid, String quota, String authenticationDomain) {
            return ProjectController.list(hvm, uuid, quota, authenticationDomain);
        }

        @Override
        public Project update(Project project) {
            return ProjectController.update(project);
        }
    }
}
