package eu.jaldato.pelnovo.engine.integration.openstack;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.OpenstackTask;

public final class OpenstackTaskMapper {

  private OpenstackTaskMapper() {}

  /**
   * Builds an OpenStack task from a domain task. The authentication domain goes through its own
   * mapper, and the restore project is passed through unchanged.
   */
  public static OpenstackTask map(Task task) {
    if (task == null) {
      return null;
    }
    return OpenstackTask.builder()
        .authenticationDomain(OpenstackAuthenticationDomainMapper.map(task.getAuthenticationDomain()))
        .restoreProject(task.getRestoreProject())
        .build();
  }
}
