/*
 * Handles restored storage devices once the server instance has been created.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.openstack.strategy.importer.cinder;

import eu.jaldato.pelnovo.engine.hypervisormanager.openstack.model.OpenstackStorageDevice;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.server.ServerResponse;

import java.util.List;

public interface CinderVolumeImporterAfterInstanceCreation {
    void importCinderVolumes(List<OpenstackStorageDevice> disksToRestore, ServerResponse instance);
}
