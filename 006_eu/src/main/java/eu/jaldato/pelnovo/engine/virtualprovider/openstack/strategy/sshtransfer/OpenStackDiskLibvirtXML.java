/*
 * JAXB mapping for one libvirt disk element: device and type come from attributes, the rest from
 * child elements. The disk's backing images hang off backingStore, which nests further
 * backingStore levels of the same class, so the full image chain is reachable from one disk.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.strategy.sshtransfer;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import eu.jaldato.pelnovo.engine.hypervisor.libvirt.xml.disk.DriverDiskLibvirtXML;

@XmlRootElement(name="disk")
class OpenStackDiskLibvirtXML {

    @XmlAttribute
    private String device;

    @XmlAttribute
    private String type;

    /**
     * Serial is read as the text of a child element, not as an attribute.
     */
    @XmlElement
    private String serial;

    @XmlElement
    private DriverDiskLibvirtXML driver;

    @XmlElement
    private OpenStackSourceDiskLibvirtXML source;

    /**
     * Head of the backing-image chain; null when the XML has no backingStore child.
     */
    @XmlElement
    private OpenStackBackingStoreLibvirtXML backingStore;

    @XmlElement
    private OpenStackTargetDiskLibvirtXml target;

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

    public OpenStackSourceDiskLibvirtXML getSource() {
        return source;
    }

    public OpenStackBackingStoreLibvirtXML getBackingStore() {
        return backingStore;
    }

    public OpenStackTargetDiskLibvirtXml getTarget() {
        return target;
    }
}
