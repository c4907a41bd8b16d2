/*
 * Pairs an instance id with its MAC addresses, built only through the of factories: from an id
 * alone with an empty list, from an id and a list, or taken from an InstanceOpenstack.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventory.openstack.model;

import java.util.List;

import lombok.Getter;

@Getter
public class InstanceWithMacAddressOpenstack {
    private String instanceId;
    private List<String> macAddresses;

    private InstanceWithMacAddressOpenstack(String externalId, List<String> macAddresses) {
        this.instanceId = externalId;
        this.macAddresses = macAddresses;
    }

    public static InstanceWithMacAddressOpenstack of(String externalId) {
        return of(externalId, List.of());
    }

    public static InstanceWithMacAddressOpenstack of(String externalId, List<String> macAddresses) {
        return new InstanceWithMacAddressOpenstack(externalId, macAddresses);
    }

    /**
     * Takes the instance's id and the same MAC list reference its getter returns; a null instance
     * throws NullPointerException.
     */
    public static InstanceWithMacAddressOpenstack of(InstanceOpenstack instanceOpenstack) {
        return new InstanceWithMacAddressOpenstack(instanceOpenstack.getId(), instanceOpenstack.getMacAddresses());
    }
}
