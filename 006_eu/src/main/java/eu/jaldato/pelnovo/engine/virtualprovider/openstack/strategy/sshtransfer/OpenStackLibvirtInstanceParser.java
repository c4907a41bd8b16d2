/*
 * Parses libvirt domain XML text into the XML model, then maps that model to an
 * OpenStackLibvirtInstance.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.strategy.sshtransfer;

class OpenStackLibvirtInstanceParser {

    public OpenStackLibvirtInstance parse(String xml){
        OpenStackDomainLibvirtXML domainLibvirtXML = new OpenStackDomainLibvirtXMLParser().parse(xml);
        return OpenStackLibvirtInstanceMapper.map(domainLibvirtXML);
    }

}
