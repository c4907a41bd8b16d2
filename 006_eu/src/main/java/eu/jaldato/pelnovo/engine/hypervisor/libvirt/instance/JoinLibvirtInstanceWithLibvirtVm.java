/*
 * Links a parsed LibvirtVM to a LibvirtInstance by attaching the instance and, for each VM disk,
 * the instance disk that has the same target device name. The VM is changed in place, and the same
 * object is returned.
 */
package eu.jaldato.pelnovo.engine.hypervisor.libvirt.instance;

import eu.jaldato.pelnovo.engine.hypervisor.libvirt.LibvirtDiskConfig;
import eu.jaldato.pelnovo.engine.hypervisor.libvirt.LibvirtVM;

import java.util.Map;

public class JoinLibvirtInstanceWithLibvirtVm {

    public LibvirtVM join(LibvirtVM libvirtVM, LibvirtInstance libvirtInstance) {
        if (libvirtInstance == null) return libvirtVM;

        libvirtVM.setLibvirtInstance(libvirtInstance);
        return joinDisks(libvirtVM, libvirtInstance);
    }

    private LibvirtVM joinDisks(LibvirtVM libvirtVM, LibvirtInstance libvirtInstance) {
        Map<String, LibvirtInstanceDisk> targetToDiskMap = libvirtInstance.getTargetToDiskMap();
        return matchDisksFromOldXmlToNewXml(libvirtVM, targetToDiskMap);
    }

    private LibvirtVM matchDisksFromOldXmlToNewXml(LibvirtVM libvirtVM, Map<String, LibvirtInstanceDisk> targetToDiskMap) {
        if (targetToDiskMap.isEmpty()) return libvirtVM;

        libvirtVM.getDisks().forEach(diskConfig -> matchDiskFromOldXmlWithNewXml(diskConfig, targetToDiskMap));
        return libvirtVM;
    }

    private void matchDiskFromOldXmlWithNewXml(LibvirtDiskConfig oldXml, Map<String, LibvirtInstanceDisk> targetToDiskMap) {
        String target = oldXml.getTarget();
        // A disk without a target, or whose target has no entry in the map, keeps its current
        // instance disk unchanged.
        if (target == null) return;
        LibvirtInstanceDisk disk = targetToDiskMap.get(target);
        if (disk != null) {
            oldXml.setLibvirtInstanceDisk(disk);
        }
    }

}
