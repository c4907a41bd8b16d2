/*
 * Holds the inventory record for one virtual machine disk: its identifiers, device paths, type,
 * size, flags, volume details and links to its snapshot list, owning machine and original storage.
 * Instances are normally made through the nested builder, whose build() passes every collected
 * value in fixed order to the package-private constructor. After construction every field stays
 * mutable through public setters, and the fields themselves are package-private, so classes in
 * this package can also read and write them directly. Validity for the InventoryItem contract
 * rests on externalId alone.
 */
package eu.jaldato.pelnovo.engine.inventory.kernel.model.items.vmdisk;

import eu.jaldato.pelnovo.engine.api.enums.VirtualMachineDiskType;
import eu.jaldato.pelnovo.engine.inventory.kernel.model.items.InventoryItem;
import eu.jaldato.pelnovo.engine.inventory.kernel.model.items.hypervisorstorage.InventoryHypervisorStorage;
import eu.jaldato.pelnovo.engine.inventory.kernel.model.items.virtualmachine.InventoryVirtualMachine;
import eu.jaldato.pelnovo.engine.inventory.kernel.model.items.vmdisksnapshot.InventoryVmDiskSnapshotList;

public class InventoryVmDiskDetails implements InventoryItem {
    String internalId;
    String externalId;
    String name;
    String devicePath;
    /**
     * The only constructor always overwrites this default. A builder whose type() was never called
     * passes UNKNOWN, so such an instance still has the UNKNOWN type.
     */
    VirtualMachineDiskType type = VirtualMachineDiskType.UNKNOWN;
    long size;
    boolean present;
    /**
     * May be null: neither the constructor nor isValid inspects it, so a disk with no snapshot
     * list still counts as valid.
     */
    InventoryVmDiskSnapshotList snapshots;
    /**
     * Holds a direct reference to the owning machine object, so several disk records built with
     * the same machine share that one instance.
     */
    InventoryVirtualMachine virtualMachine;
    InventoryHypervisorStorage originalStorage;
    String fullDevicePath;
    String controllerId;
    String slot;
    /**
     * These four flags default to false whenever the builder's matching method is never called; a
     * disk built without supported(true), for example, reports isSupported() as false.
     */
    boolean excludedFromBackup;
    boolean bootable;
    boolean image;
    boolean supported;
    String volumeSource;
    String volumeType;

    @Override
    public boolean isValid() {
        return externalId != null;
    }

    /**
     * Arguments are assigned positionally with no checks, so the order here must match the call in
     * build(); several neighbouring parameters are Strings, so swapping two of them, such as
     * controllerId and slot, still compiles and silently stores values in the wrong fields.
     */
    InventoryVmDiskDetails(String internalId, String externalId, String name, String devicePath, VirtualMachineDiskType type, long size, boolean present, InventoryVmDiskSnapshotList snapshots, InventoryVirtualMachine virtualMachine, InventoryHypervisorStorage originalStorage, String fullDevicePath, String controllerId, String slot, boolean excludedFromBackup, boolean bootable, boolean image, boolean supported, String volumeSource, String volumeType) {
        this.internalId = internalId;
        this.externalId = externalId;
        this.name = name;
        this.devicePath = devicePath;
        this.type = type;
        this.size = size;
        this.present = present;
        this.snapshots = snapshots;
        this.virtualMachine = virtualMachine;
        this.originalStorage = originalStorage;
        this.fullDevicePath = fullDevicePath;
        this.controllerId = controllerId;
        this.slot = slot;
        this.excludedFromBackup = excludedFromBackup;
        this.bootable = bootable;
        this.image = image;
        this.supported = supported;
        this.volumeSource = volumeSource;
        this.volumeType = volumeType;
    }

    /**
     * Returns a new builder on each call, so separate builds never share pending values.
     */
    public static InventoryVmDiskDetailsBuilder builder() {
        return new InventoryVmDiskDetailsBuilder();
    }

    public String getInternalId() {
        return this.internalId;
    }

    public String getExternalId() {
        return this.externalId;
    }

    public String getName() {
        return this.name;
    }

    public String getDevicePath() {
        return this.devicePath;
    }

    public VirtualMachineDiskType getType() {
        return this.type;
    }

    public long getSize() {
        return this.size;
    }

    public boolean isPresent() {
        return this.present;
    }

    public InventoryVmDiskSnapshotList getSnapshots() {
        return this.snapshots;
    }

    public InventoryVirtualMachine getVirtualMachine() {
        return this.virtualMachine;
    }

    public InventoryHypervisorStorage getOriginalStorage() {
        return this.originalStorage;
    }

    public String getFullDevicePath() {
        return this.fullDevicePath;
    }

    public String getControllerId() {
        return this.controllerId;
    }

    public String getSlot() {
        return this.slot;
    }

    public boolean isExcludedFromBackup() {
        return this.excludedFromBackup;
    }

    public boolean isBootable() {
        return this.bootable;
    }

    public boolean isImage() {
        return this.image;
    }

    public boolean isSupported() {
        return this.supported;
    }

    public String getVolumeSource() {
        return this.volumeSource;
    }

    public String getVolumeType() {
        return this.volumeType;
    }

    public void setInternalId(String internalId) {
        this.internalId = internalId;
    }

    /**
     * Changes the result of isValid: passing null makes the record invalid and any non-null value
     * makes it valid.
     */
    public void setExternalId(String externalId) {
        this.externalId = externalId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDevicePath(String devicePath) {
        this.devicePath = devicePath;
    }

    /**
     * Accepts null and stores it as is, which replaces UNKNOWN; getType then returns null.
     */
    public void setType(VirtualMachineDiskType type) {
        this.type = type;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setPresent(boolean present) {
        this.present = present;
    }

    /**
     * Stores the given list object itself, so later changes the caller makes to that list show up
     * through getSnapshots.
     */
    public void setSnapshots(InventoryVmDiskSnapshotList snapshots) {
        this.snapshots = snapshots;
    }

    public void setVirtualMachine(InventoryVirtualMachine virtualMachine) {
        this.virtualMachine = virtualMachine;
    }

    public void setOriginalStorage(InventoryHypervisorStorage originalStorage) {
        this.originalStorage = originalStorage;
    }

    public void setFullDevicePath(String fullDevicePath) {
        this.fullDevicePath = fullDevicePath;
    }

    public void setControllerId(String controllerId) {
        this.controllerId = controllerId;
    }

    public void setSlot(String slot) {
        this.slot = slot;
    }

    public void setExcludedFromBackup(boolean excludedFromBackup) {
        this.excludedFromBackup = excludedFromBackup;
    }

    public void setBootable(boolean bootable) {
        this.bootable = bootable;
    }

    public void setImage(boolean image) {
        this.image = image;
    }

    public void setSupported(boolean supported) {
        this.supported = supported;
    }

    public void setVolumeSource(String volumeSource) {
        this.volumeSource = volumeSource;
    }

    public void setVolumeType(String volumeType) {
        this.volumeType = volumeType;
    }

    /**
     * Unset fields keep Java defaults: null, 0 or false. Type defaults to UNKNOWN, matching the
     * outer class.
     */
    public static class InventoryVmDiskDetailsBuilder {
        private String internalId;
        private String externalId;
        private String name;
        private String devicePath;
        private VirtualMachineDiskType type = VirtualMachineDiskType.UNKNOWN;
        private long size;
        private boolean present;
        private InventoryVmDiskSnapshotList snapshots;
        private InventoryVirtualMachine virtualMachine;
        private InventoryHypervisorStorage originalStorage;
        private String fullDevicePath;
        private String controllerId;
        private String slot;
        private boolean excludedFromBackup;
        private boolean bootable;
        private boolean image;
        private boolean supported;
        private String volumeSource;
        private String volumeType;

        /**
         * Package-private, so code outside this package gets a builder only through
         * InventoryVmDiskDetails.builder().
         */
        InventoryVmDiskDetailsBuilder() {
        }

        /**
         * Each method like this overwrites its field and returns the same builder for chaining;
         * calling one twice keeps only the last value.
         */
        public InventoryVmDiskDetailsBuilder internalId(String internalId) {
            this.internalId = internalId;
            return this;
        }

        public InventoryVmDiskDetailsBuilder externalId(String externalId) {
            this.externalId = externalId;
            return this;
        }

        public InventoryVmDiskDetailsBuilder name(String name) {
            this.name = name;
            return this;
        }

        public InventoryVmDiskDetailsBuilder devicePath(String devicePath) {
            this.devicePath = devicePath;
            return this;
        }

        /**
         * Passing null here overrides the UNKNOWN default, and the built instance then has a null
         * type.
         */
        public InventoryVmDiskDetailsBuilder type(VirtualMachineDiskType type) {
            this.type = type;
            return this;
        }

        public InventoryVmDiskDetailsBuilder size(long size) {
            this.size = size;
            return this;
        }

        public InventoryVmDiskDetailsBuilder present(boolean present) {
            this.present = present;
            return this;
        }

        public InventoryVmDiskDetailsBuilder snapshots(InventoryVmDiskSnapshotList snapshots) {
            this.snapshots = snapshots;
            return this;
        }

        public InventoryVmDiskDetailsBuilder virtualMachine(InventoryVirtualMachine virtualMachine) {
            this.virtualMachine = virtualMachine;
            return this;
        }

        public InventoryVmDiskDetailsBuilder originalStorage(InventoryHypervisorStorage originalStorage) {
            this.originalStorage = originalStorage;
            return this;
        }

        public InventoryVmDiskDetailsBuilder fullDevicePath(String fullDevicePath) {
            this.fullDevicePath = fullDevicePath;
            return this;
        }

        public InventoryVmDiskDetailsBuilder controllerId(String controllerId) {
            this.controllerId = controllerId;
            return this;
        }

        public InventoryVmDiskDetailsBuilder slot(String slot) {
            this.slot = slot;
            return this;
        }

        public InventoryVmDiskDetailsBuilder excludedFromBackup(boolean excludedFromBackup) {
            this.excludedFromBackup = excludedFromBackup;
            return this;
        }

        public InventoryVmDiskDetailsBuilder bootable(boolean bootable) {
            this.bootable = bootable;
            return this;
        }

        public InventoryVmDiskDetailsBuilder image(boolean image) {
            this.image = image;
            return this;
        }

        public InventoryVmDiskDetailsBuilder supported(boolean supported) {
            this.supported = supported;
            return this;
        }

        public InventoryVmDiskDetailsBuilder volumeSource(String volumeSource) {
            this.volumeSource = volumeSource;
            return this;
        }

        public InventoryVmDiskDetailsBuilder volumeType(String volumeType) {
            this.volumeType = volumeType;
            return this;
        }

        /**
         * Performs no validation, so a record with a null externalId is built without error and
         * must be checked with isValid. The builder keeps its values, so calling build again
         * yields a new, separate instance that shares the same snapshot, machine and storage
         * objects.
         */
        public InventoryVmDiskDetails build() {
            return new InventoryVmDiskDetails(this.internalId, this.externalId, this.name, this.devicePath, this.type, this.size, this.present, this.snapshots, this.virtualMachine, this.originalStorage, this.fullDevicePath, this.controllerId, this.slot, this.excludedFromBackup, this.bootable, this.image, this.supported, this.volumeSource, this.volumeType);
        }

        /**
         * Nested objects are rendered through their own toString, and null fields appear as the
         * text null.
         */
        public String toString() {
            return "InventoryVmDiskDetails.InventoryVmDiskDetailsBuilder(internalId=" + this.internalId + ", externalId=" + this.externalId + ", name=" + this.name + ", devicePath=" + this.devicePath + ", type=" + this.type + ", size=" + this.size + ", present=" + this.present + ", snapshots=" + this.snapshots + ", virtualMachine=" + this.virtualMachine + ", originalStorage=" + this.originalStorage + ", fullDevicePath=" + this.fullDevicePath + ", controllerId=" + this.controllerId + ", slot=" + this.slot + ", excludedFromBackup=" + this.excludedFromBackup + ", bootable=" + this.bootable + ", image=" + this.image + ", supported=" + this.supported + ", volumeSource=" + this.volumeSource + ", volumeType=" + this.volumeType + ")";
        }
    }
}
