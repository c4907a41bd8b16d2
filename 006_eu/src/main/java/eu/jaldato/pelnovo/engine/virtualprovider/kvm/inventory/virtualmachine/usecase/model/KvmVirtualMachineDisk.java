/*
 * Models one KVM virtual machine disk with getters only; the builder is private, so instances come
 * only from the two static factories.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.inventory.virtualmachine.usecase.model;

import lombok.AccessLevel;
import lombok.Builder;
import lombok.Getter;

import java.util.Objects;

@Getter(value = AccessLevel.PUBLIC)
@Builder(access = AccessLevel.PRIVATE)
public class KvmVirtualMachineDisk {

    /**
     * Put in front of the disk target to build fullDevicePath.
     */
    private static final String KVM_DEV_PREFIX = "/dev/";

    private String externalId;
    private String name;
    private String devicePath;
    private String fullDevicePath;
    private Long remoteSize;
    private boolean present;

    /**
     * Requires every argument except remoteSize; for example, externalId vm1 and diskTarget vda
     * give externalId vm1-vda and fullDevicePath /dev/vda, with present set to true.
     */
    public static KvmVirtualMachineDisk of(final String externalId, final String name, final String devicePath,
                                           final Long remoteSize, final String diskTarget) {
        Objects.requireNonNull(externalId, "External id machine is null");
        Objects.requireNonNull(name, "Name is null");
        Objects.requireNonNull(devicePath, "Device path is null");
        Objects.requireNonNull(diskTarget, "Disk target is null");

        return KvmVirtualMachineDisk.builder()
                .externalId(externalId + "-" + diskTarget)
                .name(name)
                .devicePath(devicePath)
                .fullDevicePath(KVM_DEV_PREFIX + diskTarget)
                .remoteSize(remoteSize)
                .present(true)
                .build();
    }

    /**
     * Stores every argument as given, without null checks, for disks whose id and full path are
     * already derived or that are marked absent.
     */
    public static KvmVirtualMachineDisk of(String externalId, String name, String devicePath,
                                           Long remoteSize, String fullDevicePath, boolean present) {
        return KvmVirtualMachineDisk.builder()
                .externalId(externalId)
                .name(name)
                .devicePath(devicePath)
                .fullDevicePath(fullDevicePath)
                .remoteSize(remoteSize)
                .present(present)
                .build();
    }
}
