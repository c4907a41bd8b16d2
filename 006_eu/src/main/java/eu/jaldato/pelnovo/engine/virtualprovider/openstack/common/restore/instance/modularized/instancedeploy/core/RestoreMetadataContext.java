/*
 * Groups the target project, hypervisor cluster, flavor, access key and protected entity
 * identifier used while restoring instance metadata.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.instance.modularized.instancedeploy.core;

import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackHypervisorCluster;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackProject;

/**
 * Package-private, so only code in this core package can create or read it.
 */
record RestoreMetadataContext(
    OpenstackProject restoreProject,
    OpenstackHypervisorCluster restoreCluster,
    NameAndGuid restoreVmFlavor,
    NameAndGuid restoreAccessKey,
    String protectedEntityGuid
) {

}
