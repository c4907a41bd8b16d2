/*
 * Connects the engine to AFS storage by wrapping its arguments into command objects and passing
 * them to a single AfsApi client, which does all the remote work. Most methods delegate directly
 * and return the client's result unchanged. Only the snapshot diff read passes the response
 * through the path parser before returning it. Partner server creation and update share one fixed
 * timeout. Both constructors set the same two fields, and nothing in this class changes them
 * afterwards.
 */
package eu.jaldato.pelnovo.engine.storage.filesystem.afs;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.ProtectedEntitySnapshot;
import eu.jaldato.pelnovo.engine.api.domain.StorageProvider;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.api.AfsApi;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.api.AfsApiFactory;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.api.commands.AfsMountTarget;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.api.commands.AfsMountTargetList;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.api.commands.AfsMountTargetSnapshotList;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.api.commands.AfsMountTargetSnapshotStatus;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.api.commands.AfsPartnerServerClient;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.api.commands.AfsSnapshotsChangedContentList;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.api.commands.AfsTask;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.api.commands.CreateMountTargetCommand;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.api.commands.CreateMountTargetSnapshotCommand;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.api.commands.CreateMountTargetSnapshotDiffCommand;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.api.commands.CreatePartnerServerCommand;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.api.commands.CreateSnapshotIDCommand;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.api.commands.UpdatePartnerServerCommand;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.pathparser.AfsPathParser;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class AfsConnector {

    /**
     * 48 hours expressed in seconds (48 × 3600 = 172800), passed as the timeout when a partner
     * server is created or updated.
     */
    private static final long TIMEOUT = TimeUnit.HOURS.toSeconds(48);

    /**
     * Package-private and set only by the constructors; every operation below goes through this
     * client.
     */
    AfsApi api;
    AfsPathParser pathParser;

    /**
     * Obtains the client from the factory using the settings, storage provider and task. The path
     * parser is used only when reading snapshot diffs.
     */
    public AfsConnector(AfsApiSettings apiSettings, AfsPathParser pathParser, StorageProvider storageProvider, Task task) {
        this.api = AfsApiFactory.of().create(apiSettings, storageProvider, task);
        this.pathParser = pathParser;
    }

    /**
     * Accepts an already built client instead of going through the factory, so a caller can supply
     * its own implementation.
     */
    public AfsConnector(AfsApi api, AfsPathParser pathParser) {
        this.api = api;
        this.pathParser = pathParser;
    }

    /**
     * Combines the arguments with TIMEOUT into a command and returns the client's string result as
     * is.
     */
    public String createServerPartner(String name, String description, String vendorName, List<AfsPartnerServerClient> partnerServerClients) throws IOException {
        CreatePartnerServerCommand command = CreatePartnerServerCommand.of(name, description, vendorName, TIMEOUT, partnerServerClients);
        return api.createPartnerServer(command);
    }

    /**
     * Same as creation, but the command also carries the uuid of the partner server to change.
     */
    public String updateServerPartner(String uuid, String name, String description, String vendorName, List<AfsPartnerServerClient> partnerServerClients) throws IOException {
        UpdatePartnerServerCommand command = UpdatePartnerServerCommand.of(uuid, name, description, vendorName, TIMEOUT, partnerServerClients);
        return api.updatePartnerServer(command);
    }

    public String deleteServerPartner(String uuid) throws IOException {
        return api.deletePartnerServer(uuid);
    }

    public boolean existsServerPartner(String uuid) throws IOException {
        return api.existsPartnerServer(uuid);
    }

    /**
     * Sends a command built from the client id and count; no result is returned to the caller.
     */
    public void createSnapshotId(String clientId, int count) throws IOException {
        CreateSnapshotIDCommand command = CreateSnapshotIDCommand.of(clientId, count);
        api.createSnapshotID(command);
    }

    /**
     * Page and limit are passed through unchanged, so their base and bounds are whatever the API
     * expects.
     */
    public AfsMountTargetList getMountTargetList(int page, int limit) throws IOException {
        return api.listMountTargets(page, limit);
    }

    public AfsMountTarget getMountTarget(String mountTargetUuid) throws IOException {
        return api.getMountTarget(mountTargetUuid);
    }

    public AfsMountTargetSnapshotStatus createMountTargetSnapshot(String name, String description, String mountTargetUuid) throws IOException {
        CreateMountTargetSnapshotCommand command = CreateMountTargetSnapshotCommand.of(name, description, mountTargetUuid);
        return api.createMountTargetSnapshot(command);
    }

    /**
     * Finds the snapshot from a domain snapshot object; the overload below takes the mount target
     * and snapshot uuids directly.
     */
    public AfsMountTargetSnapshotStatus getMountTargetSnapshot(ProtectedEntitySnapshot snapshot) throws IOException {
        return api.getMountTargetSnapshot(snapshot);
    }

    public AfsMountTargetSnapshotStatus getMountTargetSnapshot(String mountTargetUuid, String uuid) throws IOException {
        return api.getMountTargetSnapshot(mountTargetUuid, uuid);
    }

    public String deleteMountTargetSnapshot(ProtectedEntitySnapshot snapshot) throws IOException {
        return api.deleteMountTargetSnapshot(snapshot);
    }

    /**
     * The command factory takes the two snapshot uuids and the storage uuid first and the
     * relative-path flag last, unlike this method's parameter order. This method declares
     * Exception rather than IOException.
     */
    public String createMountTargetSnapshotDiff(boolean getRelativePath, String baseSnapshotUuid, String currentSnapshotUuid, String storageUuid) throws Exception {
        CreateMountTargetSnapshotDiffCommand command = CreateMountTargetSnapshotDiffCommand.of(baseSnapshotUuid, currentSnapshotUuid, storageUuid, getRelativePath);
        return api.createMountTargetSnapshotDiff(command);
    }

    /**
     * Fetches one page of changed content, selected by nextPageToken, and returns it after the
     * path parser has rewritten the paths it contains.
     */
    public AfsSnapshotsChangedContentList getMountTargetSnapshotDiff(String mountTargetUuid, String uuid, String nextPageToken) throws IOException {
        AfsSnapshotsChangedContentList response = api.getMountTargetSnapshotDiff(mountTargetUuid, uuid, nextPageToken);
        return pathParser.parsePathsInApiResponse(response);
    }

    public String createMountTarget(String name, String metadataPath) throws IOException {
        // The second command argument is always an empty string, and the description is always the
        // same fixed text.
        CreateMountTargetCommand command = CreateMountTargetCommand.of(name, "", "Created By pelnoVo", metadataPath);
        return api.createMountTarget(command);
    }

    public void saveShareMetadata(String shareUuid, BackupFile backupFile) throws IOException {
        api.saveShareInfo(shareUuid, backupFile);
    }

    /**
     * A share is deleted by passing its uuid to the mount target delete call.
     */
    public String deleteShare(String shareUuid) throws IOException {
        return api.deleteMountTarget(shareUuid);
    }

    public AfsTask getTaskInfo(String taskUuid) throws IOException {
        return api.getTask(taskUuid);
    }

    public String getVersion() throws IOException {
        return api.getVersion();
    }

    /**
     * Searches mount targets by name, using the restored entity's name as that name.
     */
    public AfsMountTargetList getMountTargetByRestoredPeName(String restoredPeName) throws IOException {
        return api.listMountTargetsByName(restoredPeName);
    }

    public AfsMountTargetSnapshotList getMountTargetSnapshotList(String uuid) throws IOException {
        return api.listMountTargetSnapshots(uuid);
    }

}
