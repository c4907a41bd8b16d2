/*
 * Contract that, given a command naming a storage provider, hands out Ceph use cases for full and
 * incremental disk export, full disk import, and snapshot creation, existence checks and removal.
 * Every getter takes the same command type. Callers therefore pick the operation by choosing the
 * method and pick the target storage through the command's provider id.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.ceph.usecase;

import eu.jaldato.pelnovo.engine.virtualprovider.ceph.export.full.usecase.CephFullDiskExportUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.export.incremental.usecase.CephIncDiskExportUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.restore.usecase.CephFullDiskImportUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.snapshot.create.usecase.CephCreateSnapshotUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.snapshot.exists.usecase.CephSnapshotExistsUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.snapshot.remove.usecase.CephRemoveSnapshotUseCase;

public interface GetCephServiceUseCase {

    CephFullDiskExportUseCase getCephFullDiskExportUseCase(GetCephServiceCommand command);

    CephIncDiskExportUseCase getCephIncDiskExportUseCase(GetCephServiceCommand command);

    CephFullDiskImportUseCase getCephFullDiskImportUseCase(GetCephServiceCommand command);

    CephCreateSnapshotUseCase getCephCreateSnapshotUseCase(GetCephServiceCommand command);

    CephSnapshotExistsUseCase getCephSnapshotExistsUseCase(GetCephServiceCommand command);

    CephRemoveSnapshotUseCase getCephRemoveSnapshotUseCase(GetCephServiceCommand command);
}
