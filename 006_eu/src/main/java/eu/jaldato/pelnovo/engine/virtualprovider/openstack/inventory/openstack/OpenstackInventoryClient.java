/*
 * Listing calls against an OpenStack deployment, one per resource kind. They cover identity
 * (domains, projects), compute (hypervisors, compute services, availability zones, flavors, key
 * pairs, instances), block storage (volume types, Cinder volumes) and networking (networks,
 * interface cards). AuthenticationOpenstackInventoryClient.authenticate returns instances of this
 * type, so credentials are supplied before these calls. Each call returns a wrapper type rather
 * than a bare list.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventory.openstack;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventory.openstack.model.AvailabilityZoneListOpenstack;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventory.openstack.model.CinderVolumeListOpenstack;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventory.openstack.model.DomainListOpenstack;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventory.openstack.model.FlavorListOpenstack;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventory.openstack.model.HypervisorListOpenstack;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventory.openstack.model.InstanceListOpenstack;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventory.openstack.model.KeyPairListOpenstack;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventory.openstack.model.NetworkInterfaceCardListOpenstack;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventory.openstack.model.NetworkListOpenstack;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventory.openstack.model.ProjectListOpenstack;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventory.openstack.model.ServiceComputeListOpenstack;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventory.openstack.model.VolumeTypeListOpenstack;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventory.proxyvm.infra.OpenstackInstanceWithMacAddressList;

public interface OpenstackInventoryClient {
    /**
     * Instances paired with their MAC addresses, returned as a type from the proxy VM package
     * rather than this model package.
     */
    OpenstackInstanceWithMacAddressList listMacAddressWithInstances();
    DomainListOpenstack listDomains();
    ProjectListOpenstack listProjects();
    AvailabilityZoneListOpenstack listAvailabilityZones();
    HypervisorListOpenstack listHypervisors();
    VolumeTypeListOpenstack listVolumeTypes();
    KeyPairListOpenstack listKeyPairs();
    /**
     * The flavors returned here carry their access project lists, which FlavorOpenstack holds as a
     * FlavorAccessListOpenstack.
     */
    FlavorListOpenstack listFlavorsWithFlavorAccess();
    InstanceListOpenstack listInstances();
    CinderVolumeListOpenstack listCinderVolumes();
    NetworkListOpenstack listNetworks();
    NetworkInterfaceCardListOpenstack listNetworkInterfaceCards();
    ServiceComputeListOpenstack listComputeServices();
}
