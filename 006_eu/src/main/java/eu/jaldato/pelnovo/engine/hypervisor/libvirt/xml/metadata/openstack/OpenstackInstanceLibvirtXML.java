/*
 * Read-only JAXB binding for an instance element; JAXB fills the name and creationTime child
 * elements straight into the fields, and only getters are exposed.
 */
package eu.jaldato.pelnovo.engine.hypervisor.libvirt.xml.metadata.openstack;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "instance")
public class OpenstackInstanceLibvirtXML {
    @XmlElement
    private String name;
    @XmlElement
    private String creationTime;

    public String getName() {
        return name;
    }

    public String getCreationTime() {
        return creationTime;
    }
}
