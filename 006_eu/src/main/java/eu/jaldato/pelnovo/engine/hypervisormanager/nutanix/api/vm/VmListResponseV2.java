/*
 * Holds the list of VM entities that Jackson maps from a reply's entities array, as a plain data
 * holder.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.vm;

import java.util.List;

public class VmListResponseV2 {

    List<VmResponseV2> entities;

    public List<VmResponseV2> getEntities() {
        return entities;
    }

    public void setEntities(List<VmResponseV2> entities) {
        this.entities = entities;
    }
}
