/*
 * Maps a domain XML document onto Java objects through JAXB annotations: the id attribute, name
 * and uuid elements, instance metadata under metadata, and disk entries under devices.
 * DomainXMLParser fills these fields by unmarshalling, and the getters hand back the bound lists.
 * Because the lists are typed as Object, callers such as DomainXmlUtil pick out the entries they
 * need by type.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.parser.vm.xml;

import eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.parser.vm.xml.disk.DiskXML;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.parser.vm.xml.metadata.openstack.InstanceXML;

import java.util.List;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "domain")
public class DomainXML {

    @XmlAttribute
    private String id;

    @XmlElement
    private String name;

    @XmlElement
    private String uuid;

    /**
     * Both namespace variants bind to InstanceXML, so an instance element in either namespace is
     * accepted. The wrapper name defaults to the field name, metadata.
     */
    @XmlElementWrapper
    @XmlElements({
            @XmlElement(name = "instance", namespace = "http://openstack.org/xmlns/libvirt/nova/1.0", type = InstanceXML.class),
            @XmlElement(name = "instance", namespace = "http://openstack.org/xmlns/libvirt/nova/1.1", type = InstanceXML.class)
    })
    private List<Object> metadata;

    /**
     * DiskXML is the only type mapped into this list. The list stays null when the document has no
     * devices element.
     */
    @XmlElementWrapper(name = "devices")
    @XmlElements({
            @XmlElement(name = "disk", type = DiskXML.class),
    })
    private List<Object> devices;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getUuid() {
        return uuid;
    }

    public List<Object> getMetadata() {
        return metadata;
    }

    public List<Object> getDevices() {
        return devices;
    }
}
