/*
 * JAXB mapping for a libvirt backingStore element, read from domain XML and exposed only through
 * getters. Each instance can hold another of its own type, so a disk's backing images unmarshal as
 * a linked chain that callers walk level by level.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.strategy.sshtransfer;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import eu.jaldato.pelnovo.engine.hypervisor.libvirt.xml.disk.FormatBackingStoreLibvirtXML;

@XmlRootElement(name="backingStore")
class OpenStackBackingStoreLibvirtXML {

    @XmlAttribute
    private String index;

    @XmlAttribute
    private String type;

    @XmlElement
    private FormatBackingStoreLibvirtXML format;

    @XmlElement
    private OpenStackSourceDiskLibvirtXML source;

    /**
     * Recursive link to the next backing image down the chain, where null ends the chain; nillable
     * lets JAXB write a null as an xsi:nil element instead of dropping it.
     */
    @XmlElement(nillable = true)
    private OpenStackBackingStoreLibvirtXML backingStore;

    public String getIndex() {
        return index;
    }

    public String getType() {
        return type;
    }

    public FormatBackingStoreLibvirtXML getFormat() {
        return format;
    }

    public OpenStackSourceDiskLibvirtXML getSource() {
        return source;
    }

    public OpenStackBackingStoreLibvirtXML getBackingStore() {
        return backingStore;
    }
}
