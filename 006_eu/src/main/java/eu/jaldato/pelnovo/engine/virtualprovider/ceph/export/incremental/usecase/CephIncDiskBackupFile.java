/*
 * Contract for an incremental Ceph disk backup file that converts itself into the generic, KVM or
 * OpenShift backup file type; the CBT and raw incremental file classes implement it.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.export.incremental.usecase;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.incremental.infrastructure.ceph.CephIncrementalBackupFile;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.export.incremental.ceph.usecase.CephVolumeBackupFile;

public interface CephIncDiskBackupFile {

    BackupFile mapToBackupFile();

    CephIncrementalBackupFile mapToKvmBackupFile();

    CephVolumeBackupFile mapToOpenShiftBackupFile();

}
