package eu.jaldato.pelnovo.engine.virtualprovider.kvm.inventory.virtualmachine.core;

/**
 * There are currently four disk types, supported values are FILE, BLOCK, NETWORK, UNSUPPORTED.
 * Disk type is reported when dumping virtual machine attribute 'type'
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
enum KvmDiskType {

    /**
     * The second value names the source attribute that holds the path, matching <source
     * dev='...'/> for BLOCK in the example above.
     */
    FILE("file", "file"),
    BLOCK("block", "dev"),
    NETWORK("network", "network"),
    UNSUPPORTED("unsupported", "");

    private final String typeName;
    private final String pathAttributeName;

    /**
     * Matches the constant name, such as "BLOCK", not typeName "block". Null or unknown input
     * throws IllegalStateException, so UNSUPPORTED is returned only for the literal "UNSUPPORTED".
     */
    static KvmDiskType getKvmLibvirtDiskType(String diskTypeString) {
        for (KvmDiskType type : KvmDiskType.values()) {
            if (type.name().equals(diskTypeString)) {
                return type;
            }
        }
        throw new IllegalStateException("Couldn't found proper enum");
    }

    public String getTypeName() {
        return typeName;
    }

    public String getPathAttributeName() {
        return pathAttributeName;
    }

    KvmDiskType(String typeName, String pathAttributeName) {
        this.typeName = typeName;
        this.pathAttributeName = pathAttributeName;
    }


}
