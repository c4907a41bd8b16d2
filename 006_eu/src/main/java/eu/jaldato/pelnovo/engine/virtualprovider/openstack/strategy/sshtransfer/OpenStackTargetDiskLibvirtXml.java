/*
 * JAXB binding for a libvirt disk's target element that exposes its dev and bus attributes
 * read-only.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.strategy.sshtransfer;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "target")
class OpenStackTargetDiskLibvirtXml {

    @XmlAttribute
    private String dev;

    @XmlAttribute
    private String bus;

    public String getDev() {
        return dev;
    }

    public String getBus() {
        return bus;
    }
}
