/*
 * Does nothing after instance creation, so on the disk attachment path the importer that runs
 * before instance creation does all the volume work.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.openstack.strategy.importer.cinder;

import eu.jaldato.pelnovo.engine.hypervisormanager.openstack.model.OpenstackStorageDevice;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.server.ServerResponse;

import java.util.List;

public class DiskAttachmentImporterAfterInstanceCreation implements CinderVolumeImporterAfterInstanceCreation {
    @Override
    public void importCinderVolumes(List<OpenstackStorageDevice> disksToRestore, ServerResponse instance) {
        // empty method
    }
}
