package eu.jaldato.pelnovo.engine.virtualprovider.openstack.strategy.sshtransfer;

import lombok.ToString;
import lombok.Value;

/**
 * A disk's path (file, device or network name), its device target (e.g. vda) and the libvirt disk
 * it came from.
 */
@Value
@ToString
class OpenStackDiskPathAndTarget {
    String path;
    String target;
    OpenStackLibvirtDisk libvirtDisk;
}
