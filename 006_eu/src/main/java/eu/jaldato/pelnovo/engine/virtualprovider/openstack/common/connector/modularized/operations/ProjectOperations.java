/*
 * Declares four ProjectRecord listings: plain, listHttp, available projects, and projects for a
 * given user id.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.operations;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.project.ProjectRecord;

import java.util.List;

public interface ProjectOperations {

    List<ProjectRecord> list();

    List<ProjectRecord> listHttp();

    List<ProjectRecord> listAvailableProjects();

    List<ProjectRecord> listByUserId(String id);
}
