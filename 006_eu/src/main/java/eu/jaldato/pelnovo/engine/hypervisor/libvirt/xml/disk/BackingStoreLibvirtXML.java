/*
 * JAXB mapping of a backingStore element: index and type attributes, format and source children,
 * and a nested backingStore of the same class.
 */
package eu.jaldato.pelnovo.engine.hypervisor.libvirt.xml.disk;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "backingStore")
public class BackingStoreLibvirtXML {

    @XmlAttribute(name = "index")
    private String index;
    @XmlAttribute(name = "type")
    private String type;
    @XmlElement(name = "format")
    private FormatBackingStoreLibvirtXML format;
    @XmlElement(name = "source")
    private SourceDiskLibvirtXML source;
    /**
     * Recursive field in which each level holds the next one down, so reaching depth n of the
     * chain takes n calls to getBackingStore.
     */
    @XmlElement(name = "backingStore", nillable = true)
    private BackingStoreLibvirtXML backingStore;

    public String getIndex() {
        return index;
    }

    public String getType() {
        return type;
    }

    public FormatBackingStoreLibvirtXML getFormat() {
        return format;
    }

    public SourceDiskLibvirtXML getSource() {
        return source;
    }

    public BackingStoreLibvirtXML getBackingStore() {
        return backingStore;
    }
}
