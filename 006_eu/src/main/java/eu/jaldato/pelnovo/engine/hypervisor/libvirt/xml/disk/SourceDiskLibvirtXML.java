/*
 * JAXB mapping of a source element with file and index attributes. toString renders both, e.g.
 * {file='/a.img', index='2'}, and prints null for missing ones.
 */
package eu.jaldato.pelnovo.engine.hypervisor.libvirt.xml.disk;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "source")
public class SourceDiskLibvirtXML {

    @XmlAttribute(name = "file")
    private String file;
    @XmlAttribute(name = "index")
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
