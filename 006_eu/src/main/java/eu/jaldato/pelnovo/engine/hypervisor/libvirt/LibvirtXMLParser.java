/*
 * Parses a libvirt domain XML document with a SAX handler during construction and collects the VM
 * name, UUID, disks and network interfaces into one LibvirtVM. The start and end callbacks share
 * mutable state: the disk and interface being built, flags marking whether parsing is inside a
 * disk or an interface, a backingStore nesting depth, and the text gathered since the last start
 * tag. A disk is added to the VM at its closing tag only when its device type is supported, and an
 * interface is added at its closing tag. getVMInfo then parses the same XML again with
 * LibvirtInstanceParser and joins both results, falling back to the SAX result if that fails.
 */
package eu.jaldato.pelnovo.engine.hypervisor.libvirt;

import eu.jaldato.pelnovo.engine.api.enums.UnderlyingStorageType;
import eu.jaldato.pelnovo.engine.common.libvirt.LibvirtDiskFormat;
import eu.jaldato.pelnovo.engine.hypervisor.libvirt.instance.JoinLibvirtInstanceWithLibvirtVm;
import eu.jaldato.pelnovo.engine.hypervisor.libvirt.instance.LibvirtInstance;
import eu.jaldato.pelnovo.engine.hypervisor.libvirt.instance.parser.LibvirtInstanceParser;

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

public class LibvirtXMLParser extends DefaultHandler {

    private static final Logger log = LogManager.getLogger(LibvirtXMLParser.class);

    /**
     * Integer.MAX_VALUE is the marker for an index the XML did not set, and the index fields are
     * reset to it after each supported disk.
     */
    private static final int INDEX_NOT_CONFIGURED = Integer.MAX_VALUE;

    /**
     * Reset to an empty string at every start tag and appended to by characters, so at an end tag
     * it holds only the text since the most recent start tag, such as the serial text inside a
     * disk.
     */
    private String tmpValue;
    /**
     * The single result object, filled in place while the parse runs and returned or joined by
     * getVMInfo.
     */
    private final LibvirtVM tmpVM = new LibvirtVM();
    private LibvirtDiskConfig tmpDisk = new LibvirtDiskConfig();
    private LibvirtInterface tmpInterface = new LibvirtInterface();
    private boolean inDiskElement = false;
    private boolean inInterfaceElement = false;

    private int tmpDiskIndex = INDEX_NOT_CONFIGURED;
    private int backingStoreIndex = INDEX_NOT_CONFIGURED;
    /**
     * Counts the backingStore elements currently open inside a supported disk; the disk path and
     * the format element are only read at depth zero, so a backing image's values do not replace
     * those of the top image.
     */
    private int backingStoreDepth = 0;

    private String tmpSourceFile;

    private String xml;

    /**
     * The whole document is parsed here, so getVMInfo can be called as soon as construction
     * succeeds; malformed XML surfaces as a SAXException from this constructor.
     */
    public LibvirtXMLParser(String xml) throws ParserConfigurationException, SAXException, IOException {
        this.xml = xml;

        SAXParserFactory spf = SAXParserFactory.newInstance();
        // With external general entities off and DOCTYPE declarations disallowed, any document
        // that contains a DOCTYPE fails to parse.
        spf.setFeature("http://xml.org/sax/features/external-general-entities", false);
        spf.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
        SAXParser parser = spf.newSAXParser();

        parser.parse(new InputSource(new StringReader(xml)), this);
    }

    @Override
    public void startElement(String uri, String localName, String elementName, Attributes attributes) {
        tmpValue = "";
        // Each disk start tag replaces the disk under construction, mapping its type and device
        // attributes through getByName.
        if (elementName.equalsIgnoreCase("disk")) {
            tmpDisk = new LibvirtDiskConfig();

            String typeStr = attributes.getValue("type");
            tmpDisk.setType(LibvirtDiskConfig.LibvirtDiskType.getByName(typeStr));

            String deviceStr = attributes.getValue("device");
            tmpDisk.setDeviceType(LibvirtDiskConfig.LibvirtDiskDeviceType.getByName(deviceStr));

            inDiskElement = true;
        }

        // Every child of a disk whose device type is UNSUPPORTED is ignored, and that disk is
        // never added to the VM.
        if (inDiskElement && tmpDisk.getDeviceType() != LibvirtDiskConfig.LibvirtDiskDeviceType.UNSUPPORTED) {
            if (elementName.equalsIgnoreCase("source")) {
                String pathAttributeName = tmpDisk.getType().getPathAttributeName();
                // The attribute that holds the path depends on the disk type; a null name means
                // the type has no path attribute and the path is left unset.
                if (pathAttributeName != null && backingStoreDepth == 0)
                    tmpDisk.setPath(attributes.getValue(pathAttributeName));

                LibvirtDiskSource source;
                // The first source element in a disk creates the source from its protocol and
                // name, and later source elements, such as those inside a backingStore, reuse it.
                if (tmpDisk.getSource() == null) {
                    source = new LibvirtDiskSource(attributes.getValue("protocol"), attributes.getValue("name"), "", "");
                    tmpDisk.setSource(source);
                } else {
                    source = tmpDisk.getSource();
                }
                fetchCurrentSourceFile(attributes, source).ifPresent(source::setFile);
                Optional.ofNullable(attributes.getValue("protocol")).ifPresent(this::setUnderlyingStorageType);
            }

            // A non-numeric index makes Integer.parseInt throw, which ends the parse and
            // propagates out of the constructor.
            if (elementName.equalsIgnoreCase("backingStore")) {
                backingStoreDepth++;
                String index = attributes.getValue("index");
                if (index != null)
                    backingStoreIndex = Integer.parseInt(index);
            }

            if (elementName.equalsIgnoreCase("host")) {
                // Each host element builds a new source from the current one and sets its host
                // name and port, so when several host elements appear the last one's values
                // remain.
                LibvirtDiskSource libvirtDiskSource = new LibvirtDiskSource(tmpDisk.getSource());
                libvirtDiskSource.setHostName(attributes.getValue("name"));
                libvirtDiskSource.setHostPort(attributes.getValue("port"));
                tmpDisk.setSource(libvirtDiskSource);
            }

            if (elementName.equalsIgnoreCase("auth")) {
                // The secret starts as an empty placeholder that a following secret element
                // replaces.
                tmpDisk.setAuth(new LibvirtDiskAuth(attributes.getValue("username"), new LibvirtVmDiskSecret("", "")));
            }

            // Keeps the username from the preceding auth element and only replaces the secret;
            // without an earlier auth element the secret is ignored.
            if (elementName.equalsIgnoreCase("secret") && tmpDisk.getAuth() != null) {
                String type = attributes.getValue("type");
                String uuid = attributes.getValue("uuid");
                tmpDisk.setAuth(new LibvirtDiskAuth(tmpDisk.getAuth().getUsername(), new LibvirtVmDiskSecret(type, uuid)));
            }

            if (elementName.equalsIgnoreCase("driver")) {
                String name = attributes.getValue("name");
                // A missing type attribute becomes an empty string before the driver and the
                // format are looked up from it.
                String type = StringUtils.defaultString(attributes.getValue("type"));

                LibvirtDiskConfig.LibvirtDiskDriver driver = LibvirtDiskConfig.LibvirtDiskDriver.getByName(tmpDisk.getType(), name, type);
                tmpDisk.setDriver(driver);
                LibvirtDiskFormat format = LibvirtDiskFormat.getByName(type);
                tmpDisk.setFormat(format);
            }

            // A format element outside a backing store overrides the format taken from the driver's type.
            if (backingStoreDepth == 0 && elementName.equalsIgnoreCase("format")) {
                String type = StringUtils.defaultString(attributes.getValue("type"));
                LibvirtDiskFormat format = LibvirtDiskFormat.getByName(type);
                tmpDisk.setFormat(format);
            }

            if (elementName.equalsIgnoreCase("target")) {
                tmpDisk.setTarget(attributes.getValue("dev"));
            }
        }
        // Interface handling runs for every start tag, independent of the disk state above.
        parseInterfaceElement(elementName, attributes);
    }

    /**
     * Returns the file attribute only while the source exists and its file is still blank, so the
     * first file found wins; for example, with a top source file a.qcow2 and a backing source file
     * b.qcow2, the file stays a.qcow2.
     */
    private Optional<String> fetchCurrentSourceFile(Attributes attributes, LibvirtDiskSource source) {
        String file = attributes.getValue("file");
        if (source == null) {
            return Optional.empty();
        } else if (StringUtils.isBlank(source.getFile())) {
            return Optional.ofNullable(file);
        }
        return Optional.empty();
    }

    private void parseInterfaceElement(String elementName, Attributes attributes) {
        if (elementName.equalsIgnoreCase("interface")) {
            tmpInterface = new LibvirtInterface();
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

    /**
     * Takes the first non-empty attribute in the order bridge, dev, network; if none is set, the
     * interface source keeps its previous value.
     */
    private void setInterfaceSource(Attributes attributes) {
        if (StringUtils.isNotEmpty(attributes.getValue("bridge"))) {
            tmpInterface.setSource(attributes.getValue("bridge"));
        } else if (StringUtils.isNotEmpty(attributes.getValue("dev"))) {
            tmpInterface.setSource(attributes.getValue("dev"));
        } else if (StringUtils.isNotEmpty(attributes.getValue("network"))) {
            tmpInterface.setSource(attributes.getValue("network"));
        }
    }

    /**
     * Only the protocol rbd, in any letter case, marks the current disk as CEPH storage; any other
     * protocol leaves the storage type unchanged.
     */
    public void setUnderlyingStorageType(String networkDiskType) {
        if ("rbd".equalsIgnoreCase(networkDiskType)) {
            tmpDisk.setStorageType(UnderlyingStorageType.CEPH);
        }
    }

    @Override
    public void endElement(String uri, String localName, String element) {
        // Decrements only under the same conditions in which startElement incremented, which keeps
        // the depth balanced within a supported disk.
        if (inDiskElement && element.equalsIgnoreCase("backingStore") && tmpDisk.getDeviceType() != LibvirtDiskConfig.LibvirtDiskDeviceType.UNSUPPORTED) {
            backingStoreDepth--;
        }

        // Disk and interface end tags are matched case-sensitively, unlike the start tags.
        if (element.equals("disk") && tmpDisk.getDeviceType() != LibvirtDiskConfig.LibvirtDiskDeviceType.UNSUPPORTED) {
            tmpVM.getDisks().add(tmpDisk);
            inDiskElement = false;
            // Reset so that the next disk starts with no backing store index, no disk index and
            // depth zero.
            backingStoreIndex = INDEX_NOT_CONFIGURED;
            backingStoreDepth = 0;
            tmpDiskIndex = INDEX_NOT_CONFIGURED;
        }

        if (element.equals("interface")) {
            tmpVM.getInterfaces().add(tmpInterface);
            inInterfaceElement = false;
        }

        // Any name or uuid end tag in the document sets the VM field, using the text collected
        // since the most recent start tag.
        if (element.equalsIgnoreCase("name")) {
            tmpVM.setName(tmpValue);
        }

        if (element.equalsIgnoreCase("uuid")) {
            tmpVM.setUuid(tmpValue);
        }

        // Only a serial element inside a disk is stored, and it becomes that disk's serial.
        if (inDiskElement && element.equalsIgnoreCase("serial")) {
            tmpDisk.setSerial(tmpValue);
        }
    }

    @Override
    public void characters(char[] ch, int start, int length) {
        // SAX may deliver one text node in several calls, so the pieces are appended rather than
        // assigned.
        tmpValue += new String(ch, start, length);
    }

    /**
     * Each call parses the XML again; any Throwable from the second parser or from the join is
     * logged as a warning, and the VM built by the SAX pass is returned unchanged.
     */
    public LibvirtVM getVMInfo() {
        try {
            LibvirtInstance libvirtInstance = new LibvirtInstanceParser().parse(xml);
            return new JoinLibvirtInstanceWithLibvirtVm().join(tmpVM, libvirtInstance);
        } catch (Throwable throwable) {
            log.warn("Cannot parse xml in new way", throwable);
            return tmpVM;
        }
    }
}
