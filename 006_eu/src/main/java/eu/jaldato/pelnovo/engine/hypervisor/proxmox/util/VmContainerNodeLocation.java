/*
 * Immutable result of locating one guest: its numeric id, whether it is a qemu VM rather than an
 * lxc container, and the IP of the node hosting it.
 */
package eu.jaldato.pelnovo.engine.hypervisor.proxmox.util;

public class VmContainerNodeLocation {
    private final String id;
    private final boolean qemuType;
    private final String nodeIp;

    public String getId() {
        return id;
    }

    public boolean isQemuType() {
        return qemuType;
    }

    public String getNodeIp() {
        return nodeIp;
    }

    public VmContainerNodeLocation(String id, boolean qemuType, String nodeIp) {
        this.id = id;
        this.qemuType = qemuType;
        this.nodeIp = nodeIp;
    }
}
