/*
 * Contract for exporting one Ceph volume and describing the resulting file.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.export.full.ceph.usecase;

public interface ExportFullCephVolumeUseCase {

    CephVolumeBackupFile exportFull(ExportFullCephVolumeCommand command);

}
