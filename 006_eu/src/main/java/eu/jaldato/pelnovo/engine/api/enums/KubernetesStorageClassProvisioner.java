/*
 * Lists Kubernetes storage-class provisioners, each constant carrying its provisioner string, and
 * maps each constant to an UnderlyingStorageType. The mapping is a switch over this, so a new
 * constant added without a case lands in the default branch and yields UNDEFINED.
 */
package eu.jaldato.pelnovo.engine.api.enums;

public enum KubernetesStorageClassProvisioner {
    AWS_EBS("kubernetes.io/aws-ebs"),
    GCE_PD("kubernetes.io/gce-pd"),
    GLUSTERFS("kubernetes.io/glusterfs"),
    OPENSTACK_CINDER("kubernetes.io/cinder"),
    VSPHERE("kubernetes.io/vsphere-volume"),
    CEPH_RBD("kubernetes.io/rbd"),
    /**
     * Two CSI provisioner strings for Ceph RBD, which share one storage type with CEPH_RBD.
     */
    RBD_CSI_CEPH("rbd.csi.ceph.com"),
    OPENSHIFT_RBD_CSI_CEPH("openshift-storage.rbd.csi.ceph.com"),
    QUOBYTE("kubernetes.io/quobyte"),
    AZURE_DISK("kubernetes.io/azure-disk"),
    AZURE_FILE("kubernetes.io/azure-file"),
    PORTWORX_VOLUME("kubernetes.io/portworx-volume"),
    SCALEIO("kubernetes.io/scaleio"),
    STORAGEOS("kubernetes.io/storageos"),
    LOCAL("kubernetes.io/no-provisioner"),
    NONE("none"); //fully manual approach
    /**
     * The provisioner string for the constant. No method here looks a constant up by this string,
     * so matching an incoming value means comparing getProvisioner() results.
     */
    private final String provisioner;

    /**
     * Most cases pick the UnderlyingStorageType constant of the same name. The three Ceph
     * provisioners share CEPH, and NONE has no case of its own.
     */
    public UnderlyingStorageType getStorageTypeFromProvisioner() {
        UnderlyingStorageType type;
        switch(this) {
            case AWS_EBS:
                type = UnderlyingStorageType.AWS_EBS;
                break;
            case GCE_PD:
                type = UnderlyingStorageType.GCE_PD;
                break;
            case GLUSTERFS:
                type = UnderlyingStorageType.GLUSTERFS;
                break;
            case OPENSTACK_CINDER:
                type = UnderlyingStorageType.OPENSTACK_CINDER;
                break;
            case VSPHERE:
                type = UnderlyingStorageType.VSPHERE;
                break;
            // These three labels fall through to one assignment, so the returned storage type
            // cannot tell the Ceph provisioners apart.
            case CEPH_RBD:
            case RBD_CSI_CEPH:
            case OPENSHIFT_RBD_CSI_CEPH:
                type = UnderlyingStorageType.CEPH;
                break;
            case QUOBYTE:
                type = UnderlyingStorageType.QUOBYTE;
                break;
            case AZURE_DISK:
                type = UnderlyingStorageType.AZURE_DISK;
                break;
            case AZURE_FILE:
                type = UnderlyingStorageType.AZURE_FILE;
                break;
            case PORTWORX_VOLUME:
                type = UnderlyingStorageType.PORTWORX_VOLUME;
                break;
            case SCALEIO:
                type = UnderlyingStorageType.SCALEIO;
                break;
            case STORAGEOS:
                type = UnderlyingStorageType.STORAGEOS;
                break;
            case LOCAL:
                type = UnderlyingStorageType.LOCAL;
                break;
            // Of the current constants only NONE reaches here, so
            // NONE.getStorageTypeFromProvisioner() returns UNDEFINED.
            default:
                type = UnderlyingStorageType.UNDEFINED;
                break;
        }
        return type;
    }

    public String getProvisioner() {
        return provisioner;
    }

    KubernetesStorageClassProvisioner(String provisioner) {
        this.provisioner = provisioner;
    }
}
