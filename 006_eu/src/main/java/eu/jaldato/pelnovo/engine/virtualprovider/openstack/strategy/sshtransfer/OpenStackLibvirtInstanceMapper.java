/*
 * Turns a parsed libvirt domain into an OpenStackLibvirtInstance holding its name, its uuid and a
 * map from target device name to mapped disk.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.strategy.sshtransfer;

import java.util.Map;
import java.util.stream.Collectors;

class OpenStackLibvirtInstanceMapper {
    public static OpenStackLibvirtInstance map(OpenStackDomainLibvirtXML xml){
        return OpenStackLibvirtInstance.builder()
                .domainLibvirtXML(xml)
                .name(xml.getName())
                .uuid(xml.getUuid())
                .targetToDiskMap(createTargetToDisk(xml))
                .build();
    }

    private static Map<String, OpenStackLibvirtInstanceDisk> createTargetToDisk(OpenStackDomainLibvirtXML xml){
        // Each disk's target dev is the key, so two disks sharing a target make Collectors.toMap
        // throw IllegalStateException.
        return OpenStackDomainLibvirtXmlUtil
                .getDiskLibvirtXmlList(xml)
                .stream()
                .map(OpenStackLibvirtInstanceDiskMapper::map)
                .collect(Collectors.toMap(OpenStackLibvirtInstanceDisk::getDeviceTarget, disk -> disk));
    }

    public OpenStackLibvirtInstanceMapper() {}
}
