/*
 * Converts between XML text and Java objects and writes DOM documents to files, using JAXB or a
 * Jackson XmlMapper for binding. Both parse methods share one rule: a null or empty body gives a
 * fresh instance from the target class's no-arg constructor instead of a parse. Each call builds
 * its own JAXBContext, XmlMapper or TransformerFactory, so no parser state is shared between
 * calls.
 */
package eu.jaldato.pelnovo.engine.util;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.dataformat.xml.XmlMapper;

import java.io.File;
import java.io.StringReader;
import java.util.Iterator;
import java.util.NoSuchElementException;

import javax.xml.XMLConstants;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.Unmarshaller;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamReader;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class XMLParserUtil {

    private static final Logger LOGGER = LogManager.getLogger();

    /**
     * The root element must unmarshal to dstClass or the cast throws ClassCastException. On a null
     * or "" body, dstClass needs a no-arg constructor that reflection can reach, else the
     * reflective call throws.
     */
    public static <T> T parseXmlJAXB(String body, Class<T> dstClass) throws Exception {
        if (StringUtils.isEmpty(body)) {
            LOGGER.warn("XML String is empty");
            return dstClass.getDeclaredConstructor().newInstance();
        }
        JAXBContext jaxbContext = JAXBContext.newInstance(dstClass);
        Unmarshaller unmarshaller = jaxbContext.createUnmarshaller();
        StringReader reader = new StringReader(body);
        return dstClass.cast(unmarshaller.unmarshal(reader));
    }

    public static <T> T parseXmlJackson(String body, Class<T> dstClass) throws Exception {
        if (StringUtils.isEmpty(body)) {
            LOGGER.warn("XML String is empty");
            return dstClass.getDeclaredConstructor().newInstance();
        }
        XmlMapper mapper = getMapper();
        XMLInputFactory factory = XMLInputFactory.newFactory();
        // Both properties are set before the reader is created, so the StAX reader that Jackson
        // consumes doesn't process DTDs or external entities in body.
        factory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, false);
        factory.setProperty(XMLInputFactory.SUPPORT_DTD, false);
        XMLStreamReader reader = factory.createXMLStreamReader(new StringReader(body));
        return mapper.readValue(reader, dstClass);
    }

    public static String toXmlString(Object from) throws JsonProcessingException {
        XmlMapper mapper = getMapper();
        return mapper.writeValueAsString(from);
    }

    /**
     * Works like the one-argument form but names the root element rootName instead of the name
     * Jackson derives from the object's class.
     */
    public static String toXmlString(Object from, String rootName) throws JsonProcessingException {
        XmlMapper mapper = getMapper();
        return mapper.writer()
                .withRootName(rootName)
                .writeValueAsString(from);
    }

    /**
     * Builds a new mapper on each call. The enabled feature lets unrecognized enum text
     * deserialize to the enum's declared default value.
     */
    private static XmlMapper getMapper() {
        XmlMapper mapper = new XmlMapper();
        mapper.enable(DeserializationFeature.READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE);
        return mapper;
    }

    /**
     * Adapts a DOM NodeList for for-each loops. Each iterator() call starts again at index 0, and
     * the length is re-read on every hasNext, so the list is walked by position.
     */
    public static Iterable<Node> iterable(final NodeList nodeList) {
        return () -> new Iterator<>() {
            private int index = 0;

            @Override
            public boolean hasNext() {
                return index < nodeList.getLength();
            }

            @Override
            public Node next() {
                // Past the end, next throws NoSuchElementException as the Iterator contract
                // requires, instead of returning whatever item gives for an out-of-range index.
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                return nodeList.item(index++);
            }
        };
    }

    /**
     * Writes document to destFile through an identity Transformer. It first tries the Apache
     * feature that stops external DTD loading. Any exception from that, as from a factory that
     * doesn't know the feature, makes it turn on secure processing instead.
     */
    public static void saveChangesToXmlFile(File destFile, Document document) throws TransformerException {
        TransformerFactory transformersFactory = TransformerFactory.newInstance();
        try {
            transformersFactory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
        } catch (Exception ex) {
            tryEnableSecureProcessing(transformersFactory);
        }
        Transformer transformer = transformersFactory.newTransformer();
        StreamResult output = new StreamResult(destFile);
        DOMSource input = new DOMSource(document);
        transformer.transform(input, output);
    }

    private static void tryEnableSecureProcessing(TransformerFactory transformersFactory) {
        try {
            transformersFactory.setFeature(XMLConstants.FEATURE_SECURE_PROCESSING, true);
        } catch (Exception pce) {
            // When neither feature can be set, the file isn't written and the caller gets
            // UnsupportedOperationException.
            throw new UnsupportedOperationException("Secure processing cannot be enabled", pce);
        }
    }

    private XMLParserUtil() {
    }

}
