/*
 * Holds an OpenStack storage device together with the libvirt disk config proxy that belongs to
 * it. Both final fields are set once in the constructor, and Lombok's @Getter generates the only
 * accessors.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.strategy.sshtransfer.importflow;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.OpenstackStorageDevice;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.strategy.sshtransfer.OpenStackLibvirtDiskConfigProxy;
import lombok.Getter;

@Getter
class SshOpenstackStorageDevice {
    private final OpenstackStorageDevice storageDevice;
    private final OpenStackLibvirtDiskConfigProxy libvirtDiskConfigProxy;

    public SshOpenstackStorageDevice(OpenstackStorageDevice storageDevice, OpenStackLibvirtDiskConfigProxy libvirtDiskConfigProxy) {
        this.storageDevice = storageDevice;
        this.libvirtDiskConfigProxy = libvirtDiskConfigProxy;
    }
}
