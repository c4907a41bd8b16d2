/*
 * Contract for exporting one full Ceph disk from a validated command.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.export.full.usecase;

public interface CephFullDiskExportUseCase {

    CephFullDiskBackupFile exportDisk(CephFullDiskExportCommand command);
}
