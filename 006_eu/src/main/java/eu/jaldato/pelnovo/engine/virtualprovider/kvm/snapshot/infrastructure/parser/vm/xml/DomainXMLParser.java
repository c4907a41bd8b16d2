/*
 * Unmarshals domain XML into DomainXML from a file, a string or a StringReader. Each call builds a
 * new JAXB context and a StAX reader factory with DTD and external entity support turned off. JAXB
 * and stream failures, and I/O failures for files, are wrapped in a VmParserException that names
 * the source.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.parser.vm.xml;

import eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.exception.VmParserException;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamException;

public class DomainXMLParser {

    public DomainXML parse(File file) {
        // Try-with-resources closes the stream whether unmarshalling succeeds or throws. A missing
        // file raises an IOException, which is reported together with its path.
        try (InputStream input = new FileInputStream(file)) {
            var jaxbContext = createContextForDomainXml();
            return (DomainXML) jaxbContext.createUnmarshaller().unmarshal(createXmlInputFactory().createXMLStreamReader(input));
        } catch (JAXBException | XMLStreamException | IOException e) {
            throw new VmParserException(String.format("Cannot parse domain xml file %s", file.getPath()), e);
        }
    }

    public DomainXML parse(String xml) {
        return parse(new StringReader(xml));
    }

    public DomainXML parse(StringReader xmlReader) {
        try {
            var jaxbContext = createContextForDomainXml();
            return (DomainXML) jaxbContext.createUnmarshaller().unmarshal(createXmlInputFactory().createXMLStreamReader(xmlReader));
        } catch (JAXBException | XMLStreamException e) {
            // %s formats the reader through Object.toString, so the message shows the reader's
            // identity, not the XML text.
            throw new VmParserException(String.format("Cannot parse domain xml by reader %s", xmlReader), e);
        }
    }

    private JAXBContext createContextForDomainXml() throws JAXBException {
        // The context is bound to DomainXML only; JAXB reaches the disk and metadata classes
        // through its field annotations.
        return JAXBContext.newInstance(DomainXML.class);
    }

    // DTDs and external entities are not resolved
    private XMLInputFactory createXmlInputFactory() {
        XMLInputFactory factory = XMLInputFactory.newFactory();
        factory.setProperty(XMLInputFactory.SUPPORT_DTD, false);
        factory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, false);
        return factory;
    }

}
