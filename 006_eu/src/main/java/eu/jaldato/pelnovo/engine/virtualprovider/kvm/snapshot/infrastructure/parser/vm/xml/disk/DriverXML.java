/*
 * Maps a driver element, keeping its name, type and cache attributes as raw strings.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.parser.vm.xml.disk;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "driver")
public class DriverXML {

    @XmlAttribute
    private String name;

    @XmlAttribute
    private String type;

    @XmlAttribute
    private String cache;

    @Override
    public String toString() {
        // Compact form for logs. A missing attribute prints as null, e.g. {name='a', type='b',
        // cache='null'}.
        return "{" +
                "name='" + name + '\'' +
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
