/*
 * JAXB binding for a libvirt disk's source element. It exposes the file and index attributes
 * read-only and prints both in toString.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.strategy.sshtransfer;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "source")
class OpenStackSourceDiskLibvirtXML {

    @XmlAttribute
    private String file;
    @XmlAttribute
    private String index;

    @Override
    public String toString() {
        return "{file='" + file + '\'' +
                ", index='" + index + '\'' +
                '}';
    }

    public String getFile() {
        return file;
    }

    public String getIndex() {
        return index;
    }
}
