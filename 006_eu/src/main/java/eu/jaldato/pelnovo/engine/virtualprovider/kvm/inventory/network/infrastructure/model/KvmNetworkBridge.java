package eu.jaldato.pelnovo.engine.virtualprovider.kvm.inventory.network.infrastructure.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * The bridge element of a libvirt network's XML, e.g. {@code <bridge name='virbr0'/>}.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@NoArgsConstructor
@AllArgsConstructor
@Getter
@Setter
public class KvmNetworkBridge {
    @XmlAttribute(name = "name")
    private String name;
}
