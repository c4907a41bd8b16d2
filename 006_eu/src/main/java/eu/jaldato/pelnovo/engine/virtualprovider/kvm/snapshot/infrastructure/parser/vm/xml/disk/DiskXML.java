/*
 * Maps one disk element: device, type and serial attributes, plus driver, source, target and the
 * first backingStore of its chain. Only unmarshalling sets the fields, because the class has no
 * setters.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.parser.vm.xml.disk;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "disk")
public class DiskXML {

    @XmlAttribute
    private String device;

    @XmlAttribute
    private String type;

    @XmlAttribute
    private String serial;

    @XmlElement
    private DriverXML driver;

    @XmlElement
    private SourceXML source;

    @XmlElement
    private BackingStoreXML backingStore;

    /**
     * DomainXmlUtil drops any disk whose target, or whose target dev, is missing or blank, and
     * keys the remaining disks by dev.
     */
    @XmlElement
    private TargetXml target;

    public String getDevice() {
        return device;
    }

    public String getType() {
        return type;
    }

    public String getSerial() {
        return serial;
    }

    public DriverXML getDriver() {
        return driver;
    }

    public SourceXML getSource() {
        return source;
    }

    public BackingStoreXML getBackingStore() {
        return backingStore;
    }

    public TargetXml getTarget() {
        return target;
    }
}
