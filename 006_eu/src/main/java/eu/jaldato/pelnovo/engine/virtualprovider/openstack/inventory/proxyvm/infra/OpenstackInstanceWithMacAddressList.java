/*
 * Holds the list of OpenStack instances with their MAC addresses as handed to of. EMPTY is a
 * shared instance over an empty immutable list.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventory.proxyvm.infra;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventory.openstack.model.InstanceWithMacAddressOpenstack;

import java.util.List;

public class OpenstackInstanceWithMacAddressList
{

    public static final OpenstackInstanceWithMacAddressList EMPTY = new OpenstackInstanceWithMacAddressList(List.of());

    private List<InstanceWithMacAddressOpenstack> instanceWithMacAddress;

    private OpenstackInstanceWithMacAddressList(List<InstanceWithMacAddressOpenstack> instanceWithMacAddress) {
        this.instanceWithMacAddress = instanceWithMacAddress;
    }

    public static OpenstackInstanceWithMacAddressList of(List<InstanceWithMacAddressOpenstack> instanceOpenstackList) {
        return new OpenstackInstanceWithMacAddressList(instanceOpenstackList);
    }

    /**
     * Returns the stored list itself rather than a copy, so callers see the very list passed to
     * of.
     */
    public List<InstanceWithMacAddressOpenstack> list() {
        return instanceWithMacAddress;
    }
}
