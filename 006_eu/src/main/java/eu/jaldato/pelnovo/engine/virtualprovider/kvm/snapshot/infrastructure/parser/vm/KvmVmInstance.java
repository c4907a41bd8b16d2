/*
 * Holds one domain's name, uuid, parsed XML and its disks keyed by target device, built through
 * the Lombok builder.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.parser.vm;

import eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.parser.vm.xml.DomainXML;

import java.util.List;
import java.util.Map;

import lombok.Builder;
import lombok.Getter;

@Builder
public class KvmVmInstance {

  @Getter private String name;

  @Getter private String uuid;

  @Getter private Map<String, KvmVmInstanceDisk> targetToDiskMap;

  @Getter private DomainXML domainLibvirtXML;

  /**
   * Returns an unmodifiable copy of the map's disks in map iteration order; a null map throws
   * NullPointerException.
   */
  public List<KvmVmInstanceDisk> getDisks() {
    return List.copyOf(targetToDiskMap.values());
  }
}
