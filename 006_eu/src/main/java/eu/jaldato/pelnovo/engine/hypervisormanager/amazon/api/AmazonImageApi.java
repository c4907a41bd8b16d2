/*
 * Wraps EC2 image (AMI) calls made through the shared AmazonClient: lookup by ID or tags, creating
 * an image from a running instance, registering one from a snapshot, copying between regions,
 * deregistering, and polling for a state. Each public operation builds an SDK request with one of
 * the private builders, sends it through the client and returns the image ID or the described
 * images. Device mappings keep only the instance's root volume, resized to the requested size, and
 * mark every other device as absent. waitForState polls through get until the image reaches the
 * target state or a failure state.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.amazon.api;

import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.hypervisormanager.amazon.api.client.AmazonClient;
import eu.jaldato.pelnovo.engine.hypervisormanager.amazon.api.domain.SnapshotImage;
import eu.jaldato.pelnovo.engine.util.TimeoutUtil;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.TimeoutException;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import lombok.AllArgsConstructor;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import software.amazon.awssdk.services.ec2.model.BlockDeviceMapping;
import software.amazon.awssdk.services.ec2.model.CopyImageRequest;
import software.amazon.awssdk.services.ec2.model.CreateImageRequest;
import software.amazon.awssdk.services.ec2.model.CreateImageResponse;
import software.amazon.awssdk.services.ec2.model.DeregisterImageRequest;
import software.amazon.awssdk.services.ec2.model.DescribeImagesRequest;
import software.amazon.awssdk.services.ec2.model.DescribeImagesResponse;
import software.amazon.awssdk.services.ec2.model.EbsBlockDevice;
import software.amazon.awssdk.services.ec2.model.Filter;
import software.amazon.awssdk.services.ec2.model.Image;
import software.amazon.awssdk.services.ec2.model.ImageState;
import software.amazon.awssdk.services.ec2.model.Instance;
import software.amazon.awssdk.services.ec2.model.InstanceBlockDeviceMapping;
import software.amazon.awssdk.services.ec2.model.RegisterImageRequest;
import software.amazon.awssdk.services.ec2.model.RegisterImageResponse;

@AllArgsConstructor
class AmazonImageApi {

    private static final Logger log = LogManager.getLogger(AmazonImageApi.class);

    private final AmazonClient client;

    /**
     * Describes images with a one-element ID list and no tag filter; when the response holds no
     * image the result is empty, otherwise the first image is returned.
     */
    Optional<Image> find(String id) {
        List<String> ids = Collections.singletonList(id);
        var request = buildDescribeRequest(ids, null);
        var response = client.describeImages(request);
        List<Image> images = response.images();
        if (images.isEmpty()) {
            return Optional.empty();
        }
        return Optional.of(images.get(0));
    }

    /**
     * Each criterion is added only when non-null, so a null ID list and a null tag map give an
     * unfiltered describe request.
     */
    private DescribeImagesRequest buildDescribeRequest(List<String> ids, Map<String, String> tags) {
        var requestBuilder = DescribeImagesRequest.builder();
        if (ids != null) {
            requestBuilder.imageIds(ids);
        }
        if (tags != null) {
            List<Filter> filters = AmazonCommonRequestsBuilder.buildTagFilters(tags);
            requestBuilder.filters(filters);
        }
        return requestBuilder.build();
    }

    /**
     * Turns the empty result of find into an ExternalAPIException that names the missing ID.
     */
    Image get(String id) {
        return find(id).orElseThrow(() ->
                new ExternalAPIException("Image " + id + " not found on Amazon"));
    }

    /**
     * Makes a single describe call with tag filters only and returns that response's images as
     * they are.
     */
    List<Image> list(Map<String, String> tags) {
        var request = buildDescribeRequest(null, tags);
        var response = client.describeImages(request);
        return response.images();
    }

    /**
     * Starts image creation from the instance and returns the new image ID at once, without
     * waiting for the image to become available.
     */
    String create(Instance instance, String name, long diskSizeBytes) {
        log.debug("Creating AMI for VM " + name +
                " with root volume " + instance.rootDeviceName());
        // Integer division truncates to whole GiB: 10737418240 bytes gives 10, while 1.5 GiB gives
        // 1; Math.toIntExact throws ArithmeticException if the quotient exceeds the int range.
        Integer volumeSizeGb = Math.toIntExact(diskSizeBytes / 1024 / 1024 / 1024);
        var request = buildCreateRequest(instance, name, volumeSizeGb);
        var response = client.createImage(request);
        return response.imageId();
    }

    /**
     * Registers an image whose only block device is the snapshot mapped to the root device name
     * held in the SnapshotImage.
     */
    String register(SnapshotImage image) {
        String snapshotId = image.getSnapshot().snapshotId();
        log.debug("Creating AMI from snapshot " + snapshotId);

        var request = buildRegisterRequest(image);
        var response = client.registerImage(request);
        return response.imageId();
    }

    void deregister(String id) {
        log.debug("Deregistering image " + id);
        var request = buildDeregisterRequest(id);
        client.deregisterImage(request);
    }

    /**
     * A null timeout returns at once, with no polling and no failure check.
     */
    void waitForState(String imageId, ImageState targetState, Long timeout,
                      String timeoutMsg) throws TimeoutException, InterruptedException {
        if (timeout == null) {
            return;
        }
        // The failure states are added to the set the predicate accepts, so polling stops as soon
        // as the image fails rather than running until the timeout.
        List<ImageState> failedStates = Arrays.asList(
                ImageState.ERROR, ImageState.FAILED, ImageState.INVALID);
        Set<ImageState> targetStates = new HashSet<>(failedStates);
        targetStates.add(targetState);
        Predicate<String> predicate = (id) -> {
            var foundImage = get(id);
            return targetStates.contains(foundImage.state());
        };
        // Each poll calls get, which throws ExternalAPIException if the image is no longer found.
        TimeoutUtil.waitFor(imageId, predicate, timeout, timeoutMsg);
        // The image is fetched once more to tell which state ended the wait; for example, with
        // target AVAILABLE and the image in FAILED, the predicate is satisfied, waitFor returns,
        // and this check throws.
        var image = get(imageId);
        if (failedStates.contains(image.state())) {
            throw new ExternalAPIException("AWS AMI creation failed");
        }
    }

    /**
     * noReboot(true) has EC2 take the image without shutting down the instance first.
     */
    private CreateImageRequest buildCreateRequest(Instance instance, String name,
                                                  Integer volumeSizeGb) {
        List<BlockDeviceMapping> imageDeviceMappings = buildInstanceBlockDeviceMappings(instance, volumeSizeGb);
        return CreateImageRequest.builder()
                .instanceId(instance.instanceId())
                .name(name)
                .blockDeviceMappings(imageDeviceMappings)
                .noReboot(true)
                .build();
    }

    /**
     * The volume size comes from the snapshot itself, so the registered root volume matches the
     * snapshot's size.
     */
    private RegisterImageRequest buildRegisterRequest(SnapshotImage image) {
        String snapshotId = image.getSnapshot().snapshotId();
        String rootDeviceName = image.getRootDeviceName();

        BlockDeviceMapping deviceMapping = buildSnapshotDeviceMapping(rootDeviceName,
                snapshotId, image.getSnapshot().volumeSize());
        return RegisterImageRequest.builder()
                .name(image.getName())
                .blockDeviceMappings(deviceMapping)
                .rootDeviceName(rootDeviceName)
                .virtualizationType(image.getVirtualizationType())
                .architecture(image.getArchitecture())
                .build();
    }

    /**
     * Produces one mapping per device attached to the instance, keeping the order of the
     * instance's own mapping list.
     */
    private List<BlockDeviceMapping> buildInstanceBlockDeviceMappings(Instance instance,
                                                                      Integer rootVolumeSizeGb) {
        String rootDeviceName = instance.rootDeviceName();
        return instance.blockDeviceMappings().stream()
                .map(mapping -> buildInstanceBlockDeviceMapping(mapping, rootDeviceName,
                        rootVolumeSizeGb))
                .collect(Collectors.toList());
    }

    private BlockDeviceMapping buildInstanceBlockDeviceMapping(
            InstanceBlockDeviceMapping instanceDeviceMapping,
            String rootDeviceName,
            Integer rootVolumeSizeGb) {
        String deviceName = instanceDeviceMapping.deviceName();
        // Device names are compared ignoring case; only the root device is kept and resized, and
        // every other device is suppressed in the image.
        if (deviceName.equalsIgnoreCase(rootDeviceName)) {
            return buildSnapshotDeviceMapping(deviceName, rootVolumeSizeGb);
        } else {
            return buildNoDeviceMapping(deviceName);
        }
    }

    /**
     * A mapping with noDevice set tells EC2 to leave that device out of the image.
     */
    private BlockDeviceMapping buildNoDeviceMapping(String deviceName) {
        var imageDeviceMapping = BlockDeviceMapping.builder()
                .deviceName(deviceName)
                .noDevice("")
                .build();
        return imageDeviceMapping;
    }

    /**
     * Sets only the size and no snapshot ID, so EC2 uses the instance's current root volume at the
     * new size when creating the image.
     */
    private BlockDeviceMapping buildSnapshotDeviceMapping(String deviceName, int sizeGb) {
        var ebs = EbsBlockDevice.builder()
                .volumeSize(sizeGb)
                .build();
        return BlockDeviceMapping.builder()
                .deviceName(deviceName)
                .ebs(ebs)
                .build();
    }

    /**
     * Names the snapshot explicitly because register has no source instance from which EC2 could
     * take the volume.
     */
    private BlockDeviceMapping buildSnapshotDeviceMapping(String deviceName, String snapshotId,
                                                          Integer volumeSize) {
        var ebs = EbsBlockDevice.builder()
                .snapshotId(snapshotId)
                .volumeSize(volumeSize)
                .build();
        return BlockDeviceMapping.builder()
                .deviceName(deviceName)
                .ebs(ebs)
                .build();
    }

    private DeregisterImageRequest buildDeregisterRequest(String imageId) {
        return DeregisterImageRequest.builder().imageId(imageId).build();
    }

    /**
     * Copies the image from sourceRegion into the region the client is bound to and returns the
     * copy's ID; the timeout passed to waitForState is null, so it returns without polling.
     */
    public String copyImage(String imageId, String sourceRegion)
            throws InterruptedException, TimeoutException {
        var copyRequest = buildCopyImageRequest(imageId, sourceRegion);
        log.debug("Copying {} to the region: {}", imageId, sourceRegion);

        String copiedImageId = client.copyImage(copyRequest).imageId();
        String timeoutMsg = "Timeout waiting for image copying";
        waitForState(copiedImageId, ImageState.AVAILABLE, null, timeoutMsg);
        return copiedImageId;
    }

    private static CopyImageRequest buildCopyImageRequest(String imageId, String sourceRegion) {
        return CopyImageRequest.builder()
                .sourceRegion(sourceRegion)
                .sourceImageId(imageId)
                .build();
    }
}
