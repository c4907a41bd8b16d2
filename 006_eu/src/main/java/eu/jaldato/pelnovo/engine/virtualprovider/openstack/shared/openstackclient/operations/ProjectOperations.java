/*
 * Declares four project listings that all return ProjectRecord lists; only listByUserId takes an
 * argument, a user id.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.operations;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.project.ProjectRecord;

import java.util.List;

public interface ProjectOperations {
    List<ProjectRecord> list();

    List<ProjectRecord> listHttp();

    List<ProjectRecord> listAvailableProjects();

    List<ProjectRecord> listByUserId(String userId);
}
