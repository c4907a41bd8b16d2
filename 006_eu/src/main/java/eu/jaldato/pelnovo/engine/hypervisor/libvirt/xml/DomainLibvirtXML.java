/*
 * JAXB mapping of a libvirt domain XML document. The root carries an id attribute, name and uuid,
 * a metadata wrapper holding instance elements and a devices wrapper holding disk elements. There
 * are no setters: the annotated fields are filled directly by unmarshalling and read back through
 * the getters.
 */
package eu.jaldato.pelnovo.engine.hypervisor.libvirt.xml;

import eu.jaldato.pelnovo.engine.hypervisor.libvirt.xml.disk.DiskLibvirtXML;
import eu.jaldato.pelnovo.engine.hypervisor.libvirt.xml.metadata.openstack.OpenstackInstanceLibvirtXML;

import java.util.List;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "domain")
public class DomainLibvirtXML {
    @XmlAttribute(name = "id")
    private String id;
    @XmlElement(name = "name")
    private String name;
    @XmlElement(name = "uuid")
    private String uuid;
    /**
     * Both namespace versions of instance map to the same class, so documents of either version
     * unmarshal into the same type.
     */
    @XmlElementWrapper(name = "metadata")
    @XmlElements({
            @XmlElement(name = "instance", namespace = "http://openstack.org/xmlns/libvirt/nova/1.0", type = OpenstackInstanceLibvirtXML.class),
            @XmlElement(name = "instance", namespace = "http://openstack.org/xmlns/libvirt/nova/1.1", type = OpenstackInstanceLibvirtXML.class)
    })
    private List<Object> metadata;
    /**
     * Only disk children are bound here, so other device kinds never show up in this list.
     */
    @XmlElementWrapper(name = "devices")
    @XmlElements(
            @XmlElement(name = "disk", type = DiskLibvirtXML.class))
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
