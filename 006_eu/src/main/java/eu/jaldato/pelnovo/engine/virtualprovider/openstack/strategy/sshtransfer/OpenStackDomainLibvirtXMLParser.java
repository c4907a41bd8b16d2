package eu.jaldato.pelnovo.engine.virtualprovider.openstack.strategy.sshtransfer;

import java.io.StringReader;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;

/**
 * Unmarshals a domain XML into OpenStackDomainLibvirtXML. A parse failure is thrown as
 * OpenStackXmlParserException.
 */
class OpenStackDomainLibvirtXMLParser {

    public OpenStackDomainLibvirtXML parse(String xml) {
        try {
            JAXBContext jaxbContext = JAXBContext.newInstance(OpenStackDomainLibvirtXML.class);
            return (OpenStackDomainLibvirtXML) jaxbContext.createUnmarshaller().unmarshal(new StringReader(xml));
        } catch (JAXBException e) {
            throw new OpenStackXmlParserException("Cannot parse domain xml", e);
        }
    }
}
