package eu.jaldato.pelnovo.engine.virtualprovider.ceph.export.incremental.core;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import eu.jaldato.pelnovo.engine.api.domain.ProtectedEntitySnapshot;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.Storage;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.api.enums.SnapshotStatus;
import eu.jaldato.pelnovo.engine.shared.ceph.CephDiff;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.export.incremental.core.exception.CephIncDiskExportException;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.export.incremental.infrastructure.CephExportDiskClient;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.export.incremental.infrastructure.server.CephServerClient;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.export.incremental.usecase.CephIncDiskExportCommand;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

/**
 * An incremental export that reuses the task's snapshot record stores the new snapshot's name on it.
 */
class CephIncDiskExporterTest {

    @Test
    void reusedSnapshotRecordGetsTheNewSnapshotName() {
        Map<String, String> storedUuids = new HashMap<>();
        CephServerClient serverClient = new CephServerClient() {
            public ProtectedEntitySnapshot createSnapshot(ProtectedEntitySnapshot snapshot) { return snapshot; }
            public ProtectedEntitySnapshot updateSnapshotStatus(String id, SnapshotStatus status) {
                ProtectedEntitySnapshot snapshot = new ProtectedEntitySnapshot();
                snapshot.setGuid(id);
                snapshot.setUuid(storedUuids.get(id));
                return snapshot;
            }
            public ProtectedEntitySnapshot updateSnapshot(String id, String uuid, String metadata) {
                storedUuids.put(id, uuid);
                return null;
            }
            public void addSnapshotWarnings(String id, List<String> warnings) { }
        };
        CephExportDiskClient diskClient = new CephExportDiskClient() {
            public String connectToRbdDevice(String volumeName) { return ""; }
            public void disconnectFromRbdDevice(String targetMountPath) { }
            public List<CephDiff> fetchSnapshotDiffs(String previous, String current) { return List.of(); }
        };
        CephIncDiskExporter exporter = CephIncDiskExporter.of(command -> { }, null, command -> { },
                () -> "snap-2", id -> "/out", diskClient, serverClient, null);
        storedUuids.put("record-1", "snap-1");
        Storage storage = new Storage();
        storage.setGuid("storage-1");
        storage.setName("vm1");
        storage.setStoragePool(new NameAndGuid("pool-1", "rbd"));
        Task task = new Task();
        task.setGuid("task-1");
        task.setProtectedEntitySnapshot(new NameAndGuid("record-1"));

        assertThrows(CephIncDiskExportException.class, () -> exporter.exportDisk(CephIncDiskExportCommand.of("snap-1", storage, task)));
        assertEquals("snap-2", storedUuids.get("record-1"));
    }
}
