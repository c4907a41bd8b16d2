/*
 * Maps instance metadata from its name and creationTime child elements, which are read in the
 * namespace declared in package-info.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.parser.vm.xml.metadata.openstack;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "instance")
public class InstanceXML {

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
