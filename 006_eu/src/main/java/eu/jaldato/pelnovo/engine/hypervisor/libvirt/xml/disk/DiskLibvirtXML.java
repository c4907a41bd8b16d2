/*
 * JAXB mapping of one disk device: device, type and serial attributes plus driver, source,
 * backingStore and target children, each bound to its own class. DomainLibvirtXmlUtil keeps only
 * instances whose target has a non-blank dev.
 */
package eu.jaldato.pelnovo.engine.hypervisor.libvirt.xml.disk;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "disk")
public class DiskLibvirtXML {

    @XmlAttribute(name = "device")
    private String device;
    @XmlAttribute(name = "type")
    private String type;
    @XmlAttribute(name = "serial")
    private String serial;
    @XmlElement(name = "driver")
    private DriverDiskLibvirtXML driver;
    @XmlElement(name = "source")
    private SourceDiskLibvirtXML source;
    /**
     * Top of the backing chain; deeper levels hang off BackingStoreLibvirtXML's own backingStore
     * field.
     */
    @XmlElement(name = "backingStore")
    private BackingStoreLibvirtXML backingStore;
    /**
     * Null when the target element is missing, which is why callers check it before reading dev.
     */
    @XmlElement(name = "target")
    private TargetDiskLibvirtXml target;

    public String getDevice() {
        return device;
    }

    public String getType() {
        return type;
    }

    public String getSerial() {
        return serial;
    }

    public DriverDiskLibvirtXML getDriver() {
        return driver;
    }

    public SourceDiskLibvirtXML getSource() {
        return source;
    }

    public BackingStoreLibvirtXML getBackingStore() {
        return backingStore;
    }

    public TargetDiskLibvirtXml getTarget() {
        return target;
    }
}
