package eu.jaldato.pelnovo.engine.hypervisormanager.gcp.snapshotstrategy;

import eu.jaldato.pelnovo.engine.api.domain.ProtectedEntitySnapshot;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.hypervisormanager.gcp.ProxyVmMetadata;
import eu.jaldato.pelnovo.engine.hypervisormanager.gcp.resource.manager.GcpSnapshotManager;

import lombok.RequiredArgsConstructor;

// Handles snapshots taken for export (backup) tasks in the proxy VM's project and region.
// This version does not support snapshot restore but it could create backup up from snapshot
@RequiredArgsConstructor
class SnapshotBackupStrategy implements SnapshotStrategy {

    private final GcpSnapshotManager snapshotManager;

    @Override
    public String createSnapshot(VirtualMachine vm) {
        // The snapshot goes into the proxy VM's project and region, not the VM's own project, so
        // later lookups must use the same project.
        return snapshotManager.createSnapshot(vm, ProxyVmMetadata.PROJECT_ID, ProxyVmMetadata.REGION);
    }

    @Override
    public void removeSnapshot(ProtectedEntitySnapshot snapshot) {
        // Removal looks only in the proxy VM's project, where createSnapshot put it.
        snapshotManager.removeSnapshot(snapshot, ProxyVmMetadata.PROJECT_ID);
    }

    @Override
    public void revertSnapshot(ProtectedEntitySnapshot snapshot) {
        // Always throws; reverts are served only by the stand-alone strategy.
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean isSnapshotPresent(ProtectedEntitySnapshot snapshot) {
        return snapshotManager.isSnapshotPresent(snapshot, ProxyVmMetadata.PROJECT_ID);
    }
}
