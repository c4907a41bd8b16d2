/*
 * Turns a libvirt domain XML string into a KvmVmInstance in two steps: DomainXMLParser reads the
 * text into DomainXML, then InstanceMapper builds the instance and its disk map.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.parser.vm;

import eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.parser.vm.xml.DomainXML;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.parser.vm.xml.DomainXMLParser;

public class KvmVmInstanceParser {

  public KvmVmInstance parse(String xml) {
    // A new DomainXMLParser is created on each call, so this class keeps no parser state between
    // calls.
    DomainXML domainLibvirtXML = new DomainXMLParser().parse(xml);
    return InstanceMapper.map(domainLibvirtXML);
  }
}
