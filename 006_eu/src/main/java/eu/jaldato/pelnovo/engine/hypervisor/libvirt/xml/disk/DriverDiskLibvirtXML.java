/*
 * JAXB mapping of a disk driver element holding name, type and cache attributes, with a compact
 * toString.
 */
package eu.jaldato.pelnovo.engine.hypervisor.libvirt.xml.disk;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "driver")
public class DriverDiskLibvirtXML {

    @XmlAttribute(name = "name")
    private String name;
    @XmlAttribute(name = "type")
    private String type;
    @XmlAttribute(name = "cache")
    private String cache;

    /**
     * Missing attributes print as null inside quotes, e.g. {name='qemu', type='null',
     * cache='null'}.
     */
    @Override
    public String toString() {
        return "{name='" + name + '\'' +
                ", type='" + type + '\'' +
                ", cache='" + cache + '\'' +
                '}';
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getCache() {
        return cache;
    }
}
