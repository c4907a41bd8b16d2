/*
 * Wraps a Compute Engine SnapshotsClient for reading, listing, creating and deleting disk
 * snapshots. Lookups by SNAPSHOT_LABEL build their filter text with FilterBuilder, and list
 * results are drained across every page into a List or an Optional. Labelled snapshots are made in
 * two steps: prepareSnapshot builds the Snapshot locally and createSnapshotAsync submits it.
 * createSnapshot builds, submits and then re-reads the result in one call.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.gcp.client.api;

import com.google.api.gax.longrunning.OperationFuture;
import com.google.cloud.compute.v1.ListSnapshotsRequest;
import com.google.cloud.compute.v1.Operation;
import com.google.cloud.compute.v1.Snapshot;
import com.google.cloud.compute.v1.SnapshotsClient;

import eu.jaldato.pelnovo.engine.hypervisormanager.gcp.client.api.filter.FilterBuilder;
import eu.jaldato.pelnovo.engine.hypervisormanager.gcp.resource.url.DiskUrl;
import eu.jaldato.pelnovo.engine.hypervisormanager.gcp.resource.url.SnapshotUrl;

import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;
import java.util.stream.StreamSupport;

import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
public class GcpSnapshotApi extends GcpApi {
    private final SnapshotsClient snapshotsClient;
    /**
     * Label key written by prepareSnapshot and matched by both filtered lookups; renaming it hides
     * snapshots already labelled with the old key.
     */
    protected static final String SNAPSHOT_LABEL = "sbr_snapshot_uuid";
    protected static final String SOURCE_DISK_FIELD = "sourceDiskId";

    public Snapshot getSnapshot(SnapshotUrl snapshotUrl) {
        return snapshotsClient.get(snapshotUrl.getProject(), snapshotUrl.getName());
    }

    public List<Snapshot> listSnapshotsBySbrSnapshotUuid(String projectId, String snapshotUuid) {
        ListSnapshotsRequest listSnapshotsRequest = ListSnapshotsRequest.newBuilder()
                .setProject(projectId)
                .setFilter(FilterBuilder.builder().label(SNAPSHOT_LABEL).eq(snapshotUuid).build())
                .build();

        // iterateAll walks every result page, so the list holds each matching snapshot in the
        // project and is empty when none match.
        return StreamSupport.stream(snapshotsClient.list(listSnapshotsRequest).iterateAll().spliterator(), false)
                .collect(Collectors.toList());
    }

    public Optional<Snapshot> getDiskSnapshot(String projectId, String diskId, String snapshotUuid) {
        ListSnapshotsRequest listSnapshotsRequest = ListSnapshotsRequest.newBuilder()
                .setProject(projectId)
                .setFilter(FilterBuilder.builder().label(SNAPSHOT_LABEL).eq(snapshotUuid).and().field(SOURCE_DISK_FIELD).eq(diskId).build())
                .build();

        // Returns Optional.empty when no snapshot matches; when several match, only the first in
        // listing order is returned.
        return StreamSupport.stream(snapshotsClient.list(listSnapshotsRequest).iterateAll().spliterator(), false).findFirst();
    }

    public Snapshot prepareSnapshot(SnapshotUrl snapshotUrl, String snapshotUuid, DiskUrl diskSource, String region) {
        return Snapshot.newBuilder()
                .setName(snapshotUrl.getName())
                .setSourceDisk(diskSource.getValue())
                .putLabels(SNAPSHOT_LABEL, snapshotUuid)
                .addStorageLocations(region)
                .build();
    }

    public OperationFuture<Operation, Operation> createSnapshotAsync(String projectId, Snapshot snapshot) {
        return snapshotsClient.insertAsync(projectId, snapshot);
    }

    /**
     * Unlike prepareSnapshot, this puts no SNAPSHOT_LABEL on the snapshot, so the label lookups
     * above do not find it.
     */
    public Snapshot createSnapshot(SnapshotUrl snapshotUrl, DiskUrl diskSource, String region) {
        Snapshot snapshot = Snapshot.newBuilder()
                .setName(snapshotUrl.getName())
                .setSourceDisk(diskSource.getValue())
                .addStorageLocations(region)
                .build();
        // Re-reading with getSnapshot after the inherited assertOperationSuccessful returns the
        // service's view of the snapshot rather than the locally built one.
        assertOperationSuccessful(snapshotsClient.insertAsync(snapshotUrl.getProject(), snapshot));
        return getSnapshot(snapshotUrl);
    }

    public boolean deleteSnapshot(SnapshotUrl snapshotUrl) {
        return executeOperation(snapshotsClient.deleteAsync(snapshotUrl.getProject(), snapshotUrl.getName()));
    }
}
