/*
 * Turns the flavors listed by an OpenStack client into core inventory flavor records, one per
 * flavor, each marked present. RAM is converted from megabytes and disk from gigabytes to bytes
 * using decimal units. Each record also lists the projects that may use a private flavor. The
 * external id joins the flavor id with the OpenStack internal id. Create it through of and call
 * toInventory.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventory.core;

import eu.jaldato.pelnovo.engine.kernel.inventory.legacy.usecase.model.FlavorCoreInv;
import eu.jaldato.pelnovo.engine.kernel.inventory.legacy.usecase.model.FlavorListCoreInv;
import eu.jaldato.pelnovo.engine.util.byteunit.DecimalByteUnitCalculator;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventory.openstack.model.FlavorAccessListOpenstack;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventory.openstack.model.FlavorListOpenstack;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventory.openstack.model.FlavorOpenstack;

import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

class VmFlavorInventory {

    private final FlavorListOpenstack flavorListOpenstack;
    private final String openstackInternalId;

    VmFlavorInventory(FlavorListOpenstack flavorListOpenstack, String openstackInternalId) {
        // The flavor list is required, and a null list throws NullPointerException with this
        // message; the internal id may be null.
        Objects.requireNonNull(flavorListOpenstack, "flavor list cannot be null");
        this.openstackInternalId = openstackInternalId;
        this.flavorListOpenstack = flavorListOpenstack;
    }

    public FlavorListCoreInv toInventory() {
        // Each flavor maps to one record in list order, and an empty list gives an empty inventory
        // list.
        List<FlavorCoreInv> flavorListDTO = flavorListOpenstack.listAll().stream()
                .map(this::toDto)
                .collect(Collectors.toList());
        return FlavorListCoreInv.of(flavorListDTO);
    }

    private FlavorCoreInv toDto(FlavorOpenstack flavor) {
        return FlavorCoreInv.builder()
                .externalId(getVmFlavorExternalId(flavor))
                .ramSizeBytes(DecimalByteUnitCalculator.MEGABYTE.toBytes(flavor.getRamSizeMB()))
                .diskSizeBytes(DecimalByteUnitCalculator.GIGABYTE.toBytes(flavor.getDiskSizeGB()))
                .present(true)
                .shared(flavor.isPublic())
                .vcpus(flavor.getVcpus())
                .name(flavor.getName())
                .hypervisorManagerInternalId(openstackInternalId)
                .projectVisibility(fetchProjectVisibility(flavor.isPublic(), flavor.getFlavorAccessList()))
                .flavorJsonConfiguration(flavor.getNovaFlavorConfigurationJson())
                .build();
    }

    /**
     * Public flavors get an empty visibility list without the access list being read. A private
     * flavor takes the project ids from its access list, so that list must be non-null for private
     * flavors.
     */
    private List<String> fetchProjectVisibility(boolean isFlavorPublic, FlavorAccessListOpenstack flavorAccessList) {
        if (isFlavorPublic) {
            return List.of();
        }
        return flavorAccessList.listOfProjectIds();
    }

    private String getVmFlavorExternalId(FlavorOpenstack flavor) {
        // This is built the same way as VirtualMachineInventory builds a VM's flavor reference, so
        // the two ids match for equal flavor and internal ids.
        return VMFlavorExternalId.of(flavor.getId(), openstackInternalId).toVmFlavorExternalId();
    }

    static VmFlavorInventory of(FlavorListOpenstack flavorListOpenstack, String openstackInternalId) {
        return new VmFlavorInventory(flavorListOpenstack, openstackInternalId);
    }

}
