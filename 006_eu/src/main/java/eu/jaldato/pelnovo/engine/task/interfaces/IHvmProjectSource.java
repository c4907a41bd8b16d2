/*
 * Declares one method, listHvmProjects, returning a list of Project objects.
 */
package eu.jaldato.pelnovo.engine.task.interfaces;

import eu.jaldato.pelnovo.engine.api.domain.Project;

import java.util.List;

public interface IHvmProjectSource {
    List<Project> listHvmProjects();
}
