/*
 * Adapts the engine's AfsApi interface onto a LegacyAfsApi client. Each method turns an engine
 * command or id into the request shape the legacy client expects, makes the remote call, and maps
 * the response back into engine types such as AfsMountTarget, AfsMountTargetSnapshotStatus and
 * AfsTask. Methods that address a mount target through the file server first call
 * getFileServerInfo to learn the file server UUID, so they make two remote calls in sequence and
 * the first must succeed. Partner server create and update share one request builder that
 * assembles a backup-usage resource carrying client ACLs. Instances come from the static factory
 * of, which builds the legacy client from settings, storage provider and task, because the
 * constructor is private.
 */
package eu.jaldato.pelnovo.engine.storage.filesystem.afs.api.legacy;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.ProtectedEntitySnapshot;
import eu.jaldato.pelnovo.engine.api.domain.StorageProvider;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.AfsApiSettings;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.api.AfsApi;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.api.commands.AfsMessage;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.api.commands.AfsMountTarget;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.api.commands.AfsMountTargetList;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.api.commands.AfsMountTargetSnapshot;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.api.commands.AfsMountTargetSnapshotList;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.api.commands.AfsMountTargetSnapshotStatus;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.api.commands.AfsPartnerServerClient;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.api.commands.AfsSnapshotsChangedContent;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.api.commands.AfsSnapshotsChangedContentList;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.api.commands.AfsTask;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.api.commands.AfsTaskStatus;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.api.commands.CreateMountTargetCommand;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.api.commands.CreateMountTargetSnapshotCommand;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.api.commands.CreateMountTargetSnapshotDiffCommand;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.api.commands.CreatePartnerServerCommand;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.api.commands.CreateSnapshotIDCommand;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.api.commands.UpdatePartnerServerCommand;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.dto.AfsRequest;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.dto.AfsResponse;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.dto.BackupServerInfo;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.dto.BaseMountTargetSnapshotReference;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.dto.ClientAcl;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.dto.CreateSnapshotRequest;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.dto.CurrentMountTargetSnapshotReference;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.dto.HostAddress;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.dto.Metadata;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.dto.MountListResponse;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.dto.MountTargetList;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.dto.MountTargetReference;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.dto.MountTargetSnapshotRequest;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.dto.MountTargetSnapshotResponse;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.dto.Resource;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.dto.ShareMetadata;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.dto.Spec;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.dto.TargetResponse;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.dto.TaskInfo;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.dto.mount.MountTargetRequest;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.enums.UsageType;
import eu.jaldato.pelnovo.engine.util.FileUtil;
import eu.jaldato.pelnovo.engine.util.gson.MountTargetCustomDeserializer;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import okhttp3.Response;

public class LegacyAfsApiAdapter implements AfsApi {
    /**
     * The only state in the adapter, set once in the constructor and used by every remote method;
     * this class adds no locking or caching around it.
     */
    private final LegacyAfsApi afsApi;

    @Override
    public String createPartnerServer(CreatePartnerServerCommand command) throws IOException {
        // Overload resolution picks the create or update mapper by the command's static type; both
        // produce the same partner_server request shape, and the UUID returned comes from the
        // response metadata.
        AfsRequest request = mapToRequest(command);
        AfsResponse response = afsApi.createPartnerServerEntry(request);
        return response.getMetadata().getUuid();
    }

    @Override
    public String updatePartnerServer(UpdatePartnerServerCommand command) throws IOException {
        AfsRequest request = mapToRequest(command);
        AfsResponse response = afsApi.updatePartnerServerEntry(request);
        return response.getMetadata().getUuid();
    }

    @Override
    public String deletePartnerServer(String partnerUuid) throws IOException {
        // Try-with-resources closes the OkHttp Response without reading its body, releasing the
        // connection; the method echoes the given UUID rather than anything from the server, so it
        // returns normally whatever the status code unless the call itself throws.
        try (Response ignored = afsApi.deletePartnerServerEntry(partnerUuid)) {
            return partnerUuid;
        }
    }

    @Override
    public boolean existsPartnerServer(String partnerUuid) throws IOException {
        AfsResponse server = afsApi.getPartnerServerEntry(partnerUuid);
        // Without a status or message list there is nothing to inspect, so the partner is reported
        // absent instead of failing.
        if(server.getStatus() == null || server.getStatus().getMessageList() == null)
            return false;

        // Existence is inferred from message text: a message such as "partner server already
        // present" makes this true, while any other messages, or null message strings, give false.
        return server.getStatus().getMessageList().stream().anyMatch(message -> message.getMessage() != null && message.getMessage().contains("already present"));
    }

    @Override
    public String createMountTarget(CreateMountTargetCommand command) throws IOException {
        // The mount target body starts from a JSON template read with the custom deserializer from
        // the command's metadata file; the setters below then overwrite name, path, description
        // and file server id, so whatever the file holds for those four fields is replaced.
        MountTargetRequest mountTarget = FileUtil.readObjectFromFile(MountTargetRequest.class, MountTargetCustomDeserializer.of(), command.getMetadataPath());
        String fileServerExtId = getFileServerUuid();

        mountTarget.setName(command.getName());
        mountTarget.setPath(command.getPath());
        mountTarget.setDescription(command.getDescription());
        mountTarget.setFileServerExtId(fileServerExtId);

        // The file server id travels twice, once inside the body set above and once as a separate
        // call argument.
        TargetResponse response = afsApi.createMountTarget(mountTarget, fileServerExtId);
        return response.getMountTarget().getExtId();
    }

    @Override
    public String deleteMountTarget(String mountTargetUuid) throws IOException {
        String fileServerExtId = getFileServerUuid();
        // Deletion needs the file server id as well as the share UUID, hence the preceding lookup;
        // the result is the ext id echoed back in the response.
        TargetResponse response = afsApi.deleteShare(fileServerExtId, mountTargetUuid);

        return response.getMountTarget().getExtId();
    }

    @Override
    public AfsMountTargetList listMountTargets(int page, int limit) throws IOException {
        // Only the product page * limit is passed, and limit itself is not: page 2 with limit 50
        // sends 100, page 0 sends 0 whatever the limit.
        MountListResponse response = afsApi.listMountTargets(page * limit);

        // The total comes from the response metadata length, not from the number of entities in
        // this response, so it may exceed the size of the mapped list.
        return AfsMountTargetList.of(
                response.getMetadata().getLength(),
                response.getEntities()
                        .stream()
                        .map(e ->
                                AfsMountTarget.of(
                                        e.getMetadata().getUuid(),
                                        e.getStatus().getName(),
                                        e.getStatus().getResource().getSharePath(),
                                        e.getStatus().getResource().getProtocolTypeList()
                                )).toList()
        );
    }

    @Override
    public AfsMountTargetList listMountTargetsByName(String name) throws IOException {
        String fileServerExtId = getFileServerUuid();
        MountTargetList response = afsApi.getMountTargetExternalId(fileServerExtId, name);

        // Here the count is the size of the returned list, and share path and protocols are left
        // null and empty because this response supplies only ext id and name.
        return AfsMountTargetList.of(
                response.getMountTarget().size(),
                response.getMountTarget()
                        .stream()
                        .map(e ->
                                AfsMountTarget.of(
                                        e.getExtId(),
                                        e.getName(),
                                        null,
                                        List.of()
                                )).toList()
        );
    }

    @Override
    public AfsMountTarget getMountTarget(String mountTargetUuid) throws IOException {
        // Mapping matches listMountTargets: UUID from metadata, name, share path and protocol list
        // from the status resource.
        AfsResponse response = afsApi.getMountTarget(mountTargetUuid);

        return AfsMountTarget.of(
                response.getMetadata().getUuid(),
                response.getStatus().getName(),
                response.getStatus().getResource().getSharePath(),
                response.getStatus().getResource().getProtocolTypeList()
        );
    }

    @Override
    public AfsMountTargetSnapshotStatus createMountTargetSnapshot(CreateMountTargetSnapshotCommand command) throws IOException {
        // The resource carries only the mount target UUID; name and description go into the Spec
        // below.
        Resource resource = Resource.builder()
                .mountTargetUuid(command.getMountTargetUuid())
                .build();

        // Snapshot requests are sent with API version "3.0" and kind "mount_target_snapshot", the
        // same version string the partner server requests use.
        AfsRequest request = AfsRequest.builder()
                .apiVersion("3.0")
                .metadata(Metadata.builder()
                        .kind("mount_target_snapshot")
                        .build()
                )
                .spec(new Spec(command.getName(), resource, command.getDescription()))
                .build();

        AfsResponse response = afsApi.createMountTargetSnapshot(request);

        // State and messages are read from the create response itself; getMessages yields an empty
        // list when the response has no status messages.
        return AfsMountTargetSnapshotStatus.of(
                response.getMetadata().getUuid(),
                response.getSpec().getName(),
                response.getStatus().getState(),
                getMessages(response)
        );
    }

    @Override
    public String deleteMountTargetSnapshot(ProtectedEntitySnapshot snapshot) throws IOException {
        AfsResponse response = afsApi.deleteMountTargetSnapshot(snapshot.getUuid());

        // The returned UUID is taken from the response metadata, not from the snapshot argument.
        return response.getMetadata().getUuid();
    }

    @Override
    public AfsMountTargetSnapshotList listMountTargetSnapshots(String mountTargetUuid) throws IOException {
        String fileServerExtId = getFileServerUuid();

        // Snapshots are listed per file server and mount target, and only ext id and name are kept
        // for each.
        List<AfsMountTargetSnapshot> snapshots = afsApi.getMountTargetSnapshotList(fileServerExtId, mountTargetUuid)
                .getSnapshots()
                .stream()
                .map(e -> AfsMountTargetSnapshot.of(e.getExtId(), e.getName()))
                .toList();

        return AfsMountTargetSnapshotList.of(snapshots);
    }

    @Override
    public AfsMountTargetSnapshotStatus getMountTargetSnapshot(ProtectedEntitySnapshot snapshot) throws IOException {
        // The first argument is not read by the two-argument overload, so only the snapshot UUID
        // decides the lookup.
        return getMountTargetSnapshot("", snapshot.getUuid());
    }

    @Override
    public AfsMountTargetSnapshotStatus getMountTargetSnapshot(String mountTargetUuid, String mountTargetSnapshotUuid) throws IOException {
        AfsResponse response = afsApi.getMountTargetSnapshot(mountTargetSnapshotUuid);

        return AfsMountTargetSnapshotStatus.of(
                response.getMetadata().getUuid(),
                response.getSpec().getName(),
                response.getStatus().getState(),
                getMessages(response)
        );
    }

    @Override
    public String createMountTargetSnapshotDiff(CreateMountTargetSnapshotDiffCommand command) throws Exception {
        // Both snapshots are referenced with kind "mount_target_snapshot"; the relative-path flag
        // from the command is passed through unchanged.
        MountTargetSnapshotRequest request =
                MountTargetSnapshotRequest.builder()
                        .getRelativePath(command.isRelativePath())
                        .baseMountTargetSnapshotReference(new BaseMountTargetSnapshotReference("mount_target_snapshot", command.getBaseSnapshotUuid()))
                        .currentMountTargetSnapshotReference(new CurrentMountTargetSnapshotReference("mount_target_snapshot", command.getCurrentSnapshotUuid()))
                        .build();

        // Only the first UUID of the diff result is returned; an empty list raises a plain
        // Exception with no message, which is why this method declares throws Exception.
        return afsApi.createMountTargetSnapshotDiff(request)
                .getUuidList()
                .stream()
                .findFirst()
                .orElseThrow(Exception::new);
    }

    @Override
    public AfsSnapshotsChangedContentList getMountTargetSnapshotDiff(String mountTargetUuid, String mountTargetSnapshotDiffUuid, String nextPageToken) throws IOException {
        // mountTargetUuid is unused; the diff is addressed by its own UUID and nextPageToken
        // selects the page.
        MountTargetSnapshotResponse response = afsApi.getMountTargetSnapshotDiff(mountTargetSnapshotDiffUuid, nextPageToken);

        // The result carries the next page token and last-page flag from the response, so a caller
        // pages by feeding the token back until the flag is set.
        return AfsSnapshotsChangedContentList.of(
                response.getNextPageToken(),
                response.getIsLastPage(),
                response.getObjectList()
                        .stream()
                        .map(afsFileInfo -> AfsSnapshotsChangedContent.of(
                                afsFileInfo.getPath(),
                                afsFileInfo.getOldPath(),
                                afsFileInfo.getOperationType(),
                                afsFileInfo.getModificationTimestamp(),
                                afsFileInfo.getSize()
                        )).toList()
        );
    }

    @Override
    public String getVersion() throws IOException {
        // The whole file server info response is rendered with toString, so the returned text is
        // whatever AfsResponse.toString produces rather than a single version field.
        AfsResponse fileServerInfo = afsApi.getFileServerInfo();
        return fileServerInfo.toString();
    }

    @Override
    public void saveShareInfo(String shareUuid, BackupFile backupFile) throws IOException {
        // Share metadata is fetched and written as-is to the backup file's path via FileUtil.
        ShareMetadata shareInfo = afsApi.getShareInfo(shareUuid);
        FileUtil.writeObjectToFile(shareInfo, backupFile.getPath());
    }

    @Override
    public void createSnapshotID(CreateSnapshotIDCommand command) throws IOException {
        // The request holds the client id and requested count; any response from the legacy call
        // is discarded.
        CreateSnapshotRequest request = new CreateSnapshotRequest(command.getClientId(), command.getCount());
        afsApi.createSnapshotID(request);
    }

    @Override
    public AfsTask getTask(String taskUuid) throws IOException {
        // The progress status is translated through AfsTaskStatus.get, while percentage and
        // message pass through unchanged.
        TaskInfo taskInfo = afsApi.getTaskInfo(taskUuid);

        return AfsTask.of(
                AfsTaskStatus.get(taskInfo.getProgressStatus()),
                taskInfo.getPercentageComplete(),
                taskInfo.getMessage()
        );
    }

    /**
     * Makes one remote call on every invocation with no caching, so each method that needs the
     * file server id pays an extra round trip.
     */
    private String getFileServerUuid() throws IOException {
        AfsResponse fileServerInfo = afsApi.getFileServerInfo();
        return fileServerInfo.getStatus().getFileServerUuid();
    }

    /**
     * Two overloads exist because the create and update commands are distinct types exposing the
     * same getters; both delegate to getRequest.
     */
    private AfsRequest mapToRequest(CreatePartnerServerCommand command) {
        return getRequest(command.getName(), command.getDescription(), command.getVendorName(), command.getExpirySecs(), getClientAclList(command.getPartnerServerClients()));
    }

    private AfsRequest mapToRequest(UpdatePartnerServerCommand command) {
        return getRequest(command.getName(), command.getDescription(), command.getVendorName(), command.getExpirySecs(), getClientAclList(command.getPartnerServerClients()));
    }

    /**
     * Expiry seconds and client ACLs form the BackupServerInfo, the resource is marked
     * UsageType.BACKUP with the vendor name, and the request is tagged kind "partner_server" with
     * API version "3.0".
     */
    private AfsRequest getRequest(String name, String description, String vendorName, long expirySecs, List<ClientAcl> clientAclList) {
        BackupServerInfo backupServerInfo = new BackupServerInfo(expirySecs, clientAclList);

        Resource resource = Resource.builder()
                .usageType(UsageType.BACKUP)
                .vendorName(vendorName)
                .backupServerInfo(backupServerInfo)
                .build();

        return AfsRequest.builder()
                .apiVersion("3.0")
                .metadata(Metadata.builder()
                        .kind("partner_server")
                        .build()
                )
                .spec(new Spec(name, resource, description))
                .build();

    }

    /**
     * Builds one ACL per client, keeping the input order; toList returns an unmodifiable list.
     */
    private List<ClientAcl> getClientAclList(List<AfsPartnerServerClient> partnerServerClients) {
        return partnerServerClients.stream()
                .map(this::createClientAcl)
                .toList();
    }

    /**
     * Public, unlike the other helpers. The mount target reference is omitted when the client has
     * neither UUID nor kind, and the host address bundles IPv4, IPv6 and FQDN as given, any of
     * which may be null.
     */
    public ClientAcl createClientAcl(AfsPartnerServerClient client) {
        MountTargetReference mountTargetReference = createMountTargetReference(client.getUuid(), client.getKind());

        return ClientAcl.builder()
                .mountTargetReference(mountTargetReference)
                .hostAddress(new HostAddress(client.getIp(), client.getIpv6(), client.getFqdn()))
                .accessType(client.getAccessType())
                .hostAddressOpType(client.getHostAddressOpType())
                .build();
    }

    private MountTargetReference createMountTargetReference(String uuid, String kind){
        // Stays null only when both uuid and kind are null; if either is set a reference is built,
        // so kind "x" with a null uuid yields a reference holding just the kind.
        MountTargetReference mountTargetReference = null;
        if (uuid != null || kind != null){
            mountTargetReference = new MountTargetReference();
            mountTargetReference.setKind(kind);
            mountTargetReference.setUuid(uuid);
        }
        return mountTargetReference;
    }

    private List<AfsMessage> getMessages(AfsResponse response) {
        List<AfsMessage> messageList;
        // A missing status or message list yields an empty list, so callers never receive null
        // here.
        if(response.getStatus() == null || response.getStatus().getMessageList() == null) {
            messageList = Collections.emptyList();
        } else {
            // Each server message keeps its reason, message text and details in order.
            messageList = response.getStatus().getMessageList()
                    .stream()
                    .map(m -> AfsMessage.of(m.getReason(), m.getMessage(), m.getDetails()))
                    .toList();
        }

        return messageList;
    }

    /**
     * The legacy client is created from the settings, storage provider and task, and wrapped by
     * the private constructor.
     */
    public static  LegacyAfsApiAdapter of(AfsApiSettings apiSettings, StorageProvider storageProvider, Task task) {
        LegacyAfsApi afsApi = new LegacyAfsApi(apiSettings, storageProvider, task);
        return new LegacyAfsApiAdapter(afsApi);
    }

    private LegacyAfsApiAdapter(LegacyAfsApi afsApi) {
        this.afsApi = afsApi;
    }
}
