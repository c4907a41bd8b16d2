package eu.jaldato.pelnovo.engine.virtualprovider.openstack.strategy.sshtransfer;

import eu.jaldato.pelnovo.engine.hypervisor.libvirt.snapshotmanager.DiskSnapshot;

import lombok.Value;

/**
 * A planned disk snapshot with the virsh --diskspec flag that creates it and the libvirt disk it
 * belongs to.
 */
@Value
class OpenStackDiskSnapshotAndDiskSpecFlag {
    DiskSnapshot diskSnapshot;
    String diskSpecFlag;
    OpenStackLibvirtDisk disk;
}
