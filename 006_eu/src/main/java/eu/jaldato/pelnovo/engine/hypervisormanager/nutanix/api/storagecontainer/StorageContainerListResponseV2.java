/*
 * Holds the list of storage containers that Jackson maps from a JSON reply's entities array, as a
 * plain data holder with no logic.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.storagecontainer;

import java.util.List;

public class StorageContainerListResponseV2 {

    List<StorageContainerResponseV2> entities;

    public List<StorageContainerResponseV2> getEntities() {
        return entities;
    }

    public void setEntities(List<StorageContainerResponseV2> entities) {
        this.entities = entities;
    }
}
