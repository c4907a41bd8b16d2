/*
 * Groups the EC2 volumes attached to known VMs into VirtualMachineDisk objects, keyed by VM guid.
 * list first maps instance ids to root device names for instances in the zone reported by
 * VmInfoFetcher. It then fetches all volumes and keeps those that have an ATTACHED attachment and
 * pass the filterVolume hook. Each kept volume is matched to a VM through its attachment's
 * instance id and mapped by AmazonMapper. It is marked bootable when its device equals that
 * instance's root device, then added to a sorted nested map.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.amazon.api.disklister;

import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.hypervisormanager.amazon.AmazonApiFactory;
import eu.jaldato.pelnovo.engine.hypervisormanager.amazon.AmazonMapper;
import eu.jaldato.pelnovo.engine.hypervisormanager.amazon.api.vminfofetcher.VmInfoFetcher;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Function;
import java.util.stream.Collectors;

import lombok.AccessLevel;
import lombok.RequiredArgsConstructor;

import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.jetbrains.annotations.NotNull;

import software.amazon.awssdk.services.ec2.model.Instance;
import software.amazon.awssdk.services.ec2.model.Volume;
import software.amazon.awssdk.services.ec2.model.VolumeAttachment;
import software.amazon.awssdk.services.ec2.model.VolumeAttachmentState;

/**
 * Package-private constructor; code outside the package creates instances through of or a subclass
 * such as ZadaraDiskLister.
 */
@RequiredArgsConstructor(access = AccessLevel.PACKAGE)
public class DefaultDiskLister implements DiskLister {

    private static final Logger log = LogManager.getLogger(DefaultDiskLister.class);

    private final AmazonApiFactory apiFactory;
    private final AmazonMapper mapper;
    private final VmInfoFetcher vmInfoFetcher;

    /**
     * Input keys are EC2 instance ids, and the result is keyed by VM guid and then by disk uuid,
     * both sorted because TreeMaps are used. Volumes attached to instances absent from the input
     * are logged and skipped, so an empty input gives an empty result.
     */
    @Override
    public Map<String, Map<String, VirtualMachineDisk>> list(Map<String, NameAndGuid> vmUuidToNameAndGuidMap) {
        TreeMap<String, Map<String, VirtualMachineDisk>> vmUuidToVmDisks = new TreeMap<>();
        // Only instances in the same zone as getInstanceInfo and with a root device name are kept.
        // Volumes of other instances are still listed, but their root device lookup below yields
        // null.
        Map<String, String> instanceToRootDevice = apiFactory.create().listInstances()
                .stream()
                .filter(instance -> StringUtils.equalsIgnoreCase(instance.placement().availabilityZone(), vmInfoFetcher.getInstanceInfo().getAvailabilityZone()))
                .filter(instance -> instance.rootDeviceName() != null)
                .collect(Collectors.toMap(Instance::instanceId, Instance::rootDeviceName));
        List<Volume> volumes = apiFactory.create().listVolumes();
        Map<Volume, VolumeAttachment> volumeAttachments = fetchAttachedVulumesToAttachmentMap(volumes);
        for (Map.Entry<Volume, VolumeAttachment> entry : volumeAttachments.entrySet()) {
            Volume volume = entry.getKey();
            VolumeAttachment attachment = entry.getValue();
            String vmUuid = attachment.instanceId();
            NameAndGuid vm = vmUuidToNameAndGuidMap.get(vmUuid);
            if (vm == null) {
                log.warn("No VM found with UUID = {}", vmUuid);
                continue;
            }
            String rootDevice = instanceToRootDevice.get(vmUuid);
            VirtualMachineDisk vmDisk = mapToDomain(volume, attachment.device(), vm, rootDevice);
            addToResult(vmUuidToVmDisks, vm, vmDisk);
        }

        return vmUuidToVmDisks;
    }

    private static void addToResult(TreeMap<String, Map<String, VirtualMachineDisk>> vmUuidToVmDisks, NameAndGuid vm, VirtualMachineDisk vmDisk) {
        vmUuidToVmDisks
                .computeIfAbsent(vm.getGuid(), k -> new TreeMap<String, VirtualMachineDisk>())
                .put(vmDisk.getUuid(), vmDisk);
    }

    @NotNull
    private Map<Volume, VolumeAttachment> fetchAttachedVulumesToAttachmentMap(List<Volume> volumes) {
        // The attachment lookup runs twice per volume because the last filter must drop volumes
        // with no ATTACHED attachment, and Collectors.toMap rejects null values.
        Map<Volume, VolumeAttachment> volumeAttachments = volumes
                .stream()
                .filter(volume -> !volume.attachments().isEmpty())
                .filter(this::filterVolume)
                .filter(volume -> getVolumeAttachment(volume) != null)
                .collect(Collectors.toMap(Function.identity(), this::getVolumeAttachment));
        return volumeAttachments;
    }

    /**
     * Returns any one attachment in the ATTACHED state, or null when every attachment is in
     * another state, such as detaching.
     */
    private VolumeAttachment getVolumeAttachment(Volume volume) {
        return volume.attachments()
                .stream()
                .filter(a -> a.state() == VolumeAttachmentState.ATTACHED)
                .findAny()
                .orElse(null);
    }


    private VirtualMachineDisk mapToDomain(Volume volume, String device, NameAndGuid vm, String rootDevice) {
        VirtualMachineDisk vmDisk = mapper.toVmDisk(volume);
        vmDisk.setDevicePath(device);
        vmDisk.setVirtualMachine(vm);
        // For example, an attachment device of /dev/xvda on an instance whose root device is
        // /dev/xvda gives true.
        boolean bootable = StringUtils.equals(rootDevice, device);
        vmDisk.setBootable(bootable);
        return vmDisk;
    }

    /**
     * Extension hook that runs only on volumes with at least one attachment, so overrides may read
     * attachments().get(0); the default keeps every volume.
     */
    protected boolean filterVolume(Volume volume) {
        return true;
    }

    public static DiskLister of(AmazonApiFactory apiFactory, AmazonMapper mapper, VmInfoFetcher vmInfoFetcher) {
        return new DefaultDiskLister(apiFactory, mapper, vmInfoFetcher);
    }

}
