/*
 * Represents a cluster in the inventory, tied to a data center. The factory derives a cluster from
 * a hypervisor manager id and an availability zone and uses the zone as the name.
 */
package eu.jaldato.pelnovo.engine.inventory.kernel.model.items.cluster;

import eu.jaldato.pelnovo.engine.inventory.kernel.model.items.InventoryItem;
import eu.jaldato.pelnovo.engine.inventory.kernel.model.items.datacenter.InventoryDataCenter;

public class InventoryCluster implements InventoryItem {
    private String internalId;
    private String name;
    private String externalId;

    private InventoryDataCenter dataCenter;

    public static InventoryCluster of(String hypervisorManagerInternalId, String availabilityZone) {
        InventoryCluster cluster = new InventoryCluster();
        // Joins the two values with a hyphen: manager id hm1 and zone az1 give hm1-az1. A null
        // argument is written as the text null.
        String clusterExternalId = String.format("%s-%s", hypervisorManagerInternalId, availabilityZone);
        cluster.setName(availabilityZone);
        cluster.setExternalId(clusterExternalId);
        return cluster;
    }

    @Override
    public boolean isValid() {
        // Either the external id or the name is enough. A cluster made by of always passes, since
        // its external id is never null.
        return externalId != null || name != null;
    }

    public String getInternalId() {
        return this.internalId;
    }

    public String getName() {
        return this.name;
    }

    public String getExternalId() {
        return this.externalId;
    }

    public InventoryDataCenter getDataCenter() {
        return this.dataCenter;
    }

    public void setInternalId(String internalId) {
        this.internalId = internalId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setExternalId(String externalId) {
        this.externalId = externalId;
    }

    public void setDataCenter(InventoryDataCenter dataCenter) {
        this.dataCenter = dataCenter;
    }
}
