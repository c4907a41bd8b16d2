/*
 * Wraps EC2 snapshot calls through the AmazonClient. It can describe snapshots by id or by id list
 * and tags, create a snapshot of a volume with name and created-by tags, delete one, and delete
 * the newest snapshot whose description ties it to an image. waitForState polls the listing until
 * all given snapshots reach a target state or ERROR, then fails if any is in ERROR. Tag maps
 * become request filters and tag specifications through AmazonCommonRequestsBuilder and the
 * TagOrchestrator.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.amazon.api;

import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.hypervisormanager.amazon.api.awstagfacade.TagOrchestrator;
import eu.jaldato.pelnovo.engine.hypervisormanager.amazon.api.client.AmazonClient;
import eu.jaldato.pelnovo.engine.util.TimeoutUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.TimeoutException;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import lombok.RequiredArgsConstructor;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import software.amazon.awssdk.services.ec2.model.CreateSnapshotRequest;
import software.amazon.awssdk.services.ec2.model.CreateSnapshotResponse;
import software.amazon.awssdk.services.ec2.model.DeleteSnapshotRequest;
import software.amazon.awssdk.services.ec2.model.DescribeSnapshotsRequest;
import software.amazon.awssdk.services.ec2.model.DescribeSnapshotsResponse;
import software.amazon.awssdk.services.ec2.model.Filter;
import software.amazon.awssdk.services.ec2.model.ResourceType;
import software.amazon.awssdk.services.ec2.model.Snapshot;
import software.amazon.awssdk.services.ec2.model.SnapshotState;
import software.amazon.awssdk.services.ec2.model.TagSpecification;

@RequiredArgsConstructor
class AmazonSnapshotApi {

    private static final Logger log = LogManager.getLogger(AmazonSnapshotApi.class);
    /**
     * Text searched for in snapshot descriptions to pick out snapshots linked to an image; used
     * together with the image id in isSnapshotForImage.
     */
    private static final String CREATED_BY_CREATE_IMAGE = "Created by CreateImage";

    private final AmazonClient client;
    private final TagOrchestrator tagOrchestrator;

    /**
     * Describes one id and returns the first snapshot of the response, or empty when the list is
     * empty.
     */
    private Optional<Snapshot> find(String id) {
        DescribeSnapshotsRequest request = buildDescribeRequest(id);
        DescribeSnapshotsResponse response = client.describeSnapshots(request);
        List<Snapshot> snapshots = response.snapshots();
        if (snapshots.isEmpty()) {
            return Optional.empty();
        }
        return Optional.of(snapshots.get(0));
    }

    Snapshot get(String id) {
        return find(id).orElseThrow(() -> new ExternalAPIException("Snapshot " + id + " not found on Amazon"));
    }

    /**
     * Either argument may be null to drop that filter, so list(null, null) pages through every
     * snapshot the client can describe. Each further page reuses the same request with the latest
     * next token, until a response has none.
     */
    List<Snapshot> list(List<String> ids, Map<String, String> tags) {
        DescribeSnapshotsRequest request = buildDescribeRequest(ids, tags);
        DescribeSnapshotsResponse response = client.describeSnapshots(request);
        List<Snapshot> snapshots = new ArrayList<>(response.snapshots());
        while (response.nextToken() != null) {
            request = request.toBuilder().nextToken(response.nextToken()).build();
            response = client.describeSnapshots(request);
            snapshots.addAll(response.snapshots());
        }
        return snapshots;
    }

    /**
     * The create response gives only the id, so the snapshot is described again through get to
     * return it in full. The returned state reflects the moment just after creation; waiting for
     * completion is done separately through waitForState.
     */
    Snapshot create(String volumeId, String name, Map<String, String> tags) {
        log.debug("Creating snapshot for volume " + volumeId);
        CreateSnapshotRequest request = buildCreateRequest(volumeId, name, tags);
        CreateSnapshotResponse response = client.createSnapshot(request);
        String snapId = response.snapshotId();
        return get(snapId);
    }

    void delete(String id) {
        log.debug("Deleting snapshot " + id);
        DeleteSnapshotRequest request = buildDeleteRequest(id);
        client.deleteSnapshot(request);
    }

    /**
     * Scans all snapshots and keeps those whose description holds both the marker text and the
     * image id. It then picks the one with the latest start time, so several matches yield only
     * one.
     */
    private Optional<Snapshot> findForImage(String imageId) {
        return list(null, null).stream()
                .filter(snap -> isSnapshotForImage(imageId, snap))
                .max(Comparator.comparing(Snapshot::startTime));
    }

    private boolean isSnapshotForImage(String imageId, Snapshot snap) {
        String desc = snap.description();
        return desc.contains(CREATED_BY_CREATE_IMAGE) && desc.contains(imageId);
    }

    /**
     * Deletes at most one snapshot, the newest match, and does nothing when none matches.
     */
    void deleteForImage(String imageId) {
        findForImage(imageId).ifPresent(snapshot -> delete(snapshot.snapshotId()));
    }

    /**
     * A null timeout returns at once, without polling or checking for errors. ERROR is added to
     * the accepted states, so the wait also ends when a snapshot fails instead of running until
     * the timeout. Afterwards the snapshots are listed again and any in ERROR causes an
     * ExternalAPIException. Example: with target COMPLETED and states COMPLETED and ERROR, the
     * wait is satisfied, then the second snapshot makes the method throw.
     */
    void waitForState(List<String> snapIds, SnapshotState targetState, Long timeout, String timeoutMsg) throws TimeoutException, InterruptedException {
        if (timeout == null) {
            return;
        }
        List<SnapshotState> failedStates = Collections.singletonList(SnapshotState.ERROR);
        Set<SnapshotState> targetStates = new HashSet<>(failedStates);
        targetStates.add(targetState);
        // The predicate ignores its argument and lists snapIds directly; it holds only when every
        // returned snapshot is in an accepted state.
        Predicate<List<String>> predicate = ids -> {
            List<Snapshot> currentSnapshots = list(snapIds, null);
            return currentSnapshots.stream()
                    .allMatch(snap -> targetStates.contains(snap.state()));
        };
        TimeoutUtil.waitFor(snapIds, predicate, timeout, timeoutMsg);

        List<Snapshot> snapshots = list(snapIds, null);
        List<Snapshot> failed = snapshots.stream()
                .filter(s -> failedStates.contains(s.state()))
                .collect(Collectors.toList());
        if (!failed.isEmpty()) {
            throw new ExternalAPIException("AWS Snapshot(s) creation failed");
        }
    }

    /**
     * When the caller passes a map, the name and created-by tags are written into that same map,
     * overriding any entries with the same keys; a null map is replaced by a new one.
     */
    private CreateSnapshotRequest buildCreateRequest(String volumeId, String name, Map<String, String> tags) {
        if (tags == null) {
            tags = new HashMap<>();
        }
        tags.putAll(tagOrchestrator.buildNameTag(name));
        tags.putAll(tagOrchestrator.buildCreatedByTag());
        TagSpecification tagSpec = AmazonCommonRequestsBuilder.buildTagSpecification(tags, ResourceType.SNAPSHOT,
                tagOrchestrator);
        return CreateSnapshotRequest.builder()
                .volumeId(volumeId)
                .tagSpecifications(tagSpec)
                .build();
    }

    /**
     * Asks for a single snapshot id and reads no further pages.
     */
    private DescribeSnapshotsRequest buildDescribeRequest(String snapId) {
        return DescribeSnapshotsRequest.builder()
                .snapshotIds(snapId)
                .build();
    }

    private DescribeSnapshotsRequest buildDescribeRequest(List<String> ids, Map<String, String> tags) {
        DescribeSnapshotsRequest.Builder requestBuilder = DescribeSnapshotsRequest.builder();
        if (ids != null) {
            requestBuilder.snapshotIds(ids);
        }
        if (tags != null) {
            List<Filter> filters = AmazonCommonRequestsBuilder.buildTagFilters(tags);
            requestBuilder.filters(filters);
        }
        return requestBuilder.build();
    }

    private DeleteSnapshotRequest buildDeleteRequest(String snapId) {
        return DeleteSnapshotRequest.builder()
                .snapshotId(snapId)
                .build();
    }
}
