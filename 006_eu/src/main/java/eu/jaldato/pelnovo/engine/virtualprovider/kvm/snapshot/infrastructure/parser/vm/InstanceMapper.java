/*
 * Builds a KvmVmInstance from a parsed libvirt domain, copying its name and uuid and indexing each
 * disk by its target device name.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.parser.vm;

import eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.parser.vm.xml.DomainXML;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.parser.vm.xml.DomainXmlUtil;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.parser.vm.xml.disk.DiskXML;

import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

public class InstanceMapper {

  public static KvmVmInstance map(DomainXML xml) {
    return KvmVmInstance.builder()
        .domainLibvirtXML(xml)
        .name(xml.getName())
        .uuid(xml.getUuid())
        .targetToDiskMap(createTargetToDisk(xml))
        .build();
  }

  /**
   * Each DiskXML passes through InstanceDiskMapper.map; Collectors.toMap throws
   * IllegalStateException if two disks report the same target, so target names must be unique
   * within a domain.
   */
  private static Map<String, KvmVmInstanceDisk> createTargetToDisk(DomainXML xml) {
    final List<DiskXML> disks = DomainXmlUtil.getDiskLibvirtXmlList(xml);
    return disks.stream()
        .map(InstanceDiskMapper::map)
        .collect(Collectors.toMap(KvmVmInstanceDisk::getDeviceTarget, Function.identity()));
  }
}
