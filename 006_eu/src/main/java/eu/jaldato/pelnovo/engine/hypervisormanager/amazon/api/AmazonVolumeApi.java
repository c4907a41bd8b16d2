/*
 * Wraps EC2 volume calls through the AmazonClient. It can list volumes across pages with optional
 * tag filters, describe one volume, create one from VolumeMetadata, attach, detach and delete, and
 * poll one volume until it reaches a state. Create builds its request from the metadata's tags,
 * name, snapshot id, a template Volume and an explicit size, with later settings overriding
 * earlier ones. The methods that change volumes only send the request; waiting for the result is a
 * separate call to waitForState.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.amazon.api;

import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.hypervisormanager.amazon.api.awstagfacade.TagOrchestrator;
import eu.jaldato.pelnovo.engine.hypervisormanager.amazon.api.client.AmazonClient;
import eu.jaldato.pelnovo.engine.hypervisormanager.amazon.api.domain.VolumeMetadata;
import eu.jaldato.pelnovo.engine.util.TimeoutUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.TimeoutException;
import java.util.function.Predicate;

import lombok.RequiredArgsConstructor;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import software.amazon.awssdk.services.ec2.model.AttachVolumeRequest;
import software.amazon.awssdk.services.ec2.model.CreateVolumeRequest;
import software.amazon.awssdk.services.ec2.model.CreateVolumeResponse;
import software.amazon.awssdk.services.ec2.model.DeleteVolumeRequest;
import software.amazon.awssdk.services.ec2.model.DescribeVolumesRequest;
import software.amazon.awssdk.services.ec2.model.DescribeVolumesResponse;
import software.amazon.awssdk.services.ec2.model.DetachVolumeRequest;
import software.amazon.awssdk.services.ec2.model.Filter;
import software.amazon.awssdk.services.ec2.model.ResourceType;
import software.amazon.awssdk.services.ec2.model.TagSpecification;
import software.amazon.awssdk.services.ec2.model.Volume;
import software.amazon.awssdk.services.ec2.model.VolumeState;
import software.amazon.awssdk.services.ec2.model.VolumeType;

@RequiredArgsConstructor
class AmazonVolumeApi {

    private static final Logger log = LogManager.getLogger(AmazonVolumeApi.class);

    private final AmazonClient client;
    private final TagOrchestrator tagOrchestrator;

    /**
     * No tag map means no filter, so every volume visible to the client is returned.
     */
    List<Volume> list() {
        DescribeVolumesRequest request = buildDescribeRequest(null);
        return describeAllPages(request);
    }

    /**
     * Tag entries are turned into filters by AmazonCommonRequestsBuilder; a null map leaves the
     * request unfiltered.
     */
    private DescribeVolumesRequest buildDescribeRequest(Map<String, String> tags) {
        DescribeVolumesRequest.Builder requestBuilder = DescribeVolumesRequest.builder();
        if (tags != null) {
            List<Filter> filters = AmazonCommonRequestsBuilder.buildTagFilters(tags);
            requestBuilder.filters(filters);
        }
        return requestBuilder.build();
    }

    List<Volume> list(Map<String, String> tags) {
        DescribeVolumesRequest request = buildDescribeRequest(tags);
        return describeAllPages(request);
    }

    /**
     * The do-while always makes at least one call. After each page the request is rebuilt with
     * that page's next token, and the loop ends when a response carries no token, so the last
     * rebuilt request is never sent.
     */
    private List<Volume> describeAllPages(DescribeVolumesRequest request) {
        List<Volume> volumes = new ArrayList<>();
        DescribeVolumesResponse response;
        do {
            response = client.describeVolumes(request);
            volumes.addAll(response.volumes());
            request = request.toBuilder().nextToken(response.nextToken()).build();
        } while (response.nextToken() != null);
        return volumes;
    }

    /**
     * Describes one volume id and returns the first volume in the response, or empty when none
     * comes back.
     */
    private Optional<Volume> find(String id) {
        DescribeVolumesRequest request = buildDescribeVolumeRequest(id);
        DescribeVolumesResponse response = client.describeVolumes(request);
        List<Volume> volumes = response.volumes();
        if (volumes.isEmpty()) {
            return Optional.empty();
        }
        return Optional.of(volumes.get(0));
    }

    Volume get(String id) {
        return find(id).orElseThrow(() -> new ExternalAPIException("Volume " + id + " not found on Amazon"));
    }

    /**
     * Returns only the new volume id. The volume is not described again here, so its state is not
     * known at this point.
     */
    String create(VolumeMetadata metadata) {
        log.info("Creating volume " + metadata);
        CreateVolumeRequest request = buildCreateRequest(metadata);
        CreateVolumeResponse response = client.createVolume(request);
        return response.volumeId();
    }

    /**
     * Only sends the attach request; this method does not wait for the attachment to complete.
     */
    void attach(String id, String instanceId, String device) {
        log.debug("Attaching volume " + id + " to instance " + instanceId + " at " + device);
        AttachVolumeRequest request = buildAttachRequest(id, instanceId, device);
        client.attachVolume(request);
    }

    /**
     * Names both volume and instance in the request and, like attach, returns once the request is
     * sent.
     */
    void detach(String id, String instanceId) {
        log.debug("Detaching volume " + id + " from instance " + instanceId);
        DetachVolumeRequest request = buildDetachRequest(id, instanceId);
        client.detachVolume(request);
    }

    void delete(String id) {
        log.debug("Deleting volume " + id);
        DeleteVolumeRequest request = buildDeleteRequest(id);
        client.deleteVolume(request);
    }

    /**
     * A null timeout returns at once, without polling. ERROR joins the accepted states, so a
     * failing volume ends the wait early. No exception is raised for it here, so callers read the
     * volume's state to tell success from failure. Each poll calls get, which throws if the volume
     * cannot be found.
     */
    void waitForState(String volumeId, VolumeState targetState, Long timeout, String timeoutMsg)
            throws TimeoutException, InterruptedException {
        if (timeout == null) {
            return;
        }
        List<VolumeState> failedStates = Collections.singletonList(VolumeState.ERROR);
        Set<VolumeState> targetStates = new HashSet<>(failedStates);
        targetStates.add(targetState);
        Predicate<String> predicate = id -> {
            Volume volume = get(id);
            return targetStates.contains(volume.state());
        };
        TimeoutUtil.waitFor(volumeId, predicate, timeout, timeoutMsg);
    }

    private DescribeVolumesRequest buildDescribeVolumeRequest(String volumeId) {
        return DescribeVolumesRequest.builder()
                .volumeIds(volumeId)
                .build();
    }

    /**
     * The metadata's tags are the starting map, and when a name is set the name tag is added into
     * that same map. The tag specification is sent only if the map ends up non-empty.
     */
    private CreateVolumeRequest buildCreateRequest(VolumeMetadata metadata) {
        CreateVolumeRequest.Builder requestBuilder = CreateVolumeRequest.builder();
        Map<String, String> tags = metadata.getTags();
        if (tags == null) {
            tags = new HashMap<>();
        }
        String name = metadata.getName();
        if (name != null) {
            Map<String, String> nameTag = tagOrchestrator.buildNameTag(name);
            tags.putAll(nameTag);
        }
        if (!tags.isEmpty()) {
            TagSpecification tagSpec = AmazonCommonRequestsBuilder.buildTagSpecification(tags, ResourceType.VOLUME,
                    tagOrchestrator);
            requestBuilder.tagSpecifications(tagSpec);
        }
        String snapshotId = metadata.getSnapshotId();
        if (snapshotId != null) {
            requestBuilder.snapshotId(snapshotId);
        }
        // A template volume supplies type, encryption and size. IOPS is copied for every type
        // except GP2. The key id is copied only when no snapshot id was set above.
        Volume volume = metadata.getVolume();
        if (volume != null) {
            requestBuilder.volumeType(volume.volumeType());
            requestBuilder.encrypted(volume.encrypted());
            requestBuilder.size(volume.size());
            if (volume.volumeType() != VolumeType.GP2) {
                requestBuilder.iops(volume.iops());
            }
            if (snapshotId == null) {
                requestBuilder.kmsKeyId(volume.kmsKeyId());
            }
        }
        // An explicit size is applied after the template, so it wins: a template of 100 with a
        // size of 200 creates a volume of 200.
        Integer size = metadata.getSize();
        if (size != null) {
            requestBuilder.size(size);
        }
        // The availability zone always comes from the metadata, whichever other fields were set.
        return requestBuilder.availabilityZone(metadata.getAvailabilityZone())
                .build();
    }

    private AttachVolumeRequest buildAttachRequest(String volumeId, String instanceId, String device) {
        return AttachVolumeRequest.builder()
                .volumeId(volumeId)
                .instanceId(instanceId)
                .device(device)
                .build();
    }

    private DetachVolumeRequest buildDetachRequest(String volumeId, String instanceId) {
        return DetachVolumeRequest.builder()
                .instanceId(instanceId)
                .volumeId(volumeId)
                .build();
    }

    private DeleteVolumeRequest buildDeleteRequest(String volumeId) {
        return DeleteVolumeRequest.builder()
                .volumeId(volumeId)
                .build();
    }
}
