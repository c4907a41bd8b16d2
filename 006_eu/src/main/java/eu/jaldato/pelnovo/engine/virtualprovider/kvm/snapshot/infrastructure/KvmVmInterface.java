/*
 * Immutable view of one VM network interface, holding its name, MAC address and source as plain
 * strings.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure;

import eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.parser.vm.ParsedKvmVmInterface;

public class KvmVmInterface {

    private String name;
    private String macAddress;
    private String source;

    /**
     * Copies the three values from a parsed interface one to one; a null argument throws
     * NullPointerException.
     */
    public static KvmVmInterface of(ParsedKvmVmInterface parsedKvmVmInterface) {
        return new KvmVmInterface(
                parsedKvmVmInterface.getName(),
                parsedKvmVmInterface.getMacAddress(),
                parsedKvmVmInterface.getSource()
        );
    }

    public String getName() {
        return name;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public String getSource() {
        return source;
    }

    private KvmVmInterface(String name, String macAddress, String source) {
        this.name = name;
        this.macAddress = macAddress;
        this.source = source;
    }
}
