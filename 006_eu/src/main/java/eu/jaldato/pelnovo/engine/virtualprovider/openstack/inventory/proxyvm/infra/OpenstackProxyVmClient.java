/*
 * Source of the instance-with-MAC-address listing that SingleProxyVmInventory reads.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventory.proxyvm.infra;

public interface OpenstackProxyVmClient
{

    OpenstackInstanceWithMacAddressList listMacAddressWithInstances();

}
