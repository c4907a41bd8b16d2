/*
 * Wraps a Nutanix v3 API client to get snapshot UUIDs, create, read and delete volume group
 * snapshots, and compute per-disk changed regions between two snapshots. A caller first gets a
 * UUID from getSnapshotUuid and passes it to create. create sends the request, then blocks,
 * polling the snapshot's state until it completes, fails or times out. retrieveChangedRegions
 * takes two retrieved snapshots and maps their files to disks through getUuidToDiskMap. It pairs
 * the files by disk index and asks the API for the changed regions of each pair. The only state is
 * the injected client, which every call shares.
 */
package eu.jaldato.pelnovo.engine.storage.nutanixvg.util;

import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.NutanixApi;
import eu.jaldato.pelnovo.engine.storage.nutanixvg.api.VGState;
import eu.jaldato.pelnovo.engine.storage.nutanixvg.api.snapshots.common.VGSnapshotDisk;
import eu.jaldato.pelnovo.engine.storage.nutanixvg.api.snapshots.common.VGSnapshotFile;
import eu.jaldato.pelnovo.engine.storage.nutanixvg.api.snapshots.common.VGSnapshotSpec;
import eu.jaldato.pelnovo.engine.storage.nutanixvg.api.snapshots.common.VGSnapshotSpecResources;
import eu.jaldato.pelnovo.engine.storage.nutanixvg.api.snapshots.common.VolumeGroupReference;
import eu.jaldato.pelnovo.engine.storage.nutanixvg.api.snapshots.create.CreateVGSnapshotMetadata;
import eu.jaldato.pelnovo.engine.storage.nutanixvg.api.snapshots.create.CreateVGSnapshotRequestV3;
import eu.jaldato.pelnovo.engine.storage.nutanixvg.api.snapshots.create.CreateVGSnapshotResponseV3;
import eu.jaldato.pelnovo.engine.storage.nutanixvg.api.snapshots.delete.DeleteVGSnapshotResponseV3;
import eu.jaldato.pelnovo.engine.storage.nutanixvg.api.snapshots.retrieve.RetrieveVGSnapshotResponseV3;
import eu.jaldato.pelnovo.engine.storage.nutanixvg.api.tracking.TrackChangedRegionsRequestV3;
import eu.jaldato.pelnovo.engine.storage.nutanixvg.api.tracking.TrackChangedRegionsResponseV3;
import eu.jaldato.pelnovo.engine.storage.nutanixvg.api.uuid.GetUuidRequestV3;
import eu.jaldato.pelnovo.engine.storage.nutanixvg.api.uuid.GetUuidResponseV3;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections4.map.HashedMap;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class VolumeGroupSnapshotManager {

    private static final Logger LOGGER = LogManager.getLogger();
    /**
     * Delay in milliseconds between state polls in waitForVGSnapshot.
     */
    private static final long POLLING_INTERVAL = 3000;
    /**
     * Total milliseconds waitForVGSnapshot keeps polling before it gives up; with the 3000 ms
     * interval this leaves room for about ten polls when each retrieve returns quickly.
     */
    private static final long TIMEOUT = 30000;
    private static final String VOLUME_GROUP_KIND = "volume_group";
    private static final String VOLUME_GROUP_SNAPSHOTS_KIND = "volume_group_snapshot";
    private final NutanixApi apiV3;

    public VolumeGroupSnapshotManager(NutanixApi apiV3) {
        this.apiV3 = apiV3;
    }

    /**
     * Clears any identifier already registered for this client identifier before asking for a
     * fresh one, so the removal must come first; the returned UUID can be passed to create as the
     * snapshot UUID.
     */
    public String getSnapshotUuid(String clientIdentifier) throws IOException {
        removeOldIdempotenceIdentifier(clientIdentifier);
        return getNewIdempotenceIdentifier(clientIdentifier);
    }

    private String getNewIdempotenceIdentifier(String clientIdentifier) throws IOException {
        GetUuidRequestV3 request = new GetUuidRequestV3();
        request.setCount(1);
        request.setClientIdentifier(clientIdentifier);

        GetUuidResponseV3 response = apiV3.getUuid(request);
        // Exactly one UUID was requested, so a null list or a list of any other size is treated as
        // an API failure.
        if (response.getUuidList() == null || response.getUuidList().size() != 1) {
            throw new ExternalAPIException("Could not retrieve list of snapshot uuids");
        }
        return response.getUuidList().get(0);
    }

    private void removeOldIdempotenceIdentifier(String clientIdentifier) throws IOException {
        apiV3.removeIdempotenceIdentifier(clientIdentifier);
    }

    /**
     * Builds a request whose metadata carries the caller-chosen snapshot UUID and whose spec
     * references the volume group, sends it, then blocks until the snapshot reaches COMPLETE; the
     * value returned is the creation response, not the polled snapshot state.
     */
    public CreateVGSnapshotResponseV3 create(String vgUuid, String snapshotUuid) throws IOException {
        VolumeGroupReference reference = new VolumeGroupReference();
        reference.setKind(VOLUME_GROUP_KIND);
        reference.setUuid(vgUuid);

        VGSnapshotSpecResources resources = new VGSnapshotSpecResources();
        resources.setVolumeGroupReference(reference);

        VGSnapshotSpec spec = new VGSnapshotSpec();
        spec.setResources(resources);

        CreateVGSnapshotMetadata metadata = new CreateVGSnapshotMetadata();
        metadata.setKind(VOLUME_GROUP_SNAPSHOTS_KIND);
        metadata.setUuid(snapshotUuid);

        CreateVGSnapshotRequestV3 request = new CreateVGSnapshotRequestV3();
        request.setMetadata(metadata);
        request.setSpec(spec);

        CreateVGSnapshotResponseV3 response = apiV3.createVGSnapshot(request);
        // Polling by this UUID works because the request metadata set it; the wait throws on ERROR
        // state, timeout or interruption, so a caller only gets a response once the snapshot is
        // complete.
        waitForVGSnapshot(snapshotUuid);
        return response;
    }

    public RetrieveVGSnapshotResponseV3 retrieve(String uuid) throws IOException {
        return apiV3.retrieveVGSnapshot(uuid);
    }

    public DeleteVGSnapshotResponseV3 delete(String uuid) throws IOException {
        return apiV3.deleteVGSnapshot(uuid);
    }

    /**
     * The result maps each disk UUID of the current snapshot to its changed regions against the
     * previous snapshot, or to null when the previous snapshot has no file whose disk has the same
     * index, so a null value marks a disk without a reference file.
     */
    public Map<String, TrackChangedRegionsResponseV3> retrieveChangedRegions(RetrieveVGSnapshotResponseV3 lastSnapshot, RetrieveVGSnapshotResponseV3 snapshot) throws IOException {
        Map<String, VGSnapshotDisk> uuidToDiskLast = getUuidToDiskMap(lastSnapshot);
        Map<String, VGSnapshotDisk> uuidToDiskCurrent = getUuidToDiskMap(snapshot);

        Map<String, TrackChangedRegionsResponseV3> result = new HashedMap<>();
        // For example, a current file on a disk with index 2 is compared with the previous file
        // whose disk also has index 2, even if the disk UUIDs differ between the two snapshots.
        for (VGSnapshotFile file : snapshot.getStatus().getResources().getSnapshotFileList()) {
            // files of both snapshots are paired by the index of their disk
            VGSnapshotFile referencedFile = lastSnapshot.getStatus().getResources().getSnapshotFileList().stream()
                    .filter(vgSnapshotFile ->
                            uuidToDiskLast.get(vgSnapshotFile.getVolumeGroupDiskUuid()).getIndex().equals(uuidToDiskCurrent.get(file.getVolumeGroupDiskUuid()).getIndex()))
                    .findFirst()
                    .orElse(null);

            if (referencedFile == null) {
                result.put(file.getVolumeGroupDiskUuid(), null);
                continue;
            }

            // Argument order matters: the current file goes in as the snapshot path and the
            // previous file as the reference.
            TrackChangedRegionsResponseV3 trackChangedRegionsResponseV3 = trackChanges(file.getSnapshotFilePath(), referencedFile.getSnapshotFilePath());
            result.put(file.getVolumeGroupDiskUuid(), trackChangedRegionsResponseV3);
        }
        return result;
    }

    /**
     * Joins the snapshot's file list with its config disk list on disk UUID; a file with no
     * matching disk is left out of the map, and when disk UUIDs repeat, the first disk in list
     * order is used.
     */
    public Map<String, VGSnapshotDisk> getUuidToDiskMap(RetrieveVGSnapshotResponseV3 response) {
        List<VGSnapshotFile> files = response.getStatus().getResources().getSnapshotFileList();
        List<VGSnapshotDisk> disks = response.getStatus().getResources().getConfig().getResources().getDiskList();

        HashedMap<String, VGSnapshotDisk> uuidToDisk = new HashedMap<>();
        for (VGSnapshotFile file : files) {
            disks.stream()
                    .filter(disk -> disk.getUuid().equals(file.getVolumeGroupDiskUuid()))
                    .findFirst()
                    .ifPresent(vgSnapshotDisk -> uuidToDisk.put(file.getVolumeGroupDiskUuid(), vgSnapshotDisk));
        }
        return uuidToDisk;
    }

    private TrackChangedRegionsResponseV3 trackChanges(String snapshotPath, String referencedSnapshotPath) throws IOException {
        TrackChangedRegionsRequestV3 request = new TrackChangedRegionsRequestV3();
        request.setSnapshotFilePath(snapshotPath);
        request.setReferenceSnapshotFilePath(referencedSnapshotPath);

        return apiV3.trackChangedRegionsVG(request);
    }

    /**
     * Polls the snapshot state every POLLING_INTERVAL ms until COMPLETE returns it, ERROR throws,
     * or TIMEOUT ms pass from the start of the call; the deadline is checked only before each
     * poll, so the last sleep may end a little past it.
     */
    private RetrieveVGSnapshotResponseV3 waitForVGSnapshot(String snapshotUuid) throws IOException {
        long timeout = System.currentTimeMillis() + TIMEOUT;

        while (System.currentTimeMillis() < timeout) {
            RetrieveVGSnapshotResponseV3 response = retrieve(snapshotUuid);
            if (response.getStatus().getState() == VGState.COMPLETE) {
                LOGGER.info("Snapshot creation completed");
                return response;
            }
            if (response.getStatus().getState() == VGState.ERROR) {
                throw new ExternalAPIException("Error occurred while creating snapshot");
            }

            try {
                LOGGER.debug("Waiting for snapshot to be created");
                Thread.sleep(POLLING_INTERVAL);
            } catch (InterruptedException ex) {
                // Restores the interrupt flag before wrapping the exception, so code further up
                // the stack can still see that the thread was interrupted.
                Thread.currentThread().interrupt();
                throw new ExternalAPIException(ex);
            }
        }
        throw new ExternalAPIException("Timeout waiting for snapshot creation");
    }
}
