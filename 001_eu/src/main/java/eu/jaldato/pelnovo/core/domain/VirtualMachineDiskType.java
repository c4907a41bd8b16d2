/*
 * Lists disk kinds, each flagged as supported or not; only the Cinder, Glance and Nova kinds are
 * true.
 */
package eu.jaldato.pelnovo.core.domain;

import lombok.Getter;

@Getter
public enum VirtualMachineDiskType {
    OPENSTACK_CINDER(true),
    OPENSTACK_GLANCE(true),
    OPENSTACK_NOVA(true),
    OPENSTACK_EPHEMERAL(false),
    OPENSTACK_SWAP(false),
    UNKNOWN(false);

    private boolean isSupported;

    VirtualMachineDiskType(boolean isSupported) {
        this.isSupported = isSupported;
    }
}
