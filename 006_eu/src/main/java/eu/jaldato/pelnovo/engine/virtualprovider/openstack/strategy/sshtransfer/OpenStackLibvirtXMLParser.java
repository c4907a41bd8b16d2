/*
 * Parses a libvirt domain XML string with SAX while the object is being constructed, and collects
 * disks, network interfaces, the name and the uuid into one VM object. startElement opens a
 * scratch disk or interface and fills it from child elements while the matching flag is set.
 * endElement adds the scratch object to the VM's lists and clears the flag. Text content builds up
 * in a buffer that is reset at every start tag and is read at the name, uuid and serial end tags.
 * getVMInfo later parses the same XML a second way and joins the two results.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.strategy.sshtransfer;

import eu.jaldato.pelnovo.engine.api.enums.UnderlyingStorageType;
import eu.jaldato.pelnovo.engine.common.libvirt.LibvirtDiskFormat;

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

class OpenStackLibvirtXMLParser extends DefaultHandler {

  private static final Logger log = LogManager.getLogger(OpenStackLibvirtXMLParser.class);

  /**
   * Sentinel meaning no backingStore index has been read; both index fields are reset to it when a
   * supported disk ends.
   */
  private static final int INDEX_NOT_CONFIGURED = Integer.MAX_VALUE;

  // temporary variables
  private String tmpValue;
  /**
   * Receives every supported disk and interface; getVMInfo returns it alone or joined with the
   * second parse.
   */
  private final OpenStackLibvirtVM tmpVM = new OpenStackLibvirtVM();
  /**
   * Replaced at each disk start tag; it starts non-null so endElement and the disk checks never
   * dereference null.
   */
  private OpenStackLibvirtDiskConfig tmpDisk = new OpenStackLibvirtDiskConfig();
  private OpenStackLibvirtInterface tmpInterface = new OpenStackLibvirtInterface();
  /**
   * Source elements occur inside both disks and interfaces, so these flags decide which scratch
   * object a source belongs to.
   */
  private boolean inDiskElement = false;
  private boolean inInterfaceElement = false;

  private int tmpDiskIndex = INDEX_NOT_CONFIGURED;
  private int backingStoreIndex = INDEX_NOT_CONFIGURED;
  private final String xml;

  /**
   * Parsing runs to completion here, so the object is fully populated once constructed; malformed
   * XML surfaces as SAXException.
   */
  public OpenStackLibvirtXMLParser(String xml) throws ParserConfigurationException, SAXException, IOException {
    this.xml = xml;

    SAXParserFactory parserFactory = SAXParserFactory.newInstance();
    // With DOCTYPE declarations disallowed, any input that carries a DOCTYPE makes parse throw
    // instead of being read.
    parserFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
    parserFactory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
    SAXParser parser = parserFactory.newSAXParser();

    // Callbacks fire synchronously on this handler, so all scratch fields are filled before the
    // constructor returns.
    parser.parse(new InputSource(new StringReader(xml)), this);
  }

  @Override
  public void startElement(String uri, String localName, String elementName, Attributes attributes) {
    // Clears the text buffer so that characters collects only the text after this tag.
    tmpValue = "";

    // The type and device attributes are mapped through getByName, which decides below whether the
    // disk's children are read at all.
    if (elementName.equalsIgnoreCase("disk")) {
      tmpDisk = new OpenStackLibvirtDiskConfig();
      String typeStr = attributes.getValue("type");
      tmpDisk.setType(OpenStackLibvirtDiskConfig.OpenStackLibvirtDiskType.getByName(typeStr));
      String deviceStr = attributes.getValue("device");
      tmpDisk.setDeviceType(OpenStackLibvirtDiskConfig.OpenStackLibvirtDiskDeviceType.getByName(deviceStr));
      inDiskElement = true;
    }

    // Children of a disk with an UNSUPPORTED device are skipped, and endElement does not add that
    // disk to the VM.
    if (inDiskElement && tmpDisk.getDeviceType() != OpenStackLibvirtDiskConfig.OpenStackLibvirtDiskDeviceType.UNSUPPORTED) {
      if (elementName.equalsIgnoreCase("source")) {
        OpenStackLibvirtDiskSource source;
        // Only the first source of a disk sets the path and creates the source object; later ones
        // reuse it. Because the file is filled only while blank, the first non-blank file wins, e.g.
        // the top image rather than a nested backingStore image.
        if (tmpDisk.getSource() == null) {
          // Which attribute holds the path depends on the disk type; null means that type has no
          // path attribute.
          String pathAttributeName = tmpDisk.getType().getPathAttributeName();
          if (pathAttributeName != null)
            tmpDisk.setPath(attributes.getValue(pathAttributeName));
          // The new source keeps protocol and name and starts with empty host fields, which host
          // elements fill in later.
          source = new OpenStackLibvirtDiskSource(attributes.getValue("protocol"), attributes.getValue("name"), "", "");
          tmpDisk.setSource(source);
        } else {
          source = tmpDisk.getSource();
        }
        fetchCurrentSourceFile(attributes, source).ifPresent(source::setFile);
        // A protocol of "rbd" marks the disk as CEPH storage; any other protocol leaves the
        // storage type as it was.
        Optional.ofNullable(attributes.getValue("protocol")).ifPresent(this::setUnderlyingStorageType);
      }

      if (elementName.equalsIgnoreCase("backingStore")) {
        String index = attributes.getValue("index");
        if (index != null) {
          // Integer.parseInt throws NumberFormatException on a non-numeric index.
          backingStoreIndex = Integer.parseInt(index);
        }
      }

      if (elementName.equalsIgnoreCase("host")) {
        // Each host element copies the current source and sets host name and port on the copy, so
        // with several host elements the last one's values stay.
        OpenStackLibvirtDiskSource libvirtDiskSource = new OpenStackLibvirtDiskSource(tmpDisk.getSource());
        libvirtDiskSource.setHostName(attributes.getValue("name"));
        libvirtDiskSource.setHostPort(attributes.getValue("port"));
        tmpDisk.setSource(libvirtDiskSource);
      }
      if (elementName.equalsIgnoreCase("auth"))
        tmpDisk.setAuth(new OpenStackLibvirtDiskAuth(attributes.getValue("username"), new OpenStackLibvirtVmDiskSecret("", "")));
      if (elementName.equalsIgnoreCase("secret") && tmpDisk.getAuth() != null) {
        String type = attributes.getValue("type");
        String uuid = attributes.getValue("uuid");
        // Keeps the username from the preceding auth element and only swaps in the secret; without
        // an earlier auth element the secret is ignored.
        tmpDisk.setAuth(new OpenStackLibvirtDiskAuth(tmpDisk.getAuth().getUsername(), new OpenStackLibvirtVmDiskSecret(type, uuid)));
      }
      if (elementName.equalsIgnoreCase("driver")) {
        String name = attributes.getValue("name");
        // defaultString turns a missing type into "", so neither getByName call below receives
        // null.
        String type = StringUtils.defaultString(attributes.getValue("type"));
        OpenStackLibvirtDiskConfig.OpenStackLibvirtDiskDriver driver = OpenStackLibvirtDiskConfig.OpenStackLibvirtDiskDriver.getByName(tmpDisk.getType(), name, type);
        tmpDisk.setDriver(driver);
        // The driver type also sets the format; a later format element in the same disk overwrites
        // it.
        LibvirtDiskFormat format = LibvirtDiskFormat.getByName(type);
        tmpDisk.setFormat(format);
      }
      if (elementName.equalsIgnoreCase("format")) {
        String type = StringUtils.defaultString(attributes.getValue("type"));
        LibvirtDiskFormat format = LibvirtDiskFormat.getByName(type);
        tmpDisk.setFormat(format);
      }
      if (elementName.equalsIgnoreCase("target")) {
        tmpDisk.setTarget(attributes.getValue("dev"));
      }
    }
    // Interface handling runs for every element, whatever the disk state.
    parseInterfaceElement(elementName, attributes);
  }

  /**
   * Returns the file attribute only while the source has no file yet. For example, a first source
   * with file="/a.qcow2" sets it, and a nested backingStore source with file="/b.qcow2" then
   * yields empty. A missing file attribute also yields empty.
   */
  private Optional<String> fetchCurrentSourceFile(Attributes attributes, OpenStackLibvirtDiskSource source) {
    String file = attributes.getValue("file");
    if (source == null)
      return Optional.empty();
    if (StringUtils.isBlank(source.getFile()))
      return Optional.ofNullable(file);
    else
      return Optional.empty();
  }

  private void parseInterfaceElement(String elementName, Attributes attributes) {
    if (elementName.equalsIgnoreCase("interface")) {
      tmpInterface = new OpenStackLibvirtInterface();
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
    // Checks bridge, then dev, then network; a source that has both bridge and network keeps the
    // bridge value. With none of them set, the interface source is left unchanged.
    if (StringUtils.isNotEmpty(attributes.getValue("bridge"))) {
      tmpInterface.setSource(attributes.getValue("bridge"));
    } else if (StringUtils.isNotEmpty(attributes.getValue("dev"))) {
      tmpInterface.setSource(attributes.getValue("dev"));
    } else if (StringUtils.isNotEmpty(attributes.getValue("network"))) {
      tmpInterface.setSource(attributes.getValue("network"));
    }
  }

  public void setUnderlyingStorageType(String networkDiskType) {
    if ("rbd".equalsIgnoreCase(networkDiskType)) {
      tmpDisk.setStorageType(UnderlyingStorageType.CEPH);
    }
  }

  @Override
  public void endElement(String uri, String localName, String element) {
    // Only supported disks are added and have their index state reset.
    if (element.equals("disk") && tmpDisk.getDeviceType() != OpenStackLibvirtDiskConfig.OpenStackLibvirtDiskDeviceType.UNSUPPORTED) {
      tmpVM.getDisks().add(tmpDisk);
      inDiskElement = false;
      backingStoreIndex = INDEX_NOT_CONFIGURED;
      tmpDiskIndex = INDEX_NOT_CONFIGURED;
    }
    if (element.equals("interface")) {
      tmpVM.getInterfaces().add(tmpInterface);
      inInterfaceElement = false;
    }
    // Every name end tag overwrites the VM name, so the last name element in document order wins;
    // uuid works the same way.
    if (element.equalsIgnoreCase("name"))
      tmpVM.setName(tmpValue);
    if (element.equalsIgnoreCase("uuid"))
      tmpVM.setUuid(tmpValue);
    // Serial is taken only while inside a disk element.
    if (inDiskElement && element.equalsIgnoreCase("serial"))
      tmpDisk.setSerial(tmpValue);

  }

  @Override
  public void characters(char[] ch, int start, int length) {
    // SAX may split one text node into several calls, so the chunks since the last start tag are
    // joined.
    tmpValue += new String(ch, start, length);
  }

  /**
   * Each call re-parses the XML with OpenStackLibvirtInstanceParser. Any Throwable from that parse
   * or from the join is logged, and the SAX-only VM is returned instead.
   */
  public OpenStackLibvirtVM getVMInfo() {
    try {
      OpenStackLibvirtInstance libvirtInstance = new OpenStackLibvirtInstanceParser().parse(xml);
      return new OpenStackJoinLibvirtInstanceWithLibvirtVm().join(tmpVM, libvirtInstance);
    } catch (Throwable throwable) {
      log.warn("Cannot parse xml in new way", throwable);
      return tmpVM;
    }
  }
}
