/*
 * Copies a domain project into the OpenStack project model through its builder, giving null for a
 * null project.
 */
package eu.jaldato.pelnovo.engine.integration.openstack;

import eu.jaldato.pelnovo.engine.api.domain.Project;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackProject;

public final class OpenstackProjectMapper {

  private OpenstackProjectMapper() {}

  public static OpenstackProject map(Project project) {
    if (project == null) {
      return null;
    }
    return OpenstackProject.builder()
        .guid(project.getGuid())
        .uuid(project.getUuid())
        .name(project.getName())
        .active(project.isActive())
        .present(project.isPresent())
        .accessKeys(project.getAccessKeys())
        .hvManager(project.getHvManager())
        .quota(project.getQuota())
        .sourceAuthenticationDomain(project.getSourceAuthenticationDomain())
        .build();
  }
}
