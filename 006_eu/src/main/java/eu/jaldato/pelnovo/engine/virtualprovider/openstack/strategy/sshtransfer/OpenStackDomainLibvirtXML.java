package eu.jaldato.pelnovo.engine.virtualprovider.openstack.strategy.sshtransfer;

import java.util.List;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * JAXB mapping of a libvirt domain XML: id, name, uuid and the disk devices. Other elements are
 * skipped on unmarshal.
 */
@XmlRootElement(name = "domain")
class OpenStackDomainLibvirtXML {

    @XmlAttribute(name = "id")
    private String id;

    @XmlElement(name = "name")
    private String name;

    @XmlElement(name = "uuid")
    private String uuid;

    @XmlElementWrapper(name = "devices")
    @XmlElements(@XmlElement(name = "disk", type = OpenStackDiskLibvirtXML.class))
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

    public List<Object> getDevices() {
        return devices;
    }
}
