/*
 * Gathers the per-resource inventory views for one OpenStack endpoint into a single object whose
 * fields are all final. Callers fill a mutable OpenstackInventoryFactory step by step. Each step
 * turns a raw OpenStack listing into its inventory view at once, often stamped with the endpoint's
 * internal id or built from a view made by an earlier step, and build copies all fourteen
 * references into the final object. So the order of factory calls matters: the internal id first,
 * hypervisor before hypervisorVersions and virtualMachine, hypervisorCluster before
 * hypervisorStorage, accessKey before virtualMachine, and project before networks. Any step never
 * called leaves its field null.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventory.core;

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

import lombok.AccessLevel;
import lombok.Builder;
import lombok.RequiredArgsConstructor;
import lombok.experimental.FieldDefaults;

/**
 * Lombok makes every field final and package-visible. The generated builder is private, so outside
 * this class instances come from the nested factory or from the required-args constructor, which
 * takes all fourteen fields because all of them are final.
 */
@FieldDefaults(level = AccessLevel.PACKAGE, makeFinal = true)
@Builder(access = AccessLevel.PRIVATE)
@RequiredArgsConstructor
class OpenstackInventory {

    String openstackInternalId;
    ProxyVmInventory proxyVm;
    AuthenticationDomainInventory authenticationDomain;
    HypervisorClusterInventory hypervisorCluster;
    HypervisorInventory hypervisor;
    HypervisorVersionInventory hypervisorVersion;
    HypervisorStorageInventory hypervisorStorage;
    ProjectInventory project;
    AccessKeyInventory accessKey;
    NetworkInventory network;
    VmFlavorInventory vmFlavor;
    VirtualMachineInventory virtualMachine;
    NetworkInterfaceCardsInventory networkInterfaceCards;
    VMDiskInventory vmDisk;

    /**
     * Step-by-step collector whose setters each return this for chaining. Unlike a plain builder,
     * most setters convert their argument immediately, so each view captures the values of the
     * other fields as they are at that call.
     */
    static class OpenstackInventoryFactory {

        private String openstackInternalId;
        private ProxyVmInventory proxyVm;
        private AuthenticationDomainInventory authenticationDomain;
        private HypervisorClusterInventory hypervisorCluster;
        private HypervisorInventory hypervisor;
        private HypervisorStorageInventory hypervisorStorage;
        private HypervisorVersionInventory hypervisorVersion;
        private ProjectInventory project;
        private AccessKeyInventory accessKey;
        private NetworkInventory network;
        private VmFlavorInventory vmFlavor;
        private VirtualMachineInventory virtualMachine;
        private NetworkInterfaceCardsInventory networkInterfaceCards;
        private VMDiskInventory vmDisk;

        /**
         * Must come before the id-stamped steps. A view made earlier keeps the null id it saw, and
         * setting the id afterwards does not update it.
         */
        public OpenstackInventoryFactory openstackInternalId(String openstackInternalId) {
            this.openstackInternalId = openstackInternalId;
            return this;
        }

        /**
         * Needs no internal id; ProxyVmInventory.of throws OpenstackDaInvSyncException when the
         * list is null.
         */
        public OpenstackInventoryFactory proxyVm(OpenstackInstanceWithMacAddressList macAddressListOpenstack) {
            this.proxyVm = ProxyVmInventory.of(macAddressListOpenstack);
            return this;
        }

        public OpenstackInventoryFactory authenticationDomain(DomainListOpenstack domainListOpenstack) {
            this.authenticationDomain = AuthenticationDomainInventory.of(domainListOpenstack, openstackInternalId);
            return this;
        }

        public OpenstackInventoryFactory hypervisorCluster(AvailabilityZoneListOpenstack availabilityZoneListOpenstack) {
            this.hypervisorCluster = HypervisorClusterInventory.of(availabilityZoneListOpenstack, openstackInternalId);
            return this;
        }

        /**
         * Derives versions from the hypervisor view already stored. Calling this before hypervisor
         * passes null to HypervisorVersionInventory.of.
         */
        public OpenstackInventoryFactory hypervisorVersions() {
            this.hypervisorVersion = HypervisorVersionInventory.of(hypervisor);
            return this;
        }

        /**
         * Combines the hypervisor listing with the compute service listing. Run it before
         * hypervisorVersions and virtualMachine, which read the stored result.
         */
        public OpenstackInventoryFactory hypervisor(HypervisorListOpenstack hypervisorListOpenstack, ServiceComputeListOpenstack serviceListOpenstack) {
            this.hypervisor = HypervisorInventory.of(hypervisorListOpenstack, serviceListOpenstack, openstackInternalId);
            return this;
        }

        public OpenstackInventoryFactory hypervisorStorage(VolumeTypeListOpenstack volumeTypeListOpenstack) {
            // Depends on hypervisorCluster having been set first, since the volume types are
            // passed along with that cluster view.
            this.hypervisorStorage = HypervisorStorageInventory.of(volumeTypeListOpenstack, hypervisorCluster);
            return this;
        }

        /**
         * ProjectInventory.of rejects a null listing with IllegalArgumentException. The stored
         * view is what networks reads later.
         */
        public OpenstackInventoryFactory project(ProjectListOpenstack projectListOpenstack) {
            this.project = ProjectInventory.of(projectListOpenstack, openstackInternalId);
            return this;
        }

        public OpenstackInventoryFactory accessKey(KeyPairListOpenstack keyPairListOpenstack) {
            this.accessKey = AccessKeyInventory.of(keyPairListOpenstack, openstackInternalId);
            return this;
        }

        public OpenstackInventoryFactory vmFlavor(FlavorListOpenstack flavorListOpenstack) {
            this.vmFlavor = VmFlavorInventory.of(flavorListOpenstack, openstackInternalId);
            return this;
        }

        public OpenstackInventoryFactory virtualMachine(InstanceListOpenstack instanceListOpenstack) {
            // Reads both the accessKey and hypervisor views, so both of those steps must already
            // have run for this view to see them.
            this.virtualMachine = VirtualMachineInventory.of(instanceListOpenstack, openstackInternalId, accessKey, hypervisor);
            return this;
        }

        public OpenstackInventoryFactory networkInterfaceCards(NetworkInterfaceCardListOpenstack networkInterfaceCardListOpenstack) {
            this.networkInterfaceCards = NetworkInterfaceCardsInventory.of(networkInterfaceCardListOpenstack);
            return this;
        }

        public OpenstackInventoryFactory vmDisk(CinderVolumeListOpenstack cinderVolumeListOpenstack) {
            this.vmDisk = VMDiskInventory.of(cinderVolumeListOpenstack);
            return this;
        }

        /**
         * Package-private, unlike the other steps. It reads the project view, so project must be
         * called first.
         */
        OpenstackInventoryFactory networks(NetworkListOpenstack networkListOpenstack) {
            this.network = NetworkInventory.of(networkListOpenstack, project, openstackInternalId);
            return this;
        }

        /**
         * Copies the current references, unchanged, into a new OpenstackInventory. Calling it
         * twice yields two objects sharing the same views, and the factory stays usable
         * afterwards.
         */
        public OpenstackInventory build() {
            return OpenstackInventory.builder()
                .openstackInternalId(openstackInternalId)
                .proxyVm(proxyVm)
                .authenticationDomain(authenticationDomain)
                .hypervisorCluster(hypervisorCluster)
                .hypervisor(hypervisor)
                .hypervisorVersion(hypervisorVersion)
                .hypervisorStorage(hypervisorStorage)
                .project(project)
                .accessKey(accessKey)
                .network(network)
                .vmFlavor(vmFlavor)
                .virtualMachine(virtualMachine)
                .networkInterfaceCards(networkInterfaceCards)
                .vmDisk(vmDisk)
                .build();
        }
    }
}
