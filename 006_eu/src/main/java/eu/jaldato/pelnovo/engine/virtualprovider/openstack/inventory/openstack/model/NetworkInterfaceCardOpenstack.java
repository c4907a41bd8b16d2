/*
 * Package-private network interface card type with no fields or methods.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventory.openstack.model;

class NetworkInterfaceCardOpenstack {}
