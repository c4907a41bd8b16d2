/*
 * Maps a target element's dev and bus attributes; JAXB creates instances through the public
 * no-argument constructor.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.parser.vm.xml.disk;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "target")
public class TargetXml {

    @XmlAttribute
    private String dev;

    @XmlAttribute
    private String bus;

    public TargetXml() {
    }

    public String getDev() {
        return dev;
    }

    public String getBus() {
        return bus;
    }
}
