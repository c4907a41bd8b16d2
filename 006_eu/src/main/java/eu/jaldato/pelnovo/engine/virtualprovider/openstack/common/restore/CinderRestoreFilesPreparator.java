/*
 * Narrows both the disks to restore and the full file list to the entries the restore task does
 * not exclude. It then loads each distinct disk once and bundles the loaded disks with the
 * included and unfiltered file lists.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.task.OpenstackRestoreTaskOperations;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.model.OpenstackCinderRestoreFiles;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.volume.importflow.NotExcludedDiskFilter;

public final class CinderRestoreFilesPreparator {

    private CinderRestoreFilesPreparator() {}

    public static OpenstackCinderRestoreFiles prepare(
            OpenstackRestoreFiles disksToRestore,
            OpenstackRestoreFiles allFiles,
            OpenstackRestoreTaskOperations restoreTask
    ) {
        var disks = NotExcludedDiskFilter.filter(restoreTask, disksToRestore);
        var includedFiles = NotExcludedDiskFilter.filter(restoreTask, allFiles);

        var loadedDisks = disks.loadDistinctDisks();

        // The third argument is the unfiltered allFiles list, so excluded entries are still
        // carried alongside the included ones.
        return new OpenstackCinderRestoreFiles(loadedDisks, includedFiles.list(), allFiles.list());
    }
}
