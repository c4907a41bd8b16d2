package eu.jaldato.pelnovo.engine.virtualprovider.kvm.inventory.virtualmachine.core;

/**
 * Enum stores information about libvirt driver name and type, driverName and driverType is reported by
 * libvirt driver attribute 'name' and 'type'
 *
 * <disk type='file' device='disk'>
 *    ...
 *    <driver name='qemu' type='qcow2'/>
 *    ...
 * </disk>
 *
 * &gt;virsh dumpxml &lt;vmName&gt; ...
 *          <disk type='block' device='disk'>
 *              <driver name='qemu' type='raw'/>
 *              <source dev='/dev/storage/disk1'/>
 *              <backingStore/>
 *              <target dev='vdc' bus='virtio'/>
 *              <alias name='virtio-disk2'/>
 *              <address type='pci' domain='0x0000' bus='0x00' slot='0x0c' function='0x0'/>
 *          </disk>
 *          ...
 *
 */
enum KvmDiskDriver {
    /**
     * support snapshotChains: false
     * "type": "block",
     * "name": "phy",
     * "type": ""
     */
    PHY(false, KvmDiskType.BLOCK, "phy", ""),
    /**
     * support snapshotChains: false
     * "type": "block",
     * "name": "phy",
     * "type": raw
     */
    PHY_RAW(false, KvmDiskType.BLOCK, "phy", "raw"),
    /**
     * support snapshotChains: false
     * "type": "block",
     * "name": "qemu",
     * "type": raw
     */
    BLOCK_QEMU_RAW(false, KvmDiskType.BLOCK, "qemu", "raw"),
    /**
     * support snapshotChains: true
     * "type": "file",
     * "name": "qemu",
     * "type": qcow2
     */
    FILE_QEMU_QCOW2(true, KvmDiskType.FILE, "qemu", "qcow2"),
    /**
     * support snapshotChains: true
     * "type": "file",
     * "name": qemu,
     * "type": raw
     */
    FILE_QEMU_RAW(true, KvmDiskType.FILE, "qemu", "raw"),
    /**
     * support snapshotChains: true
     * "type": "network"
     * "name": qemu
     * "type": raw
     */
    NETWORK_QEMU_RAW(true, KvmDiskType.NETWORK, "qemu", "raw"),
    /**
     * should not be determined as supported
     */
    UNSUPPORTED(false, KvmDiskType.UNSUPPORTED, "unsupported", "");

    /**
     * Only FILE_QEMU_QCOW2 triggers a backing chain lookup in KvmVirtualMachinesFetcher, even
     * though other constants also set this flag.
     */
    private final boolean snapshotChainsSupported;
    private final KvmDiskType diskType;
    private final String name;
    private final String type;

    /**
     * Matches the constant name, such as "PHY_RAW", not the libvirt name and type fields. This is
     * why PHY and PHY_RAW, which share the name "phy", stay distinct. Null or unknown input throws
     * IllegalStateException instead of returning UNSUPPORTED.
     */
    static KvmDiskDriver getKvmLibvirtDiskDrive(String diskDriveString) {
        for (KvmDiskDriver drive : KvmDiskDriver.values()) {
            if (drive.name().equals(diskDriveString)) {
                return drive;
            }
        }
        throw new IllegalStateException("Couldn't found proper enum");
    }

    /**
     *
     * @return true if current driver support backing chains, false otherwise
     */
    public boolean isSnapshotChainsSupported() {
        return snapshotChainsSupported;
    }

    public KvmDiskType getDiskType() {
        return diskType;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    /**
     * Each constant fixes the disk type it belongs to, so a driver also implies a KvmDiskType.
     */
    KvmDiskDriver(boolean snapshotChainsSupported, KvmDiskType diskType, String name, String type) {
        this.snapshotChainsSupported = snapshotChainsSupported;
        this.diskType = diskType;
        this.name = name;
        this.type = type;
    }
}
