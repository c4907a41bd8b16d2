/*
 * Converts a parsed domain XML into a LibvirtInstance. Each disk element is mapped through
 * LibvirtInstanceDiskMapper, and the results are indexed by target device name.
 */
package eu.jaldato.pelnovo.engine.hypervisor.libvirt.instance.mapper;

import eu.jaldato.pelnovo.engine.hypervisor.libvirt.instance.LibvirtInstance;
import eu.jaldato.pelnovo.engine.hypervisor.libvirt.instance.LibvirtInstanceDisk;
import eu.jaldato.pelnovo.engine.hypervisor.libvirt.xml.DomainLibvirtXML;
import eu.jaldato.pelnovo.engine.hypervisor.libvirt.xml.DomainLibvirtXmlUtil;

import java.util.Map;
import java.util.stream.Collectors;

public class LibvirtInstanceMapper {

    private LibvirtInstanceMapper() {}

    public static LibvirtInstance map(DomainLibvirtXML xml) {
        return LibvirtInstance.builder()
                .domainLibvirtXML(xml)
                .name(xml.getName())
                .uuid(xml.getUuid())
                .targetToDiskMap(createTargetToDisk(xml))
                .build();
    }

    private static Map<String, LibvirtInstanceDisk> createTargetToDisk(DomainLibvirtXML xml) {
        // Two disks with the same target make toMap throw IllegalStateException, so target names
        // must be unique within a domain.
        return DomainLibvirtXmlUtil.getDiskLibvirtXmlList(xml).stream()
                .map(LibvirtInstanceDiskMapper::map)
                .collect(Collectors.toMap(LibvirtInstanceDisk::getDeviceTarget, disk -> disk));
    }
}
