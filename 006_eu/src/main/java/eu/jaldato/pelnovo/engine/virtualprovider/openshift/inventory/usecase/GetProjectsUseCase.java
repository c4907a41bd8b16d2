/*
 * Project query for one hypervisor manager, passed as the full object and not as its id.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.inventory.usecase;

import eu.jaldato.pelnovo.engine.api.domain.HypervisorManager;
import eu.jaldato.pelnovo.engine.api.domain.Project;

import java.util.List;

public interface GetProjectsUseCase {

    List<Project> getProjects(HypervisorManager hypervisorManager);
}
