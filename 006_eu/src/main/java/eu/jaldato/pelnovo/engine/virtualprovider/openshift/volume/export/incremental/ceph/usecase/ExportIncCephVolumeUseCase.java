/*
 * Entry point for exporting one Ceph volume incrementally and getting back its backup files.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.export.incremental.ceph.usecase;

import java.util.List;

public interface ExportIncCephVolumeUseCase {
    List<CephVolumeBackupFile> exportInc(ExportIncCephVolumeCommand command);
}
