/*
 * Reads a KVM domain XML string with a SAX parser and builds a ParsedKvmVm holding the VM name,
 * its uuid, its disks and its network interfaces. The constructor runs the whole parse, so every
 * callback has finished before it returns, and getVMInfo only reads the result. startElement fills
 * the current disk or interface object while the inDiskElement or inInterfaceElement flag is set,
 * and endElement appends that object to the VM when its element closes. characters and endElement
 * share tmpValue for text content. getVMInfo parses the same string again with KvmVmInstanceParser
 * and merges both results, falling back to the SAX result alone if that fails.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.parser.vm;

import eu.jaldato.pelnovo.engine.api.enums.UnderlyingStorageType;

import java.io.IOException;
import java.io.StringReader;
import java.util.Optional;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class KvmVmXMLParser extends DefaultHandler {
    private static final Logger log = LogManager.getLogger(KvmVmXMLParser.class);

    /**
     * Collects the text from characters() since the most recent start tag; endElement reads it
     * for name, uuid and serial.
     */
    private String tmpValue;
    /**
     * The VM being built, shared by all callbacks; it gathers each accepted disk and interface and
     * is what getVMInfo returns or merges.
     */
    private final ParsedKvmVm tmpVM = new ParsedKvmVm();
    /**
     * The disk being filled. It is replaced by a new object at each <disk> start tag, so values
     * from one disk do not carry into the next.
     */
    private ParsedKvmVmDisk tmpDisk = new ParsedKvmVmDisk();
    private ParsedKvmVmInterface tmpInterface = new ParsedKvmVmInterface();
    /**
     * Set at a <disk> start tag and cleared when a supported disk closes; the child elements of a
     * disk are read only while it is true.
     */
    private boolean inDiskElement = false;
    private boolean inInterfaceElement = false;
    /**
     * Kept so that getVMInfo can parse the same text a second time.
     */
    private final String xml;

    public KvmVmXMLParser(String xml) throws ParserConfigurationException, SAXException, IOException {
        this.xml = xml;
        SAXParserFactory factory = SAXParserFactory.newInstance();
        // External general entities are switched off, and any DOCTYPE declaration makes the parse
        // fail with a SAXException instead of being expanded.
        factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
        factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
        SAXParser parser = factory.newSAXParser();
        // Parsing with this object as handler drives startElement, characters and endElement;
        // malformed XML leaves the constructor as a SAXException.
        parser.parse(new InputSource(new StringReader(xml)), this);
    }

    @Override
    public void startElement(String namespaceURI, String localName, String elementName, Attributes attributes) {
        // Clearing here means that at each end tag tmpValue holds only the text read since the
        // latest start tag.
        tmpValue = "";
        // Missing or unknown type and device values map to UNSUPPORTED. Example: <disk type="file"
        // device="cdrom"> gives FILE with device UNSUPPORTED, so all of its children are skipped
        // below.
        if (elementName.equalsIgnoreCase("disk")) {
            tmpDisk = new ParsedKvmVmDisk();
            String type = attributes.getValue("type");
            tmpDisk.setType(ParsedKvmVmDisk.KvmVmDiskType.getByName(type));
            String device = attributes.getValue("device");
            tmpDisk.setDevice(ParsedKvmVmDisk.KvmVmDiskDevice.getByName(device));
            inDiskElement = true;
        }
        if (inDiskElement && tmpDisk.getDevice() != ParsedKvmVmDisk.KvmVmDiskDevice.UNSUPPORTED) {
            if (elementName.equalsIgnoreCase("source")) {
                ParsedKvmVmDisk.KvmVmDiskSource source;
                // Only the first <source> in a disk sets the path and creates the source object,
                // with hostName and hostPort set to "". Later ones reuse it, and the first non-blank
                // file is kept.
                if (tmpDisk.getSource() == null) {
                    // The disk type chooses which attribute holds the path. For example, a BLOCK
                    // disk takes it from dev.
                    String pathAttribute = tmpDisk.getType().getPathAttribute();
                    if (pathAttribute != null) {
                        tmpDisk.setPath(attributes.getValue(pathAttribute));
                    }
                    source = new ParsedKvmVmDisk.KvmVmDiskSource(attributes.getValue("protocol"),
                            attributes.getValue("name"), "", "");
                    tmpDisk.setSource(source);
                } else {
                    source = tmpDisk.getSource();
                }
                fetchCurrentSourceFile(attributes, source).ifPresent(source::setFile);
                // Only the protocol "rbd", in any case, marks the disk as CEPH; other protocols
                // leave the storage type as it is.
                Optional.ofNullable(attributes.getValue("protocol")).ifPresent(this::setUnderlyingStorageType);
            }
            if (elementName.equalsIgnoreCase("host")) {
                // Each <host> replaces the source with a copy that carries that host's name and
                // port, so when there are several hosts the last one's values remain.
                ParsedKvmVmDisk.KvmVmDiskSource kvmVmDiskSource = new ParsedKvmVmDisk.KvmVmDiskSource(tmpDisk.getSource());
                kvmVmDiskSource.setHostName(attributes.getValue("name"));
                kvmVmDiskSource.setHostPort(attributes.getValue("port"));
                tmpDisk.setSource(kvmVmDiskSource);
            }
            if (elementName.equalsIgnoreCase("auth")) {
                // Each <auth> starts a new auth with an empty secret type and uuid, which drops
                // any secret set before it.
                tmpDisk.setAuth(new ParsedKvmVmDisk.KvmVmDiskAuth(attributes.getValue("username"),
                        new ParsedKvmVmDisk.KvmVmDiskSecret("", "")));
            }
            // Applies only after an earlier <auth>. The username is kept and the secret is replaced, because
            // KvmVmDiskAuth is immutable.
            if (elementName.equalsIgnoreCase("secret") && tmpDisk.getAuth() != null) {
                String type = attributes.getValue("type");
                String uuid = attributes.getValue("uuid");
                tmpDisk.setAuth(new ParsedKvmVmDisk.KvmVmDiskAuth(tmpDisk.getAuth().getUsername(),
                        new ParsedKvmVmDisk.KvmVmDiskSecret(type, uuid)));
            }
            // A missing driver type becomes "", which can match PHY and RAW. Example: <driver
            // name="qemu" type="qcow2"/> on a file disk gives FILE_QEMU_QCOW2 and format QCOW2. A
            // <format> (that of a backing store or mirror) sets the format only when no driver did.
            if (elementName.equalsIgnoreCase("driver")) {
                String name = attributes.getValue("name");
                String type = StringUtils.defaultString(attributes.getValue("type"));
                ParsedKvmVmDisk.KvmVmDiskDriver driver = ParsedKvmVmDisk.KvmVmDiskDriver.getByName(tmpDisk.getType(),
                        name, type);
                tmpDisk.setDriver(driver);
                ParsedKvmVmDisk.KvmVmDiskFormat format = ParsedKvmVmDisk.KvmVmDiskFormat.getByName(type);
                tmpDisk.setFormat(format);
            }
            if (elementName.equalsIgnoreCase("format") && tmpDisk.getFormat() == null) {
                String type = StringUtils.defaultString(attributes.getValue("type"));
                ParsedKvmVmDisk.KvmVmDiskFormat format = ParsedKvmVmDisk.KvmVmDiskFormat.getByName(type);
                tmpDisk.setFormat(format);
            }
            if (elementName.equalsIgnoreCase("target")) {
                // A <target> without dev stores null over the default empty target.
                tmpDisk.setTarget(attributes.getValue("dev"));
            }
        }
        // Runs for every element, including those inside a disk.
        parseInterfaceElement(elementName, attributes);
    }

    /**
     * Returns the file attribute only when a source exists and its file is still blank; otherwise
     * it returns empty, so the caller keeps the current value.
     */
    private Optional<String> fetchCurrentSourceFile(Attributes attributes, ParsedKvmVmDisk.KvmVmDiskSource source) {
        String file = attributes.getValue("file");
        if (source == null) {
            return Optional.empty();
        } else if (StringUtils.isBlank(source.getFile())) {
            return Optional.ofNullable(file);
        } else {
            return Optional.empty();
        }
    }

    private void parseInterfaceElement(String elementName, Attributes attributes) {
        // A new interface object starts at each <interface>; source, mac and alias are read only
        // until that interface closes.
        if (elementName.equalsIgnoreCase("interface")) {
            tmpInterface = new ParsedKvmVmInterface();
            inInterfaceElement = true;
        }
        if (inInterfaceElement && elementName.equalsIgnoreCase("source")) {
            setInterfaceSource(attributes);
        }
        if (inInterfaceElement && elementName.equalsIgnoreCase("mac")) {
            tmpInterface.setMacAddress(attributes.getValue("address"));
        }
        if (inInterfaceElement && elementName.equalsIgnoreCase("alias")) {
            tmpInterface.setName(attributes.getValue("name"));
        }
    }

    private void setInterfaceSource(Attributes attributes) {
        // The first non-empty value among bridge, dev and network is used. Example: bridge="" with
        // dev="vnet0" gives vnet0. If all three are empty, the source stays unchanged.
        if (StringUtils.isNotEmpty(attributes.getValue("bridge"))) {
            tmpInterface.setSource(attributes.getValue("bridge"));
        } else if (StringUtils.isNotEmpty(attributes.getValue("dev"))) {
            tmpInterface.setSource(attributes.getValue("dev"));
        } else if (StringUtils.isNotEmpty(attributes.getValue("network"))) {
            tmpInterface.setSource(attributes.getValue("network"));
        }
    }

    public void setUnderlyingStorageType(String networkDiskType){
        if ("rbd".equalsIgnoreCase(networkDiskType)){
            tmpDisk.setStorageType(UnderlyingStorageType.CEPH);
        }
    }

    @Override
    public void endElement(String namespaceURI, String localName, String element) {
        // These closing names are matched case-sensitively. A disk whose device is UNSUPPORTED is
        // not added to the VM.
        if (element.equals("disk") && tmpDisk.getDevice() != ParsedKvmVmDisk.KvmVmDiskDevice.UNSUPPORTED) {
            tmpVM.getDisks().add(tmpDisk);
            inDiskElement = false;
        }
        if (element.equals("interface")) {
            tmpVM.getInterfaces().add(tmpInterface);
            inInterfaceElement = false;
        }
        // Any element named name or uuid, at any depth, overwrites the VM value, so the one closed
        // last wins.
        if (element.equalsIgnoreCase("name")) {
            tmpVM.setName(tmpValue);
        }
        if (element.equalsIgnoreCase("uuid")) {
            tmpVM.setUuid(tmpValue);
        }

        // Serial is read only inside a disk.
        if (inDiskElement && element.equalsIgnoreCase("serial")) {
            tmpDisk.setSerial(tmpValue);
        }
    }

    @Override
    public void characters(char[] characters, int start, int length) {
        // SAX may deliver one text node in several chunks, so each chunk is appended.
        tmpValue += new String(characters, start, length);
    }

    public ParsedKvmVm getVMInfo() {
        try {

            // Any Throwable from the second parse or the join, including Errors, is logged at warn
            // and the SAX result alone is returned.
            KvmVmInstance kvmVmInstance = new KvmVmInstanceParser().parse(xml);
            return new JoinKvmVmInstanceWithKvmVm().join(tmpVM, kvmVmInstance);
        } catch (Throwable throwable) {
            log.warn("Cannot parse xml in new way", throwable);
            return tmpVM;
        }

    }

}
