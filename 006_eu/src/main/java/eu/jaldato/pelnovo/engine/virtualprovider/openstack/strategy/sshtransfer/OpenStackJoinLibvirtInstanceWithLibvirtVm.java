package eu.jaldato.pelnovo.engine.virtualprovider.openstack.strategy.sshtransfer;

import java.util.Map;

/**
 * Links the disks read by the SAX parser to the disks of the JAXB-parsed instance, by device
 * target.
 */
class OpenStackJoinLibvirtInstanceWithLibvirtVm {

    /**
     * A null instance returns the VM untouched. Otherwise the same VM object is changed and
     * returned.
     */
    public OpenStackLibvirtVM join(OpenStackLibvirtVM libvirtVM, OpenStackLibvirtInstance libvirtInstance) {
        if (libvirtInstance == null) {
            return libvirtVM;
        }
        libvirtVM.setLibvirtInstance(libvirtInstance);
        Map<String, OpenStackLibvirtInstanceDisk> targetToDiskMap = libvirtInstance.getTargetToDiskMap();
        if (targetToDiskMap == null || targetToDiskMap.isEmpty()) {
            return libvirtVM;
        }
        libvirtVM.getDisks().forEach(diskConfig -> {
            String target = diskConfig.getTarget();
            if (target == null) {
                return;
            }
            OpenStackLibvirtInstanceDisk disk = targetToDiskMap.get(target);
            if (disk != null) {
                diskConfig.setLibvirtInstanceDisk(disk);
            }
        });
        return libvirtVM;
    }
}
