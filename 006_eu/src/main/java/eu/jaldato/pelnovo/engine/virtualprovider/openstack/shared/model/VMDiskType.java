/*
 * Kinds of disk the OpenStack provider distinguishes by storage origin.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.model;

public enum VMDiskType {

    OPENSTACK_CINDER, OPENSTACK_GLANCE, OPENSTACK_NOVA, OPENSTACK_EPHEMERAL, OPENSTACK_SWAP

}
