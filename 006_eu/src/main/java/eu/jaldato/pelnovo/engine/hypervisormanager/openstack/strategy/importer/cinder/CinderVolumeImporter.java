/*
 * Turns restored backup files into OpenStack storage devices before the instance exists, reporting
 * transferred bytes to a progress monitor and using the given Glance image importer.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.openstack.strategy.importer.cinder;

import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.AbstractProgressMonitor;
import eu.jaldato.pelnovo.engine.hypervisormanager.openstack.model.OpenstackStorageDevice;
import eu.jaldato.pelnovo.engine.hypervisormanager.openstack.strategy.importer.glance.OpenstackImageImporter;
import eu.jaldato.pelnovo.engine.task.domain.RestoredBackupFile;

import java.util.List;

public interface CinderVolumeImporter {
    List<OpenstackStorageDevice> importCinderVolumes(List<RestoredBackupFile> disksToRestore, AbstractProgressMonitor progressMonitor, List<RestoredBackupFile> restoredFiles, OpenstackImageImporter imageImporter);
}
