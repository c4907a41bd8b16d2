/*
 * Disk types grouped by platform, each declared with a supported flag that isSupported returns;
 * the shared UNKNOWN type is unsupported.
 */
package eu.jaldato.pelnovo.engine.api.enums;

public enum VirtualMachineDiskType {

    /* Openstack disk types */
    OPENSTACK_CINDER(true),
    OPENSTACK_GLANCE(true),
    OPENSTACK_NOVA(true),
    OPENSTACK_EPHEMERAL(false),
    OPENSTACK_SWAP(false),

    /* Azure disk types */
    AZURE_OS_DISK_WINDOWS(true),
    AZURE_DATA_DISK_WINDOWS(true),
    AZURE_OS_DISK_LINUX(true),
    AZURE_DATA_DISK_LINUX(true),

    /* GCE */
    GCP_PERSISTENT(true),
    GCP_EPHEMERAL(false),

    /* OpenNebula */
    OPENNEBULA_PERSISTENT(true),
    OPENNEBULA_VOLATILE(false),

    /* Openshift disk types */
    OPENSHIFT_DISK(true),
    OPENSHIFT_UNSNAPSHOTTABLE_DISK(false),
    OPENSHIFT_CDROM(false),
    OPENSHIFT_LUN(false),

    /* Common type */
    UNKNOWN(false);

    /**
     * False for the ephemeral, swap, volatile, unsnapshottable, CD-ROM and LUN entries and for
     * UNKNOWN, and true for every other constant.
     */
    private final boolean isSupported;

    public boolean isSupported(){
        return this.isSupported;
    }

    VirtualMachineDiskType(boolean isSupported){
        this.isSupported = isSupported;
    }
}
