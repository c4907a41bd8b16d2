/*
 * Unmarshals domain XML from a file, a string or a reader into DomainLibvirtXML. Any JAXBException
 * is wrapped in XmlParserException, whose message names the file path or the reader. Each call
 * builds a fresh JAXBContext, so nothing is shared between calls.
 */
package eu.jaldato.pelnovo.engine.hypervisor.libvirt.xml;

import eu.jaldato.pelnovo.engine.hypervisor.libvirt.xml.exception.XmlParserException;

import java.io.File;
import java.io.StringReader;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;

public class DomainLibvirtXMLParser {

    public DomainLibvirtXML parse(File file) {
        try {
            JAXBContext jaxbContext = createContextForDomainXml();
            return (DomainLibvirtXML) jaxbContext.createUnmarshaller().unmarshal(file);
        } catch (JAXBException e) {
            throw new XmlParserException(String.format("Cannot parse domain xml file %s", file.getPath()), e);
        }
    }

    /**
     * Delegates to the reader overload, so a malformed string is reported with the reader's
     * toString rather than with the XML text.
     */
    public DomainLibvirtXML parse(String xml) {
        return parse(new StringReader(xml));
    }

    public DomainLibvirtXML parse(StringReader xmlReader) {
        try {
            JAXBContext jaxbContext = createContextForDomainXml();
            return (DomainLibvirtXML) jaxbContext.createUnmarshaller().unmarshal(xmlReader);
        } catch (JAXBException e) {
            throw new XmlParserException(String.format("Cannot parse domain xml by reader %s", xmlReader), e);
        }
    }

    private JAXBContext createContextForDomainXml() throws JAXBException {
        return JAXBContext.newInstance(DomainLibvirtXML.class);
    }
}
