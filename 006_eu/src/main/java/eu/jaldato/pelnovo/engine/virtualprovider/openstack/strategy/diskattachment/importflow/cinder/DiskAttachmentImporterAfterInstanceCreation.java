/*
 * Satisfies the interface for Cinder import after instance creation with a method that does
 * nothing: it takes the devices and the server response and returns without any effect.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.strategy.diskattachment.importflow.cinder;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.OpenstackStorageDevice;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.server.ServerResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.instance.legacy.CinderVolumeImporterAfterInstanceCreation;

import java.util.List;

public class DiskAttachmentImporterAfterInstanceCreation implements CinderVolumeImporterAfterInstanceCreation {

    @Override
    public void importCinderVolumes(List<OpenstackStorageDevice> disksToRestore, ServerResponse instance) {
    }
}
