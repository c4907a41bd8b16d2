/*
 * Converts between the engine's file-service command and result objects and the version-4 API
 * request and response DTOs. Outbound, each command becomes a request, built with builders except
 * the mount-target request, which starts from a file on disk. Inbound, responses for mount
 * targets, snapshots, changed-content pages and tasks become command-layer value objects. The
 * mapper holds no state, so a single instance from of() can be reused for any number of calls in
 * any order.
 */
package eu.jaldato.pelnovo.engine.storage.filesystem.afs.api.v4;

import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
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
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.api.commands.UpdatePartnerServerCommand;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.dto.v4.changedcontent.AfsCreateMountTargetSnapshotsChangedContentRequest;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.dto.v4.changedcontent.AfsMountTargetSnapshotsChangedContentInfo;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.dto.v4.enums.AfsAccessType;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.dto.v4.enums.AfsPartnerType;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.dto.v4.mounttarget.AfsCreateMountTargetRequest;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.dto.v4.mounttarget.AfsGetMountTargetResponse;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.dto.v4.mounttarget.AfsListMountTargetsResponse;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.dto.v4.mounttarget.AfsMountTargetData;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.dto.v4.partnerserver.AfsAddressFqdn;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.dto.v4.partnerserver.AfsAddressIp;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.dto.v4.partnerserver.AfsBackupClientAccessAddress;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.dto.v4.partnerserver.AfsBackupClientAccessConfig;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.dto.v4.partnerserver.AfsBackupServerConfig;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.dto.v4.partnerserver.AfsCreateUpdatePartnerServerRequest;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.dto.v4.snapshot.AfsCreateMountTargetSnapshotRequest;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.dto.v4.snapshot.AfsGetMountTargetSnapshotResponse;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.dto.v4.snapshot.AfsListMountTargetSnapshotsResponse;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.dto.v4.snapshot.AfsMountTargetSnapshotData;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.dto.v4.snapshot.AfsMountTargetSnapshotType;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.dto.v4.task.AfsTaskResponse;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.enums.StateType;
import eu.jaldato.pelnovo.engine.util.FileUtil;

import java.util.List;

public class V4AfsRequestMapper {

    public AfsCreateMountTargetRequest mapToRequest(CreateMountTargetCommand command) {
        // The request starts from the object stored in the file at the command's metadata path, so
        // fields not set below come from that file. Name, description and path then always
        // overwrite whatever the file held.
        AfsCreateMountTargetRequest request = FileUtil.readObjectFromFile(AfsCreateMountTargetRequest.class, null, command.getMetadataPath());
        request.setName(command.getName());
        request.setDescription(command.getDescription());
        request.setPath(command.getPath());
        return request;
    }

    /**
     * Partner type is fixed to BACKUP, so every partner server built here gets a backup server
     * config. Expiry seconds and the client access list come from the command.
     */
    public AfsCreateUpdatePartnerServerRequest mapToRequest(CreatePartnerServerCommand command) {
        return AfsCreateUpdatePartnerServerRequest.builder()
                .name(command.getName())
                .description(command.getDescription())
                .vendorName(command.getVendorName())
                .partnerType(AfsPartnerType.BACKUP)
                .backupServerConfig(
                        AfsBackupServerConfig.builder()
                                .expiryInSecs(command.getExpirySecs())
                                .backupClientAccessConfigs(mapToBackupClientAccessConfigs(command.getPartnerServerClients()))
                                .build()
                ).build();
    }

    /**
     * Builds exactly the same request shape as the create mapping, so a create and an update from
     * equal inputs send identical bodies.
     */
    public AfsCreateUpdatePartnerServerRequest mapToRequest(UpdatePartnerServerCommand command) {
        return AfsCreateUpdatePartnerServerRequest.builder()
                .name(command.getName())
                .description(command.getDescription())
                .vendorName(command.getVendorName())
                .partnerType(AfsPartnerType.BACKUP)
                .backupServerConfig(
                        AfsBackupServerConfig.builder()
                                .expiryInSecs(command.getExpirySecs())
                                .backupClientAccessConfigs(mapToBackupClientAccessConfigs(command.getPartnerServerClients()))
                                .build()
                ).build();
    }

    /**
     * The snapshot type is always USER_SNAPSHOT, whatever the command holds; only the name is
     * taken from it.
     */
    public AfsCreateMountTargetSnapshotRequest mapToRequest(CreateMountTargetSnapshotCommand command) {
        return AfsCreateMountTargetSnapshotRequest.builder()
                .name(command.getName())
                .type(AfsMountTargetSnapshotType.USER_SNAPSHOT)
                .build();
    }

    /**
     * The base snapshot is the starting point and the current snapshot the end point of the
     * comparison, so swapping the two UUIDs would reverse the diff. The relative-path flag is
     * passed through unchanged.
     */
    public AfsCreateMountTargetSnapshotsChangedContentRequest mapToRequest(CreateMountTargetSnapshotDiffCommand command) {
        return AfsCreateMountTargetSnapshotsChangedContentRequest
                .builder()
                .baseSnapshotExtId(command.getBaseSnapshotUuid())
                .snapshotExtId(command.getCurrentSnapshotUuid())
                .shouldShowRelativePath(command.isRelativePath())
                .build();
    }

    public AfsMountTargetList mapToMountTargetList(AfsListMountTargetsResponse response) {
        List<AfsMountTarget> items = response.getData()
                .stream()
                .map(this::mapToMountTarget)
                .toList();
        // The count is the size of the returned data list, which is the same as the number of
        // mapped items, not a total reported by the server.
        return AfsMountTargetList.of(response.getData().size(), items);
    }

    public AfsMountTarget mapToMountTarget(AfsGetMountTargetResponse response) {
        return mapToMountTarget(response.getData());
    }

    public AfsMountTarget mapToMountTarget(AfsMountTargetData data) {
        // The single protocol is wrapped in a one-element list. List.of rejects null elements, so
        // a null protocol throws NullPointerException here.
        return AfsMountTarget.of(data.getExtId(), data.getName(), data.getPath(), List.of(data.getProtocol()));
    }

    /**
     * Keeps only the external ID and name of each snapshot, in response order.
     */
    public AfsMountTargetSnapshotList mapToMountTargetSnapshotList(AfsListMountTargetSnapshotsResponse response) {
        List<AfsMountTargetSnapshot> items = response.getData()
                .stream()
                .map(data -> AfsMountTargetSnapshot.of(data.getExtId(), data.getName()))
                .toList();
        return AfsMountTargetSnapshotList.of(items);
    }

    public AfsMountTargetSnapshotStatus mapToMountTargetSnapshotStatus(AfsListMountTargetSnapshotsResponse response) {
        // An empty list means no snapshot matched, which is reported as an ExternalAPIException
        // rather than a null status.
        if (response.getData().isEmpty()) {
            throw new ExternalAPIException("Mount target snapshot not found");
        }
        // When several snapshots are returned, only the first is used.
        return mapToMountTargetSnapshotStatus(response.getData().get(0));
    }

    public AfsMountTargetSnapshotStatus mapToMountTargetSnapshotStatus(AfsGetMountTargetSnapshotResponse response) {
        return mapToMountTargetSnapshotStatus(response.getData());
    }

    public AfsMountTargetSnapshotStatus mapToMountTargetSnapshotStatus(AfsMountTargetSnapshotData data) {
        // The state is always COMPLETE with an empty list, whatever the snapshot data holds; only
        // the ID and name are copied.
        return AfsMountTargetSnapshotStatus.of(data.getExtId(), data.getName(), StateType.COMPLETE, List.of());
    }

    public AfsSnapshotsChangedContentList mapToSnapshotsChangedContentList(AfsMountTargetSnapshotsChangedContentInfo info) {
        // The page counts as the last one only when hasMoreContent is exactly FALSE. For example,
        // TRUE gives false and null also gives false, so a missing flag is treated as more pages
        // to come.
        boolean isLastPage = Boolean.FALSE.equals(info.getResponse().getData().getHasMoreContent());

        // A null changed-content list still returns the next-page token and the last-page flag,
        // with an empty item list, so callers can page on without a null check.
        if (info.getResponse().getData().getChangedContents() == null) {
            return AfsSnapshotsChangedContentList.of(info.getNextPageToken(), isLastPage, List.of());
        }

        // Each entry keeps its current path, old path, operation type, change time and size in
        // bytes, in response order.
        List<AfsSnapshotsChangedContent> contents = info.getResponse().getData().getChangedContents()
                .stream().map(afsFileInfo -> AfsSnapshotsChangedContent.of(
                        afsFileInfo.getPath(),
                        afsFileInfo.getOldPath(),
                        afsFileInfo.getOperationType(),
                        afsFileInfo.getChangeTime(),
                        afsFileInfo.getSizeBytes())
                ).toList();
        return AfsSnapshotsChangedContentList.of(info.getNextPageToken(), isLastPage, contents);
    }

    public AfsTask mapToTask(AfsTaskResponse response) {
        // The raw status value is turned into an AfsTaskStatus by AfsTaskStatus.get. Progress and
        // the legacy error message are copied unchanged.
        return AfsTask.of(
                AfsTaskStatus.get(response.getData().getStatus()),
                response.getData().getProgressPercentage(),
                response.getData().getLegacyErrorMessage()
        );
    }

    /**
     * Produces one access config per client, in list order. The client UUID becomes the mount
     * target external ID, and the host address operation type is passed through as is.
     */
    private List<AfsBackupClientAccessConfig> mapToBackupClientAccessConfigs(List<AfsPartnerServerClient> partnerServerClients) {
        return partnerServerClients.stream()
                .map(partnerServerClient -> AfsBackupClientAccessConfig.builder()
                        .accessType(getAccessType(partnerServerClient))
                        .operationType(partnerServerClient.getHostAddressOpType())
                        .mountTargetExtId(partnerServerClient.getUuid())
                        .address(getAddress(partnerServerClient))
                        .build()
                ).toList();
    }

    private AfsBackupClientAccessAddress getAddress(AfsPartnerServerClient partnerServerClient) {
        // Each address form is added only when its value is non-null, so any mix of IPv4, IPv6 and
        // FQDN can be set. A client with none of them gets an empty address.
        AfsBackupClientAccessAddress.AfsBackupClientAccessAddressBuilder addressBuilder =
                AfsBackupClientAccessAddress.builder();
        if (partnerServerClient.getIp() != null) {
            addressBuilder.ipv4(
                    AfsAddressIp.builder()
                            .value(partnerServerClient.getIp())
                            .build()
            );
        }
        if (partnerServerClient.getIpv6() != null) {
            addressBuilder.ipv6(
                    AfsAddressIp.builder()
                            .value(partnerServerClient.getIpv6())
                            .build()
            );
        }
        if (partnerServerClient.getFqdn() != null) {
            addressBuilder.fqdn(
                    AfsAddressFqdn.builder()
                            .value(partnerServerClient.getFqdn())
                            .build()
            );
        }
        return addressBuilder.build();
    }

    private AfsAccessType getAccessType(AfsPartnerServerClient partnerServerClient) {
        // A switch expression over an enum with no default compiles only if it covers every
        // constant, so RO and RW are the only values it accepts. A null access type throws
        // NullPointerException.
        return switch (partnerServerClient.getAccessType()) {
            case RO -> AfsAccessType.READ_ONLY;
            case RW -> AfsAccessType.READ_WRITE;
        };
    }

    /**
     * Static factory paired with the private constructor, so instances are created only through
     * of().
     */
    public static V4AfsRequestMapper of() {
        return new V4AfsRequestMapper();
    }

    private V4AfsRequestMapper() {
    }
}
