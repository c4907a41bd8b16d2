/*
 * Holds one server as the fetcher sees it, built through a Lombok builder with getters only. The
 * fetcher service uses its external id for the tag lookup, and its attached volume ids drive the
 * image-id lookup.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventory.fetcher.infrastructure;

import eu.jaldato.pelnovo.engine.inventory.kernel.model.items.cluster.InventoryCluster;
import eu.jaldato.pelnovo.engine.inventory.kernel.model.items.hypervisor.InventoryHypervisor;
import eu.jaldato.pelnovo.engine.inventory.kernel.model.items.project.InventoryProject;
import eu.jaldato.pelnovo.engine.inventory.kernel.model.items.vmflavor.InventoryVmFlavor;

import java.util.List;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;

@Getter
@Builder
@AllArgsConstructor(access = AccessLevel.PACKAGE)
public class FetcherVirtualMachine {
    private String externalId;
    private String name;
    private String host;
    private String tenantId;
    private String originalName;
    private String availabilityZone;
    private boolean present;
    private InventoryHypervisor hypervisor;
    private InventoryProject project;
    private InventoryVmFlavor flavor;
    private InventoryCluster cluster;
    /**
     * Must not be null, because fetchImageIdsFromServer streams this list without a check.
     */
    private List<String> attachedVolumesExternalIds;
}
