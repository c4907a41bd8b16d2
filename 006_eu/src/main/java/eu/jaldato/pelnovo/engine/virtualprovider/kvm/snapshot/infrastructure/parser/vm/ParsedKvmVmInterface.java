package eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.parser.vm;

import lombok.Getter;
import lombok.Setter;

/**
 * A network interface of the domain XML: alias name, MAC address and the bridge, device or
 * network it is attached to.
 */
@Getter
@Setter
public class ParsedKvmVmInterface {
    private String name;
    private String macAddress;
    private String source;
}
