/*
 * JAXB model of a root network XML element. Fields are bound directly: name maps to a child
 * element of the same name by default, externalId maps to uuid and bridge maps to bridge. Lombok
 * supplies a builder, getters, setters and the no-argument constructor that JAXB needs to create
 * instances when unmarshalling. The two of factories are shortcuts over the builder.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.inventory.network.infrastructure.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "network")
@Builder
@NoArgsConstructor
@AllArgsConstructor(access = AccessLevel.PRIVATE)
@Getter
@Setter
public class KvmNetworkConfig {

    private String name;

    @XmlElement(name = "uuid")
    private String externalId;

    @XmlElement(name = "bridge")
    private KvmNetworkBridge bridge;

    /**
     * Leaves externalId and bridge null, so JAXB omits those elements when marshalling.
     */
    public static KvmNetworkConfig of(String name) {
        return KvmNetworkConfig.builder()
                .name(name)
                .build();
    }

    public static KvmNetworkConfig of(String name, String uuid, KvmNetworkBridge bridge) {
        return KvmNetworkConfig.builder()
                .name(name)
                .externalId(uuid)
                .bridge(bridge)
                .build();
    }
}
