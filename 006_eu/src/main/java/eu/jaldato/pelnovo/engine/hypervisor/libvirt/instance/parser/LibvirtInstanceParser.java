/*
 * Turns a libvirt domain XML string into a LibvirtInstance by parsing it with a fresh
 * DomainLibvirtXMLParser and then handing the parsed DomainLibvirtXML to LibvirtInstanceMapper.
 */
package eu.jaldato.pelnovo.engine.hypervisor.libvirt.instance.parser;

import eu.jaldato.pelnovo.engine.hypervisor.libvirt.instance.LibvirtInstance;
import eu.jaldato.pelnovo.engine.hypervisor.libvirt.instance.mapper.LibvirtInstanceMapper;
import eu.jaldato.pelnovo.engine.hypervisor.libvirt.xml.DomainLibvirtXML;
import eu.jaldato.pelnovo.engine.hypervisor.libvirt.xml.DomainLibvirtXMLParser;
import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
public class LibvirtInstanceParser {

    public LibvirtInstance parse(String xml){
        // A new parser is created on each call, so no parsing state is carried over between calls.
        DomainLibvirtXML domainLibvirtXML =  new DomainLibvirtXMLParser().parse(xml);
        return LibvirtInstanceMapper.map(domainLibvirtXML);
    }

}
