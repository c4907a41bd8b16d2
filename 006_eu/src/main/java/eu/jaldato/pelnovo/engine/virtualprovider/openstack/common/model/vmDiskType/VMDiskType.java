/*
 * Lists five OpenStack disk kinds as constants in a fixed order.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.vmDiskType;

public enum VMDiskType {
    OPENSTACK_CINDER,
    OPENSTACK_GLANCE,
    OPENSTACK_NOVA,
    OPENSTACK_EPHEMERAL,
    OPENSTACK_SWAP;
}
