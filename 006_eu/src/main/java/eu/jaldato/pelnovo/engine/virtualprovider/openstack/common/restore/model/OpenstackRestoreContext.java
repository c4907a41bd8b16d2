/*
 * Carries every input for one OpenStack restore in a single immutable value: target project,
 * flavor and access key, the new entity name, the protected entity, the authentication domain,
 * task type, boot and metadata options, image reference, hypervisor manager with its URL, target
 * storage, the volume-type choice, node and backup. Nested records group the boot and metadata
 * options.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.model;

import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.api.dto.NameGuidAndType;
import eu.jaldato.pelnovo.engine.api.enums.TaskType;

import java.net.URL;

public record OpenstackRestoreContext(NameAndGuid restoreProject,
                                      NameAndGuid restoreVmFlavor,
                                      NameAndGuid restoreAccessKey,
                                      String restoredPeName,
                                      String protectedEntityGuid,
                                      NameGuidAndType protectedEntity,
                                      String authenticationDomainGuid,
                                      TaskType taskType,
                                      OpenstackRestoreBootContext bootContext,
                                      OpenstackRestoreMetadataSettings metadataSettings,
                                      String imageRefForRestore,
                                      NameAndGuid hypervisorManager,
                                      URL hypervisorManagerUrl,
                                      String restoreStorageId,
                                      boolean restoreToOriginalVolumeType,
                                      NameAndGuid node,
                                      NameAndGuid backup) {

    /**
     * Null-safe shortcut, so callers without a target project get null rather than a
     * NullPointerException; for example, a project whose guid is "p1" yields "p1".
     */
    public String restoreProjectGuid() {
        return restoreProject == null ? null : restoreProject.getGuid();
    }
}
