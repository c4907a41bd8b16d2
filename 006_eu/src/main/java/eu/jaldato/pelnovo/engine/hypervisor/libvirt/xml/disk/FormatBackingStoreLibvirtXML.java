/*
 * JAXB mapping of a backing store's format element, exposing its type attribute and rendering it
 * as {type='...'} in toString.
 */
package eu.jaldato.pelnovo.engine.hypervisor.libvirt.xml.disk;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "format")
public class FormatBackingStoreLibvirtXML {

    @XmlAttribute(name = "type")
    private String type;

    @Override
    public String toString() {
        return "{type='" + type + '\'' +
                '}';
    }

    public String getType() {
        return type;
    }
}
