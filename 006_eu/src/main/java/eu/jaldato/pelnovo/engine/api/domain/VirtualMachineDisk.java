/*
 * Models one virtual machine disk: its identity, size, device location and backup flags, plus a
 * list of snapshot entries that pair the disk with a backup rule and its cbtId. Instances come
 * from the Lombok builder (which defaults supported to true and type to UNKNOWN), from the
 * positional constructor, or from of, which maps a KVM inventory disk. The cbtId accessors search
 * the snapshots list by backup rule guid, so that list must be non-null, and mutable for setCbtId.
 */
package eu.jaldato.pelnovo.engine.api.domain;

import eu.jaldato.pelnovo.engine.api.IUuidable;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.api.enums.VirtualMachineDiskType;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.inventory.virtualmachine.usecase.model.KvmVirtualMachineDisk;

import io.swagger.client.model.BackupRule;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;
import java.util.Objects;

@Data
@Builder(toBuilder = true)
@NoArgsConstructor
@AllArgsConstructor
public class VirtualMachineDisk implements IUuidable {
    private String guid;
    private String name;
    private String uuid;
    private long size;
    private boolean present;
    private boolean excludedFromBackup;
    private NameAndGuid virtualMachine;
    private NameAndGuid originalStorage;
    private boolean bootable;
    private String devicePath;
    private String fullDevicePath;
    private String slot;
    private String controllerId;
    private boolean image;
    @Builder.Default
    private boolean supported = true;
    private String volumeSource;
    private String volumeType;
    private List<VirtualMachineDiskSnapshot> snapshots;
    @Builder.Default
    private VirtualMachineDiskType type = VirtualMachineDiskType.UNKNOWN;

    /**
     * Leaves guid unset; aDeviceName is stored as devicePath and aDevicePath as fullDevicePath.
     */
    public VirtualMachineDisk(String aName, String aInternalId, Long aSize, boolean aIsPresent, NameAndGuid aParentId, String aDeviceName, String aDevicePath) {
        this();
        uuid = aInternalId;
        name = aName;
        // aSize is unboxed into the primitive field, so a null value throws NullPointerException.
        size = aSize;
        present = aIsPresent;
        virtualMachine = aParentId;
        devicePath = aDeviceName;
        this.fullDevicePath = aDevicePath;
    }

    public NameAndGuid getNameAndGuid() {
        return new NameAndGuid(guid, name);
    }

    public String getCbtId(BackupRule aBackupRule) {
        return getCbtId(aBackupRule.getGuid());
    }

    /**
     * Returns the first non-null cbtId among the snapshots whose rule guid equals the argument;
     * with entries for rule A holding null and then "x", the result is "x", and no match gives
     * null.
     */
    public String getCbtId(String aBackupRuleGuid) {
        return snapshots.stream().filter(e -> e.getBackupRule() != null && Objects.equals(e.getBackupRule().getGuid(), aBackupRuleGuid)).map(VirtualMachineDiskSnapshot::getCbtId).filter(Objects::nonNull).findFirst().orElse(null);
    }

    public void setCbtId(BackupRule aBackupRule, String aCbtId) {
        // Updates the first snapshot for the rule even when its cbtId is null; only when no entry
        // exists is a new one appended, with a guid-only rule reference.
        snapshots.stream().filter(e -> e.getBackupRule() != null && Objects.equals(e.getBackupRule().getGuid(), aBackupRule.getGuid())).findFirst().ifPresentOrElse(e -> e.setCbtId(aCbtId), () -> {
            final var backupRule = new NameAndGuid();
            backupRule.setGuid(aBackupRule.getGuid());
            snapshots.add(new VirtualMachineDiskSnapshot(new NameAndGuid(guid, name), backupRule, aCbtId));
        });
    }

    @Override
    public String toString() {
        // Prints only identity and flags; size, device paths and snapshots are left out.
        return "VirtualMachineDisk{" +
                "guid='" + guid + '\'' +
                ", uuid='" + uuid + '\'' +
                ", name='" + name + '\'' +
                ", present=" + present +
                ", excludedFromBackup=" + excludedFromBackup +
                ", supported=" + supported +
                '}';
    }

    /**
     * The KVM external id becomes uuid, and the VM is referenced by guid alone.
     */
    public static VirtualMachineDisk of(KvmVirtualMachineDisk aVmDisk, String aVmGuid) {
        return new VirtualMachineDisk(
                aVmDisk.getName(),
                aVmDisk.getExternalId(),
                aVmDisk.getRemoteSize(),
                aVmDisk.isPresent(),
                new NameAndGuid(aVmGuid),
                aVmDisk.getDevicePath(),
                aVmDisk.getFullDevicePath()
        );
    }
}
