/*
 * Declares one operation that turns Cinder volume restore files into storage devices, given a
 * progress monitor, the images already restored and an image importer to work with.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.volume.importflow;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.files.OpenstackProgressMonitor;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.OpenstackStorageDevice;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.image.OpenstackImageImporter;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.model.OpenstackRestoreFile;

import java.util.List;

public interface CinderVolumeImporter {
    List<OpenstackStorageDevice> importCinderVolumes(List<OpenstackRestoreFile> cinderVolumes, OpenstackProgressMonitor progressMonitor, List<OpenstackRestoreFile> restoredImages, OpenstackImageImporter imageImporter);
}
