/*
 * Implements the AFS operations against the v4 REST client. Each call resolves the single file
 * server's ext id, turns a command into a request DTO through the mapper, calls V4AfsApi and maps
 * the reply back into command-layer types. The file server ext id is looked up once per adapter
 * and reused by the calls that need it. Partner server updates and deletes and mount target
 * deletes first fetch the resource to obtain the etag that the mutating call requires. Snapshot
 * creation and deletion and partner server creation poll their task until it succeeds, fails or
 * runs out of time, while the other mutating calls return the task ext id at once.
 */
package eu.jaldato.pelnovo.engine.storage.filesystem.afs.api.v4;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.ProtectedEntitySnapshot;
import eu.jaldato.pelnovo.engine.api.domain.StorageProvider;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.Storage;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.AfsApiSettings;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.api.AfsApi;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.api.commands.AfsMountTarget;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.api.commands.AfsMountTargetList;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.api.commands.AfsMountTargetSnapshotList;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.api.commands.AfsMountTargetSnapshotStatus;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.api.commands.AfsSnapshotsChangedContentList;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.api.commands.AfsTask;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.api.commands.AfsTaskStatus;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.api.commands.CreateMountTargetCommand;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.api.commands.CreateMountTargetSnapshotCommand;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.api.commands.CreateMountTargetSnapshotDiffCommand;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.api.commands.CreatePartnerServerCommand;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.api.commands.CreateSnapshotIDCommand;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.api.commands.UpdatePartnerServerCommand;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.dto.v4.changedcontent.AfsCreateMountTargetSnapshotsChangedContentRequest;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.dto.v4.changedcontent.AfsCreateMountTargetSnapshotsChangedContentResponse;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.dto.v4.changedcontent.AfsMountTargetSnapshotsChangedContentInfo;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.dto.v4.fileserver.AfsFileServerData;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.dto.v4.fileserver.AfsListFileServersResponse;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.dto.v4.mounttarget.AfsCreateMountTargetRequest;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.dto.v4.mounttarget.AfsGetMountTargetResponse;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.dto.v4.mounttarget.AfsListMountTargetsResponse;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.dto.v4.mounttarget.AfsMountTargetInfo;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.dto.v4.partnerserver.AfsCreateUpdatePartnerServerRequest;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.dto.v4.partnerserver.AfsPartnerServerInfo;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.dto.v4.snapshot.AfsCreateMountTargetSnapshotRequest;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.dto.v4.snapshot.AfsGetMountTargetSnapshotResponse;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.dto.v4.snapshot.AfsListMountTargetSnapshotsResponse;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.dto.v4.task.AfsTaskRefResponse;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.dto.v4.task.AfsTaskResponse;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.exception.AfsApiException;
import eu.jaldato.pelnovo.engine.util.FileUtil;

import java.io.IOException;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class V4AfsApiAdapter implements AfsApi {
    private static final Logger log = LogManager.getLogger(V4AfsApiAdapter.class);
    private final V4AfsApi api;
    private final V4AfsRequestMapper mapper;
    /**
     * Ext id of the one file server, filled on first need by getFileServerExtId and kept for the
     * adapter's lifetime; it stays null until a lookup succeeds, so a failed lookup is retried on
     * the next call.
     */
    private String cachedFileServerExtId;
    /**
     * With a one-second sleep before each poll, waitForTask makes at most about 120 status
     * requests before giving up.
     */
    private static final long MAX_WAIT_TIME = 120000L; // 2 minutes

    /**
     * Unlike the other mutating calls, this returns the partner server's own ext id rather than a
     * task id: it waits for the create task, then finds the server by the command's name.
     */
    @Override
    public String createPartnerServer(CreatePartnerServerCommand command) throws IOException {
        String fileServerExtId = getFileServerExtId();
        AfsCreateUpdatePartnerServerRequest request = mapper.mapToRequest(command);
        AfsTaskRefResponse response = api.createPartnerServer(fileServerExtId, request);

        return getPartnerServerExtId(command.getName(), fileServerExtId, response.getData().getExtId());
    }

    /**
     * The etag from a fresh GET of the partner server is sent with the update; the value returned
     * is the task ext id, and the task is not waited on.
     */
    @Override
    public String updatePartnerServer(UpdatePartnerServerCommand command) throws IOException {
        String fileServerExtId = getFileServerExtId();
        AfsCreateUpdatePartnerServerRequest request = mapper.mapToRequest(command);
        AfsPartnerServerInfo info = api.getPartnerServer(fileServerExtId, command.getUuid());
        AfsTaskRefResponse response = api.updatePartnerServer(fileServerExtId, command.getUuid(), info.getEtag(), request);

        return response.getData().getExtId();
    }

    /**
     * Reads the current etag first, as the update does, and returns the delete task's ext id
     * without waiting.
     */
    @Override
    public String deletePartnerServer(String partnerUuid) throws IOException {
        String fileServerExtId = getFileServerExtId();
        AfsPartnerServerInfo info = api.getPartnerServer(fileServerExtId, partnerUuid);
        AfsTaskRefResponse response = api.deletePartnerServer(fileServerExtId, partnerUuid, info.getEtag());

        return response.getData().getExtId();
    }

    /**
     * True only when a partner server with exactly this ext id is in the list, which comes from a
     * single request with no paging arguments.
     */
    @Override
    public boolean existsPartnerServer(String partnerUuid) throws IOException {
        String fileServerExtId = getFileServerExtId();

        return api.getPartnerServers(fileServerExtId)
                .getData()
                .stream()
                .anyMatch(partnerServer -> partnerServer.getExtId().equals(partnerUuid));
    }

    /**
     * Returns the ext id of the creation task, not of the new mount target, and does not wait for
     * the task.
     */
    @Override
    public String createMountTarget(CreateMountTargetCommand command) throws IOException {
        String fileServerExtId = getFileServerExtId();
        AfsCreateMountTargetRequest request = mapper.mapToRequest(command);
        AfsTaskRefResponse response = api.createMountTarget(fileServerExtId, request);

        return response.getData().getExtId();
    }

    /**
     * Fetches the mount target only to obtain its etag for the delete, then returns the delete
     * task's ext id.
     */
    @Override
    public String deleteMountTarget(String mountTargetUuid) throws IOException {
        String fileServerExtId = getFileServerExtId();
        AfsMountTargetInfo info = api.getMountTarget(fileServerExtId, mountTargetUuid);
        AfsTaskRefResponse response = api.deleteMountTarget(fileServerExtId, mountTargetUuid, info.getEtag());

        return response.getData().getExtId();
    }

    /**
     * Page and limit go to the API as given; the response is mapped the same way as in
     * listMountTargetsByName.
     */
    @Override
    public AfsMountTargetList listMountTargets(int page, int limit) throws IOException {
        String fileServerExtId = getFileServerExtId();
        AfsListMountTargetsResponse response = api.getMountTargets(fileServerExtId, page, limit);

        return mapper.mapToMountTargetList(response);
    }

    @Override
    public AfsMountTargetList listMountTargetsByName(String name) throws IOException {
        String fileServerExtId = getFileServerExtId();
        AfsListMountTargetsResponse response = api.getMountTargetsByName(fileServerExtId, name);

        return mapper.mapToMountTargetList(response);
    }

    /**
     * The mount target is built from the response part of the same GET that deleteMountTarget uses
     * to read the etag.
     */
    @Override
    public AfsMountTarget getMountTarget(String mountTargetUuid) throws IOException {
        String fileServerExtId = getFileServerExtId();
        AfsMountTargetInfo info = api.getMountTarget(fileServerExtId, mountTargetUuid);

        return mapper.mapToMountTarget(info.getResponse());
    }

    /**
     * Blocks until the create task succeeds, then lists the mount target's snapshots filtered by
     * the command's name and maps that list to one status; a failed or overdue task surfaces as
     * ExternalAPIException from waitForTask.
     */
    @Override
    public AfsMountTargetSnapshotStatus createMountTargetSnapshot(CreateMountTargetSnapshotCommand command) throws IOException {
        String fileServerExtId = getFileServerExtId();
        AfsCreateMountTargetSnapshotRequest request = mapper.mapToRequest(command);
        AfsTaskRefResponse response = api.createMountTargetSnapshot(fileServerExtId, command.getMountTargetUuid(), request);

        waitForTask(response.getData().getExtId());
        AfsListMountTargetSnapshotsResponse snapshots = api.getMountTargetSnapshots(fileServerExtId, command.getMountTargetUuid(), command.getName());

        return mapper.mapToMountTargetSnapshotStatus(snapshots);
    }

    @Override
    public String deleteMountTargetSnapshot(ProtectedEntitySnapshot snapshot) throws IOException {
        String fileServerExtId = getFileServerExtId();
        // The snapshot's protected entity guid resolves to the stored Storage record, and that
        // record's uuid serves as the mount target uuid in the AFS call.
        Storage storage = Registry.repo().storage().get(snapshot.getProtectedEntity().getGuid());
        AfsTaskRefResponse response = api.deleteMountTargetSnapshot(fileServerExtId, storage.getUuid(), snapshot.getUuid());

        // Waits for the deletion to finish, then returns the same task ext id.
        waitForTask(response.getData().getExtId());
        return response.getData().getExtId();
    }

    @Override
    public AfsMountTargetSnapshotList listMountTargetSnapshots(String mountTargetUuid) throws IOException {
        String fileServerExtId = getFileServerExtId();
        AfsListMountTargetSnapshotsResponse response = api.getMountTargetSnapshots(fileServerExtId, mountTargetUuid);

        return mapper.mapToMountTargetSnapshotList(response);
    }

    @Override
    public AfsMountTargetSnapshotStatus getMountTargetSnapshot(ProtectedEntitySnapshot snapshot) throws IOException {
        // Resolves the mount target the same way as deleteMountTargetSnapshot, through the Storage
        // record of the snapshot's protected entity.
        String mountTargetUuid = Registry.repo().storage().get(snapshot.getProtectedEntity().getGuid()).getUuid();

        return getMountTargetSnapshot(mountTargetUuid, snapshot.getUuid());
    }

    @Override
    public AfsMountTargetSnapshotStatus getMountTargetSnapshot(String mountTargetUuid, String mountTargetSnapshotUuid) throws IOException {
        String fileServerExtId = getFileServerExtId();
        AfsGetMountTargetSnapshotResponse response = api.getMountTargetSnapshot(fileServerExtId, mountTargetUuid, mountTargetSnapshotUuid);

        return mapper.mapToMountTargetSnapshotStatus(response);
    }

    /**
     * The created diff's ext id is not a top-level field; it is read from the "extId" argument of
     * the first entry in the response data.
     */
    @Override
    public String createMountTargetSnapshotDiff(CreateMountTargetSnapshotDiffCommand command) throws Exception {
        String fileServerExtId = getFileServerExtId();
        AfsCreateMountTargetSnapshotsChangedContentRequest request = mapper.mapToRequest(command);
        AfsCreateMountTargetSnapshotsChangedContentResponse response =
                api.createMountTargetSnapshotDiff(fileServerExtId, command.getMountTargetUuid(), request);

        // Null or empty data means no diff was reported, which ends in ExternalAPIException
        // instead of a returned id.
        if (response.getData() != null && !response.getData().isEmpty()) {
            return response.getData().get(0).getArgumentsMap().get("extId");
        }
        throw new ExternalAPIException("Could not create mount target snapshot diff");
    }

    @Override
    public AfsSnapshotsChangedContentList getMountTargetSnapshotDiff(String mountTargetUuid, String mountTargetSnapshotDiffUuid, String nextPageToken) throws IOException {
        String fileServerExtId = getFileServerExtId();
        AfsMountTargetSnapshotsChangedContentInfo info = api.getMountTargetSnapshotDiff(fileServerExtId, mountTargetUuid, mountTargetSnapshotDiffUuid, nextPageToken);

        return mapper.mapToSnapshotsChangedContentList(info);
    }

    /**
     * Reports the whole file server record as text. It queries the file servers again instead of
     * using the cached ext id, so it fails the same way when there is not exactly one.
     */
    @Override
    public String getVersion() throws IOException {
        AfsFileServerData fileServer = getFileServer();
        return fileServer.toString();
    }

    /**
     * Writes the share's data payload, as returned by the API, to the backup file's path.
     */
    @Override
    public void saveShareInfo(String shareUuid, BackupFile backupFile) throws IOException {
        String fileServerExtId = getFileServerExtId();
        AfsGetMountTargetResponse shareInfo = api.getShareInfo(fileServerExtId, shareUuid);

        FileUtil.writeObjectToFile(shareInfo.getData(), backupFile.getPath());
    }

    @Override
    public void createSnapshotID(CreateSnapshotIDCommand command) {
        // Nothing to do for the v4 API
    }

    /**
     * Does not need the file server ext id; waitForTask polls through this method.
     */
    @Override
    public AfsTask getTask(String taskUuid) throws IOException {
        AfsTaskResponse response = api.getTask(taskUuid);

        return mapper.mapToTask(response);
    }

    private String getFileServerExtId() throws IOException {
        if (cachedFileServerExtId == null) {
            AfsFileServerData fileServer = getFileServer();
            cachedFileServerExtId = fileServer.getExtId();
        }

        return cachedFileServerExtId;
    }

    /**
     * Requires AFS to report exactly one file server; with none or several it throws
     * AfsApiException rather than picking one.
     */
    private AfsFileServerData getFileServer() throws IOException {
        AfsListFileServersResponse fileServersInfo = api.getFileServers();

        if (fileServersInfo.getData() == null || fileServersInfo.getData().isEmpty()) {
            throw new AfsApiException("No file server was found in AFS");
        } else if (fileServersInfo.getData().size() > 1) {
            // Names are joined with ", ", so servers named a and b give a message ending in "AFS:
            // a, b".
            String fileServers = String.join(
                    ", ",
                    fileServersInfo.getData().stream()
                            .map(AfsFileServerData::getName)
                            .toList()
            );

            throw new AfsApiException("More than one file server was found in AFS: " + fileServers);
        }

        return fileServersInfo.getData().get(0);
    }

    /**
     * Any exception from waiting, including an ERROR status or a timeout, is only logged. The
     * outcome then depends on whether a partner server with the requested name now exists: the
     * first match's ext id is returned, otherwise ExternalAPIException is thrown.
     */
    private String getPartnerServerExtId(String partnerServerName, String fileServerExtId, String taskExtId) throws IOException {
        try {
            waitForTask(taskExtId);
        } catch (Exception e) {
            log.warn("Failed to create partner server");
        }

        return api.getPartnerServers(fileServerExtId)
                .getData()
                .stream()
                .filter(server -> server.getName().equals(partnerServerName))
                .findFirst()
                .orElseThrow(() -> new ExternalAPIException("Failed to create partner server " + partnerServerName))
                .getExtId();
    }

    /**
     * Sleeps before every poll, so even a task that has already finished costs at least one
     * second.
     */
    private void waitForTask(String taskExtId) throws IOException {
        long waitStartTime = System.currentTimeMillis();

        try {
            AfsTask task;
            do {
                Thread.sleep(1000);
                task = getTask(taskExtId);

                // An ERROR status stops polling at once, with the task's message as the exception
                // text.
                if (task.getStatus() == AfsTaskStatus.ERROR) {
                    throw new ExternalAPIException(task.getMessage());
                }
            } while (AfsTaskStatus.SUCCEEDED != task.getStatus() && System.currentTimeMillis() - waitStartTime < MAX_WAIT_TIME);
        } catch (InterruptedException e) {
            // Restores the interrupt flag before wrapping the exception, so callers can still see
            // that the thread was interrupted.
            Thread.currentThread().interrupt();
            throw new ExternalAPIException(e);
        }

        // The loop ends on SUCCEEDED or once the time limit is reached; reading the clock again
        // here turns an overrun into an exception instead of a silent return.
        if (System.currentTimeMillis() - waitStartTime > MAX_WAIT_TIME) {
            throw new ExternalAPIException("The maximum waiting time for a task status change has been exceeded");
        }
    }

    /**
     * The only way to build an adapter, since the constructor is private; each adapter gets its
     * own V4AfsApi and mapper, and so its own file server cache.
     */
    public static V4AfsApiAdapter of(AfsApiSettings apiSettings, StorageProvider storageProvider, Task task) {
        V4AfsApi api = new V4AfsApi(apiSettings, storageProvider, task);
        V4AfsRequestMapper mapper = V4AfsRequestMapper.of();

        return new V4AfsApiAdapter(api, mapper);
    }

    private V4AfsApiAdapter(V4AfsApi api, V4AfsRequestMapper mapper) {
        this.api = api;
        this.mapper = mapper;
    }
}
