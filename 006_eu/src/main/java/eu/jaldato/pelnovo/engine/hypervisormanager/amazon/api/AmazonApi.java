/*
 * Wraps an EC2 client in higher-level steps that start a request, block until the resource reaches
 * a target state, and then re-read it, so callers get the settled object rather than the creation
 * response. Image, snapshot, instance, volume and security-group calls go to per-resource helpers
 * built over one shared client. This class chains those helpers into compound flows: moving a
 * volume snapshots it, builds a new volume from the snapshot in the target zone, deletes the
 * snapshot and then the original volume. Tags are applied after creation through a separate
 * create-tags request. Each timeout is handed to a helper's wait method, and its TimeoutException
 * propagates to the caller.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.amazon.api;

import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.hypervisormanager.amazon.api.awstagfacade.TagOrchestrator;
import eu.jaldato.pelnovo.engine.hypervisormanager.amazon.api.client.AmazonClient;
import eu.jaldato.pelnovo.engine.hypervisormanager.amazon.api.domain.InstanceMetadata;
import eu.jaldato.pelnovo.engine.hypervisormanager.amazon.api.domain.SnapshotImage;
import eu.jaldato.pelnovo.engine.hypervisormanager.amazon.api.domain.VmDiskVolume;
import eu.jaldato.pelnovo.engine.hypervisormanager.amazon.api.domain.VolumeMetadata;
import eu.jaldato.pelnovo.engine.hypervisormanager.amazon.api.domain.VolumeSnapshot;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.TimeoutException;
import java.util.stream.Collectors;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import software.amazon.awssdk.services.ec2.model.AttachNetworkInterfaceRequest;
import software.amazon.awssdk.services.ec2.model.AvailabilityZone;
import software.amazon.awssdk.services.ec2.model.BlockDeviceMapping;
import software.amazon.awssdk.services.ec2.model.CreateNetworkInterfaceRequest;
import software.amazon.awssdk.services.ec2.model.CreateTagsRequest;
import software.amazon.awssdk.services.ec2.model.EbsBlockDevice;
import software.amazon.awssdk.services.ec2.model.GroupIdentifier;
import software.amazon.awssdk.services.ec2.model.Image;
import software.amazon.awssdk.services.ec2.model.ImageState;
import software.amazon.awssdk.services.ec2.model.Instance;
import software.amazon.awssdk.services.ec2.model.InstanceNetworkInterface;
import software.amazon.awssdk.services.ec2.model.KeyPairInfo;
import software.amazon.awssdk.services.ec2.model.NetworkInterface;
import software.amazon.awssdk.services.ec2.model.Region;
import software.amazon.awssdk.services.ec2.model.SecurityGroup;
import software.amazon.awssdk.services.ec2.model.Snapshot;
import software.amazon.awssdk.services.ec2.model.SnapshotState;
import software.amazon.awssdk.services.ec2.model.Subnet;
import software.amazon.awssdk.services.ec2.model.Tag;
import software.amazon.awssdk.services.ec2.model.Volume;
import software.amazon.awssdk.services.ec2.model.VolumeState;

public class AmazonApi {

    private static final Logger log = LogManager.getLogger(AmazonApi.class);

    /**
     * Shared by every helper built in the constructor and used directly for tagging, NIC and
     * region/zone/subnet/key-pair lookups.
     */
    private final AmazonClient client;

    private final AmazonSnapshotApi snapshotApi;

    private final AmazonImageApi imageApi;

    private final AmazonInstanceApi instanceApi;

    private final AmazonVolumeApi volumeApi;

    private final AmazonSecurityGroupApi securityGroupApi;

    /**
     * Converts plain key/value pairs into EC2 tags and supplies the name and created-by tags added
     * on creation.
     */
    private final TagOrchestrator tagOrchestrator;

    /**
     * All helpers receive the same client; the image and security-group helpers are built without
     * the tag orchestrator, so their tags are applied here afterwards.
     */
    public AmazonApi(AmazonClient client, TagOrchestrator tagOrchestrator) {
        this.client = client;
        this.snapshotApi = new AmazonSnapshotApi(client, tagOrchestrator);
        this.imageApi = new AmazonImageApi(client);
        this.instanceApi = new AmazonInstanceApi(client, tagOrchestrator);
        this.volumeApi = new AmazonVolumeApi(client, tagOrchestrator);
        this.securityGroupApi = new AmazonSecurityGroupApi(client);
        this.tagOrchestrator = tagOrchestrator;
    }

    /**
     * The helpers hold this same client, so closing it here also closes the client they use; a
     * null client is skipped.
     */
    public void close() {
        if (client != null)
            client.close();
    }

    /**
     * A missing image makes this a no-op. Otherwise the image is deregistered first, and then
     * snapshots tied to that image id are deleted through the snapshot helper.
     */
    public void deleteImageAndSnapshot(String imageId) {
        boolean imageExists = imageApi.find(imageId).isPresent();
        if (!imageExists)
            return;
        imageApi.deregister(imageId);
        snapshotApi.deleteForImage(imageId);
    }

    /**
     * Each map entry becomes one EC2 tag through the orchestrator, and all of them go to every
     * listed resource in a single request.
     */
    private void createTags(Map<String, String> tags, String... resourceIds) {
        CreateTagsRequest request = AmazonCommonRequestsBuilder.buildCreateTagsRequest(tags, tagOrchestrator, resourceIds);
        client.createTags(request);
    }

    /**
     * The caller's map is modified in place and must be mutable: the name and created-by entries
     * overwrite any caller entries under the same keys. Tagging happens before the wait, so the
     * image stays tagged even if waiting for AVAILABLE times out.
     */
    public Image createImage(Instance instance, String name, long diskSizeBytes, Map<String, String> tags, Long timeout) throws TimeoutException, InterruptedException {
        String imageId = imageApi.create(instance, name, diskSizeBytes);
        tags.putAll(tagOrchestrator.buildNameTag(name));
        tags.putAll(tagOrchestrator.buildCreatedByTag());
        createTags(tags, imageId);
        waitForImageStateAvailable(imageId, timeout);
        return imageApi.get(imageId);
    }

    /**
     * Unlike createImage, this starts from a fresh map and adds the image's own tags last, so on a
     * key clash they win over the name and created-by entries. Null image tags are allowed.
     */
    public Image registerImage(SnapshotImage image, Long timeout) throws TimeoutException, InterruptedException {
        String imageId = imageApi.register(image);

        Map<String, String> tags = new HashMap<>();
        tags.putAll(tagOrchestrator.buildNameTag(image.getName()));
        tags.putAll(tagOrchestrator.buildCreatedByTag());
        Map<String, String> imageTags = image.getTags();
        if (imageTags != null) {
            tags.putAll(imageTags);
        }

        createTags(tags, imageId);

        waitForImageStateAvailable(imageId, timeout);
        return imageApi.get(imageId);
    }

    public Image getImage(String id) {
        return imageApi.get(id);
    }

    public List<Image> listImages(Map<String, String> tags) {
        return imageApi.list(tags);
    }

    public List<Subnet> listSubnets() {
        return client.describeSubnets().subnets();
    }

    /**
     * Lists every network interface and matches the id locally. If no interface matches, including
     * when id is null, the result is an empty list rather than an exception.
     */
    public List<Tag> findInstanceNetworkTags(String id) {
        Optional<NetworkInterface> optionalNic = client.describeNetworkInterfaces().networkInterfaces().stream()
                                                       .filter(nic -> nic.networkInterfaceId().equals(id))
                                                       .findFirst();

        if (optionalNic.isPresent()) {
            return optionalNic.get().tagSet();
        }

        return Collections.emptyList();
    }

    public Instance getInstance(String id) {
        return instanceApi.get(id);
    }

    public void deleteSnapshot(String id) {
        snapshotApi.delete(id);
    }

    /**
     * Waits for COMPLETED and then reads the snapshot again, so the returned state and progress
     * are final rather than those of the creation response.
     */
    public Snapshot createSnapshot(VolumeSnapshot snapshot, Long timeout) throws TimeoutException, InterruptedException {
        Snapshot created = snapshotApi.create(snapshot.getVolumeId(), snapshot.getName(), snapshot.getTags());
        String snapshotId = created.snapshotId();
        List<String> snapIds = Collections.singletonList(snapshotId);

        waitForSnapshotsStateCompleted(snapIds, timeout);

        return snapshotApi.get(snapshotId);
    }

    /**
     * All create requests are sent before a single wait covers every id, so the snapshots progress
     * together. The final listing is by id with no tag filter.
     */
    public List<Snapshot> createSnapshots(List<VolumeSnapshot> snapshots, Long timeout) throws TimeoutException, InterruptedException {
        List<String> snapshotIds = snapshots.stream()
                                            .map(snapshot -> snapshotApi.create(snapshot.getVolumeId(), snapshot.getName(), snapshot.getTags()))
                                            .map(Snapshot::snapshotId)
                                            .collect(Collectors.toList());

        waitForSnapshotsStateCompleted(snapshotIds, timeout);

        return listSnapshots(snapshotIds, null);
    }

    public List<Snapshot> listSnapshots(List<String> ids, Map<String, String> tags) {
        return snapshotApi.list(ids, tags);
    }

    public List<Instance> listInstances() {
        return instanceApi.list();
    }

    public List<Instance> listInstances(Map<String, String> tags) {
        return instanceApi.list(tags);
    }

    public List<Volume> listVolumes() {
        return volumeApi.list();
    }

    public List<Volume> listVolumes(Map<String, String> tags) {
        return volumeApi.list(tags);
    }

    public Volume createVolume(VolumeMetadata metadata, Long timeout) throws TimeoutException, InterruptedException {
        String volumeId = volumeApi.create(metadata);

        waitForVolumeStateAvailable(volumeId, timeout);

        return volumeApi.get(volumeId);
    }

    /**
     * Returns only after the volume reports IN_USE, or throws TimeoutException.
     */
    public void attachVolume(String id, String instanceId, String device, Long timeout) throws TimeoutException, InterruptedException {
        volumeApi.attach(id, instanceId, device);
        waitForVolumeStateInUse(id, timeout);
    }

    /**
     * A volume already AVAILABLE is treated as detached and left alone. Otherwise the call waits
     * after detaching until the volume is AVAILABLE again.
     */
    public void detachVolume(String id, String instanceId, Long timeout) throws TimeoutException, InterruptedException {
        Volume volume = volumeApi.get(id);
        if (volume.state() == VolumeState.AVAILABLE)
            return;
        volumeApi.detach(id, instanceId);
        waitForVolumeStateAvailable(id, timeout);
    }

    /**
     * The wait comes before the delete, so a volume still being created or detached gets time to
     * settle. If it never becomes AVAILABLE, the timeout propagates and nothing is deleted.
     */
    public void deleteVolume(String volumeId, Long timeout) throws TimeoutException, InterruptedException {
        waitForVolumeStateAvailable(volumeId, timeout);
        volumeApi.delete(volumeId);
    }

    public String getSnapshottedVolumeId(String snapshotId) {
        return snapshotApi.get(snapshotId).volumeId();
    }

    public void startInstance(String id) {
        instanceApi.start(id);
    }

    /**
     * Launches from the metadata, waits for running, then adds copies of any source-instance NICs
     * whose device index the new instance lacks. For example, if the source has NICs at indexes 0,
     * 1 and 2 and the new instance only at 0, copies go to 1 and 2. The instance is then stopped
     * and the stopped state is returned.
     */
    public Instance runInstance(InstanceMetadata metadata, Long timeout) throws TimeoutException, InterruptedException {
        String instanceId = instanceApi.run(metadata).instanceId();

        instanceApi.waitForStateRunning(instanceId, timeout);

        Instance instance = instanceApi.get(instanceId);
        List<InstanceNetworkInterface> nics = getNicsToAdd(metadata.getInstance(), instance);
        attachNics(nics, instanceId);

        instanceApi.stop(instanceId);
        instanceApi.waitForStateStopped(instanceId, timeout);

        return instanceApi.get(instanceId);
    }

    private void attachNics(List<InstanceNetworkInterface> nics, String instanceId) {
        log.debug("Attaching {} NICs to instance {}", nics.size(), instanceId);
        // NICs are copied and attached one after another; a failure partway leaves the earlier
        // ones attached.
        nics.forEach(nic -> attachCopyOfNic(nic, instanceId));
    }

    /**
     * A new interface is created first, because the source NIC belongs to another instance, and it
     * is then attached at the source's device index.
     */
    private void attachCopyOfNic(InstanceNetworkInterface sourceNic, String instanceId) {
        NetworkInterface createdNicCopy = createNicCopy(sourceNic);
        AttachNetworkInterfaceRequest attachRequest = AmazonCommonRequestsBuilder.buildAttachNICRequest(createdNicCopy, sourceNic, instanceId);

        client.attachNetworkInterface(attachRequest);
    }

    /**
     * The request copies only the subnet, the security group ids and the interface type from the
     * source NIC.
     */
    private NetworkInterface createNicCopy(InstanceNetworkInterface sourceNic) {
        CreateNetworkInterfaceRequest createCopySourceNicRequest = CreateNetworkInterfaceRequest
                .builder()
                .subnetId(sourceNic.subnetId())
                .groups(sourceNic.groups()
                                 .stream()
                                 .map(GroupIdentifier::groupId)
                                 .toList()
                )
                .interfaceType(sourceNic.interfaceType())
                .build();

        return client.createNetworkInterface(createCopySourceNicRequest)
                     .networkInterface();
    }

    /**
     * Selects source NICs by device index, not by id. It requires an attachment on every NIC of
     * both instances, since each deviceIndex is read from it.
     */
    private List<InstanceNetworkInterface> getNicsToAdd(Instance source, Instance target) {
        List<Integer> nicIndexes = target.networkInterfaces().stream()
                                         .map(nic -> nic.attachment().deviceIndex())
                                         .collect(Collectors.toList());

        return source.networkInterfaces().stream()
                     .filter(nic -> !nicIndexes.contains(nic.attachment().deviceIndex()))
                     .collect(Collectors.toList());
    }

    public void terminateInstance(String id) {
        instanceApi.terminate(id);
    }

    /**
     * Blocks until every id in the list reports COMPLETED.
     */
    private void waitForSnapshotsStateCompleted(List<String> snapIds, Long timeout) throws TimeoutException, InterruptedException {
        String timeoutMsg = "Timeout waiting for snapshot creation";
        snapshotApi.waitForState(snapIds, SnapshotState.COMPLETED, timeout, timeoutMsg);
    }

    public void waitForImageStateAvailable(String imageId, Long timeout) throws TimeoutException, InterruptedException {
        String timeoutMsg = "Timeout waiting for image creation";
        imageApi.waitForState(imageId, ImageState.AVAILABLE, timeout, timeoutMsg);
    }

    private void waitForVolumeStateAvailable(String volumeId, Long timeout) throws TimeoutException, InterruptedException {
        String timeoutMsg = "Timeout waiting for volume creation";
        volumeApi.waitForState(volumeId, VolumeState.AVAILABLE, timeout, timeoutMsg);
    }

    private void waitForVolumeStateInUse(String volumeId, Long timeout) throws TimeoutException, InterruptedException {
        String timeoutMsg = "Timeout waiting for volume attachment";
        volumeApi.waitForState(volumeId, VolumeState.IN_USE, timeout, timeoutMsg);
    }

    /**
     * The original volume is deleted only after the copy exists and is AVAILABLE. If the original
     * does not become AVAILABLE within volumeTimeout, TimeoutException is thrown and both volumes
     * remain. The result keeps the disk and backup file but points at the new volume.
     */
    public VmDiskVolume move(VmDiskVolume vmDiskVolume, String availabilityZone, Long snapshotTimeout, Long volumeTimeout) throws TimeoutException, InterruptedException {

        Volume movedVolume = copy(vmDiskVolume, availabilityZone, snapshotTimeout, volumeTimeout);

        String originalVolumeId = vmDiskVolume.getVolume().volumeId();
        deleteVolume(originalVolumeId, volumeTimeout);

        VirtualMachineDisk vmDisk = vmDiskVolume.getVmDisk();

        return VmDiskVolume.builder()
                           .vmDisk(vmDisk)
                           .backupFile(vmDiskVolume.getBackupFile())
                           .volume(movedVolume)
                           .build();
    }

    public String copyImage(String imageId, String sourceRegion) throws InterruptedException, TimeoutException {
        return imageApi.copyImage(imageId, sourceRegion);
    }

    /**
     * The snapshot is named after the disk and carries the caller's tags. The new volume is
     * created from it in the target zone, with the source volume also passed in the metadata. The
     * snapshot is deleted only after the new volume is AVAILABLE, so a timeout there leaves it in
     * place.
     */
    private Volume copy(VmDiskVolume vmDiskVolume, String availabilityZone, Long snapshotTimeout, Long volumeTimeout) throws TimeoutException, InterruptedException {
        Map<String, String> tags = vmDiskVolume.getTags();

        Volume sourceVolume = vmDiskVolume.getVolume();

        VolumeSnapshot volumeSnapshot = VolumeSnapshot.builder()
                                                      .volumeId(sourceVolume.volumeId())
                                                      .name(vmDiskVolume.getVmDisk().getName())
                                                      .tags(tags)
                                                      .build();

        Snapshot snapshot = createSnapshot(volumeSnapshot, snapshotTimeout);

        VolumeMetadata metadata = VolumeMetadata.builder()
                                                .snapshotId(snapshot.snapshotId())
                                                .availabilityZone(availabilityZone)
                                                .volume(sourceVolume)
                                                .build();

        Volume movedVolume = createVolume(metadata, volumeTimeout);

        deleteSnapshot(snapshot.snapshotId());

        return movedVolume;
    }

    public List<SecurityGroup> listSecurityGroups() {
        return securityGroupApi.list();
    }

    public List<SecurityGroup> listSecurityGroups(Instance instance) {
        return securityGroupApi.list(instance);
    }

    /**
     * The created-by tag is added after creation, and the group is then read again so the returned
     * object includes it.
     */
    public SecurityGroup createSecurityGroup(SecurityGroup group) {
        String id = securityGroupApi.create(group);
        Map<String, String> tags = tagOrchestrator.buildCreatedByTag();
        createTags(tags, id);

        return securityGroupApi.get(id);
    }

    /**
     * Ingress rules are copied before egress rules, both from the source group onto the
     * destination.
     */
    public void configureSecurityGroupPermissions(SecurityGroup sourceSecurityGroup, SecurityGroup destinationSecurityGroup) {
        securityGroupApi.configureIngressPermissions(sourceSecurityGroup.ipPermissions(), destinationSecurityGroup);
        securityGroupApi.configureEgressPermissions(sourceSecurityGroup.ipPermissionsEgress(), destinationSecurityGroup);
    }

    public List<Region> listRegions() {
        return client.describeRegions().regions();
    }

    public List<AvailabilityZone> listZones() {
        return client.describeAvailabilityZones().availabilityZones();
    }

    /**
     * Any exception yields an empty list, so a region that cannot be queried looks the same as one
     * with no zones.
     */
    public List<AvailabilityZone> listZonesForRegion(AmazonClient regionScopedClient) {
        try {
            return regionScopedClient.describeAvailabilityZones().availabilityZones();
        } catch (Exception e) {
            return List.of();
        }
    }

    /**
     * Sums the EBS volume sizes, given in GiB, over all images and converts them to bytes. For
     * example, images with mappings of 8 and 20 GiB and of 30 GiB give 58 × 1073741824 =
     * 62277025792. If any mapping of any image lacks EBS data, the whole result is empty. An empty
     * image list yields 0.
     */
    public Optional<Long> getImagesSizeInBytes(List<Image> images) {
        long totalSize = 0;
        for (Image image : images) {
            List<BlockDeviceMapping> mappings = image.blockDeviceMappings();

            mappings.forEach(this::logMapping);

            // Mappings are logged before this check, so the mapping that caused an empty result
            // still appears in the debug log.
            boolean allAbsPresent = mappings.stream().noneMatch(blockMapping -> blockMapping.ebs() == null);
            if (!allAbsPresent) {
                return Optional.empty();
            }

            // multiplied by 1024^3 because volumeSize is in GiB not B
            long imageSize = 1024L * 1024L * 1024L * mappings.stream().mapToLong(blockMapping -> blockMapping.ebs().volumeSize()).sum();

            totalSize += imageSize;
        }
        return Optional.of(totalSize);
    }

    /**
     * There are two formats because ebs may be null and its fields can only be read when present.
     */
    private void logMapping(BlockDeviceMapping mapping) {
        final String logWithEbs = "BlockDeviceMapping: {deviceName: {}, virtualName: {}, noDevice: {}, ebs: { volumeType: {}, volumeSize: {}, snapshotId:{}}}";
        final String logWithoutEbs = "BlockDeviceMapping: {deviceName: {}, virtualName: {}, noDevice: {}, ebs: null}";

        EbsBlockDevice ebs = mapping.ebs();
        if (ebs == null) {
            log.debug(logWithoutEbs,
                    mapping.deviceName(),
                    mapping.virtualName(),
                    mapping.noDevice());
        } else {
            log.debug(logWithEbs,
                    mapping.deviceName(),
                    mapping.virtualName(),
                    mapping.noDevice(),
                    ebs.volumeTypeAsString(),
                    ebs.volumeSize(),
                    ebs.snapshotId());
        }
    }

    public List<KeyPairInfo> listKeyPairs() {
        return client.describeKeyPairs().keyPairs();
    }

    public void deregisterImage(String imageId) {
        imageApi.deregister(imageId);
    }

    public Volume getVolume(String volumedId) {
        return volumeApi.get(volumedId);
    }
}
