/*
 * Restores an EC2 virtual machine from a tagged snapshot set by building a new instance. revert
 * builds a volume from every snapshot carrying the snapshot tag, in the zone named by the VM's
 * cluster. It takes the bootable volume out of that list and turns it into a registered image via
 * a fresh snapshot. If no volume is bootable, it uses an existing image with the same tag. It then
 * launches an instance from the image and attaches the remaining volumes, moving them first when
 * zones differ. Subclasses can change the zone choice and what happens to the original instance.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.amazon.snapshotreverter.core;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.hypervisormanager.amazon.AmazonApiFactory;
import eu.jaldato.pelnovo.engine.hypervisormanager.amazon.api.awstagfacade.TagOrchestrator;
import eu.jaldato.pelnovo.engine.hypervisormanager.amazon.api.domain.InstanceMetadata;
import eu.jaldato.pelnovo.engine.hypervisormanager.amazon.api.domain.SnapshotImage;
import eu.jaldato.pelnovo.engine.hypervisormanager.amazon.api.domain.VmDiskVolume;
import eu.jaldato.pelnovo.engine.hypervisormanager.amazon.api.domain.VolumeMetadata;
import eu.jaldato.pelnovo.engine.hypervisormanager.amazon.api.domain.VolumeSnapshot;
import eu.jaldato.pelnovo.engine.hypervisormanager.amazon.api.vminfofetcher.ApiVmInfoFetcher;
import eu.jaldato.pelnovo.engine.hypervisormanager.amazon.api.vminfofetcher.VmInfoFetcher;
import eu.jaldato.pelnovo.engine.hypervisormanager.amazon.model.timeoutpolicy.usecase.AWSTimeOutPolicy;
import eu.jaldato.pelnovo.engine.hypervisormanager.amazon.snapshotreverter.model.RevertCommand;
import eu.jaldato.pelnovo.engine.hypervisormanager.amazon.snapshotreverter.usecase.SnapshotReverter;
import eu.jaldato.pelnovo.engine.hypervisormanager.amazon.snapshotreverter.vmdisk.DefaultVirtualMachineDiskClient;
import eu.jaldato.pelnovo.engine.hypervisormanager.amazon.snapshotreverter.vmdisk.VirtualMachineDiskClient;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.task.exception.TaskStateChangeException;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.task.observer.TaskCancellationObserver;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.task.observer.TaskObserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.TimeoutException;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import software.amazon.awssdk.services.ec2.model.Image;
import software.amazon.awssdk.services.ec2.model.Instance;
import software.amazon.awssdk.services.ec2.model.InstanceBlockDeviceMapping;
import software.amazon.awssdk.services.ec2.model.Snapshot;
import software.amazon.awssdk.services.ec2.model.Volume;

public class DefaultSnapshotReverter implements SnapshotReverter {

    /**
     * Protected so subclasses can reach the API. A fresh api is requested from the factory for
     * every call below.
     */
    protected final AmazonApiFactory apiFactory;

    private final VirtualMachineDiskClient vmDiskClient;

    private final Task task;

    private final TaskObserver taskObserver;

    private final AWSTimeOutPolicy timeOutPolicy;

    private final TagOrchestrator tagOrchestrator;

    /**
     * Supplies the proxy's own instance info. It is used only to read the proxy's availability
     * zone.
     */
    private final VmInfoFetcher vmInfoFetcher;

    protected Logger logger;

    @Override
    public void revert(RevertCommand command) throws InterruptedException, TimeoutException {
        Map<String, String> snapshotTag = tagOrchestrator.buildSnapshotTag(command.snapshotUuid());
        VirtualMachine vm = Registry.repo().virtualMachine().get(command.vmGuid());
        List<VmDiskVolume> vmDiskVolumes = createDiskVolumes(snapshotTag, vm);
        taskObserver.check();
        Image rootDeviceImage = fetchRootDeviceImage(vmDiskVolumes, vm, snapshotTag);
        createSnapshottedInstance(vm, rootDeviceImage, vmDiskVolumes);
    }

    /**
     * The instance metadata is built before the launch because it also fetches the original
     * instance, whose block device mappings are handed to the removal hook.
     */
    protected void createSnapshottedInstance(VirtualMachine vm, Image rootDeviceImage, List<VmDiskVolume> vmDiskVolumes) throws TimeoutException, InterruptedException {
        InstanceMetadata newInstanceMetadata = buildInstanceMetadata(vm, rootDeviceImage);
        String createdInstance = createInstanceWithVolumes(newInstanceMetadata, vmDiskVolumes);
        removeOriginalInstance(createdInstance, vm.getUuid(), newInstanceMetadata.getInstance().blockDeviceMappings());
    }

    private List<VmDiskVolume> createDiskVolumes(Map<String, String> snapshotTag, VirtualMachine vm) throws TimeoutException, InterruptedException {
        // The snapshot lookup is filtered by tag only, so every snapshot carrying this tag becomes
        // a volume.
        List<Snapshot> volumeSnapshots = apiFactory.create().listSnapshots(null, snapshotTag);
        String availabilityZone = getAvailabilityZone(vm);
        return createVolumes(volumeSnapshots, availabilityZone);
    }

    protected Image fetchRootDeviceImage(List<VmDiskVolume> vmDiskVolumes, VirtualMachine vm, Map<String, String> snapshotTag) throws InterruptedException, TimeoutException {
        VmDiskVolume rootDevice = fetchRootDevice(vmDiskVolumes);
        return getImageByTagOrCreate(vm, snapshotTag, rootDevice);
    }

    /**
     * The list is changed in place. Removing the root volume here keeps attachToInstance from
     * attaching it as a data disk, since it becomes the image instead.
     */
    private VmDiskVolume fetchRootDevice(List<VmDiskVolume> vmDiskVolumes) {
        Optional<VmDiskVolume> rootDeviceOptional = findRootDevice(vmDiskVolumes);
        rootDeviceOptional.ifPresent(vmDiskVolumes::remove);
        return rootDeviceOptional.orElse(null);
    }

    /**
     * A restored bootable volume takes priority. The tagged image lookup is used only when no
     * volume is bootable.
     */
    private Image getImageByTagOrCreate(VirtualMachine vm, Map<String, String> snapshotTag, VmDiskVolume rootDevice) throws TimeoutException, InterruptedException {
        if (rootDevice != null) {
            return createVmImage(vm, rootDevice);
        } else {
            return fetchImageFromApi(snapshotTag);
        }
    }

    /**
     * If several images carry the tag, the first one the API returns is used. If there are none,
     * ExternalAPIException is thrown.
     */
    private Image fetchImageFromApi(Map<String, String> snapshotTag) {
        return apiFactory.create().listImages(snapshotTag).stream()
                .findFirst().orElseThrow(() -> new ExternalAPIException("Root device snapshot or image is not present"));
    }

    /**
     * Extension point. The default flow keeps the original instance and only logs.
     */
    protected void removeOriginalInstance(String createdInstance, String uuid, List<InstanceBlockDeviceMapping> instanceBlockDeviceMappings) {
        logger.debug("There is no reason to remove original instance in default flow");
    }

    /**
     * The VM's cluster name is used as the availability zone. Subclasses may override this.
     */
    protected String getAvailabilityZone(VirtualMachine vm) {
        return vm.getHvCluster().getName();
    }

    /**
     * The observer is checked before the launch and again before the attach. A task stopped in
     * between is not left with volumes attached.
     */
    private String createInstanceWithVolumes(InstanceMetadata metadata, List<VmDiskVolume> vmDiskVolumes) throws TimeoutException, InterruptedException, TaskStateChangeException {
        taskObserver.check();
        Instance instance = apiFactory.create().runInstance(metadata, timeOutPolicy.getInstanceCreationTimeout());
        taskObserver.check();
        attachVolumes(instance, vmDiskVolumes);
        return instance.instanceId();
    }

    private void attachVolumes(Instance instance, List<VmDiskVolume> vmDiskVolumes) throws TimeoutException, InterruptedException {
        List<VmDiskVolume> toAttach;
        // EBS volumes attach only within one availability zone. When the new instance is not in
        // the proxy's zone, or a volume is not in the instance's zone, every volume is first moved
        // into the instance's zone.
        if (!isInProxyAvailabilityZone(instance) || !areInInstanceAvailabilityZone(instance, vmDiskVolumes)) {
            toAttach = moveVolumesToProxyZone(instance, vmDiskVolumes);
        } else {
            toAttach = vmDiskVolumes;
        }
        attachToInstance(instance, toAttach);
    }

    private void attachToInstance(Instance instance, List<VmDiskVolume> toAttach) throws TimeoutException, InterruptedException {
        for (VmDiskVolume vmDiskVolume : toAttach) {
            Volume volume = vmDiskVolume.getVolume();
            VirtualMachineDisk vmDisk = vmDiskVolume.getVmDisk();
            // Each volume goes back to the device path its source disk had on the original VM.
            apiFactory.create().attachVolume(volume.volumeId(), instance.instanceId(), vmDisk.getDevicePath(), timeOutPolicy.getVolumeActionsTimeout());
        }
    }

    /**
     * The target is the zone where the new instance was placed, taken from its placement.
     */
    private List<VmDiskVolume> moveVolumesToProxyZone(Instance instance, List<VmDiskVolume> vmDiskVolumes) throws TimeoutException, InterruptedException {
        String availabilityZone = instance.placement().availabilityZone();
        return move(vmDiskVolumes, availabilityZone);
    }

    private List<VmDiskVolume> move(List<VmDiskVolume> volumes, String availabilityZone) throws TimeoutException, InterruptedException {
        ArrayList<VmDiskVolume> movedVolumes = new ArrayList<>();
        for (VmDiskVolume volume : volumes) {
            logger.debug("Moving restored volume: {}, to availability zone: {}", volume.getVolume().volumeId(), availabilityZone);
            // A move is given both the snapshot timeout and the volume timeout. The moved volume
            // it returns replaces the original in the list that gets attached.
            VmDiskVolume movedVolume = apiFactory.create().move(volume, availabilityZone, timeOutPolicy.getSnapCreationTimeout(), timeOutPolicy.getVolumeActionsTimeout());
            movedVolumes.add(movedVolume);
        }
        return movedVolumes;
    }

    private boolean areInInstanceAvailabilityZone(Instance instance, List<VmDiskVolume> vmDiskVolumes) {
        String instanceZone = instance.placement().availabilityZone();
        // allMatch is true on an empty list, so with no data volumes only the proxy-zone test can
        // trigger a move.
        return vmDiskVolumes.stream().allMatch(v -> instanceZone.equals(v.getVolume().availabilityZone()));
    }

    private boolean isInProxyAvailabilityZone(Instance instance) {
        String proxyZone = vmInfoFetcher.getInstanceInfo().getAvailabilityZone();
        String instanceZone = instance.placement().availabilityZone();
        return instanceZone.equals(proxyZone);
    }

    /**
     * The new instance takes its name from the VM, its image from the restored root, the task tag,
     * and the original's key name. The original instance is looked up by the VM's uuid.
     */
    private InstanceMetadata buildInstanceMetadata(VirtualMachine vm, Image rootDeviceImage) {
        InstanceMetadata metadata = new InstanceMetadata();
        metadata.setName(vm.getName());
        metadata.setImageId(rootDeviceImage.imageId());
        Map<String, String> taskTag = tagOrchestrator.buildTaskTag(task);
        metadata.setTags(taskTag);

        Instance originalInstance = apiFactory.create().getInstance(vm.getUuid());
        metadata.setInstance(originalInstance);
        metadata.setKeyName(originalInstance.keyName());
        return metadata;
    }

    /**
     * Only the original instance's virtualization type and architecture are used, to describe the
     * image.
     */
    private Image createVmImage(VirtualMachine vm, VmDiskVolume rootDevice) throws TimeoutException, InterruptedException {
        Instance originalInstance = apiFactory.create().getInstance(vm.getUuid());
        InstanceMetadata originalMetadata = creteMetadata(originalInstance);
        return createImageFromVolume(originalMetadata, vm.getName(), rootDevice);
    }

    private static InstanceMetadata creteMetadata(Instance originalInstance) {
        InstanceMetadata originalMetadata = new InstanceMetadata();
        originalMetadata.setInstance(originalInstance);
        return originalMetadata;
    }

    /**
     * The root volume is snapshotted and then deleted, and the image is registered from that
     * snapshot. Once the snapshot exists the volume is no longer needed, so the image rests only
     * on the new snapshot.
     */
    private Image createImageFromVolume(InstanceMetadata metadata, String restoredName, VmDiskVolume rootDevice) throws TimeoutException, InterruptedException {
        logger.info("Image will be created from root volume");
        String volumeId = rootDevice.getVolume().volumeId();
        Map<String, String> taskTag = tagOrchestrator.buildTaskTag(task);
        VolumeSnapshot volumeSnapshot = VolumeSnapshot.builder().name(restoredName).volumeId(volumeId).tags(taskTag).build();
        Snapshot rootVolumeSnap = apiFactory.create().createSnapshot(volumeSnapshot, timeOutPolicy.getSnapCreationTimeout());
        apiFactory.create().deleteVolume(volumeId, timeOutPolicy.getVolumeActionsTimeout());
        String devicePath = rootDevice.getVmDisk().getDevicePath();

        Instance originalInstance = metadata.getInstance();
        SnapshotImage snapImage = SnapshotImage.builder().name(restoredName).rootDeviceName(devicePath).snapshot(rootVolumeSnap)
                .virtualizationType(originalInstance.virtualizationTypeAsString())
                .architecture(originalInstance.architecture())
                .tags(taskTag)
                .build();
        return apiFactory.create().registerImage(snapImage, timeOutPolicy.getImageCreationTimeout());
    }

    /**
     * Each volume is paired with the VM disk its snapshot came from, which gives the device path
     * later.
     */
    private List<VmDiskVolume> createVolumes(List<Snapshot> snapshots, String availabilityZone) throws TimeoutException, InterruptedException {
        ArrayList<VmDiskVolume> vmDiskVolumes = new ArrayList<>();
        for (Snapshot snap : snapshots) {
            Volume volume = createVolume(snap, availabilityZone);
            VirtualMachineDisk originalVmDisk = getSnapshottedVmDisk(snap);
            VmDiskVolume vmDiskVolume = VmDiskVolume.builder().vmDisk(originalVmDisk).volume(volume).build();
            vmDiskVolumes.add(vmDiskVolume);
        }
        return vmDiskVolumes;
    }

    private Optional<VmDiskVolume> findRootDevice(List<VmDiskVolume> vmDiskVolumes) {
        // If more than one volume is bootable, only the first is treated as the root.
        return vmDiskVolumes.stream().filter(VmDiskVolume::isBootable).findFirst();
    }

    private Volume createVolume(Snapshot snapshot, String availabilityZone) throws TimeoutException, InterruptedException {
        VolumeMetadata metadata = VolumeMetadata.builder()
                .snapshotId(snapshot.snapshotId())
                .availabilityZone(availabilityZone).build();
        return apiFactory.create().createVolume(metadata, timeOutPolicy.getVolumeActionsTimeout());
    }

    private VirtualMachineDisk getSnapshottedVmDisk(Snapshot snap) {
        // The snapshot's source volume id is used as the uuid of the original VM disk.
        String originalDiskUuid = apiFactory.create().getSnapshottedVolumeId(snap.snapshotId());
        return vmDiskClient.getByUuid(originalDiskUuid);
    }

    /**
     * Takes every collaborator as an argument, so tests can pass stubs.
     */
    public static SnapshotReverter of(AmazonApiFactory apiFactory, VirtualMachineDiskClient vmDiskClient, Task task, TaskObserver taskObserver, AWSTimeOutPolicy timeOutPolicy, TagOrchestrator tagOrchestrator, VmInfoFetcher vmInfoFetcher, Logger logger) {
        return new DefaultSnapshotReverter(apiFactory, vmDiskClient, task, taskObserver, timeOutPolicy, tagOrchestrator, vmInfoFetcher, logger);
    }

    /**
     * Production wiring: the default disk client, a cancellation observer for the task, API-based
     * VM info and a class logger.
     */
    public static SnapshotReverter create(AmazonApiFactory apiFactory, Task task, AWSTimeOutPolicy timeOutPolicy, TagOrchestrator tagOrchestrator) {
        return new DefaultSnapshotReverter(apiFactory, DefaultVirtualMachineDiskClient.of(), task, new TaskCancellationObserver(task), timeOutPolicy, tagOrchestrator, new ApiVmInfoFetcher(), LogManager.getLogger(DefaultSnapshotReverter.class));
    }

    /**
     * Protected so subclasses can reuse the flow and override its hooks.
     */
    protected DefaultSnapshotReverter(AmazonApiFactory apiFactory, VirtualMachineDiskClient vmDiskClient, Task task, TaskObserver taskObserver, AWSTimeOutPolicy timeOutPolicy, TagOrchestrator tagOrchestrator, VmInfoFetcher vmInfoFetcher, Logger logger) {
        this.apiFactory = apiFactory;
        this.vmDiskClient = vmDiskClient;
        this.task = task;
        this.taskObserver = taskObserver;
        this.timeOutPolicy = timeOutPolicy;
        this.tagOrchestrator = tagOrchestrator;
        this.vmInfoFetcher = vmInfoFetcher;
        this.logger = logger;
    }
}
