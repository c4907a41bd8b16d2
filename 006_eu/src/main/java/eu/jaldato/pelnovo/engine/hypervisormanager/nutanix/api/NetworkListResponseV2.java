/*
 * Carries a list of NetworkResponseV2 entities as a mutable bean with a plain getter and setter.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api;

import java.util.List;

public class NetworkListResponseV2 {
    List<NetworkResponseV2> entities;

    public List<NetworkResponseV2> getEntities() {
        return entities;
    }

    public void setEntities(List<NetworkResponseV2> entities) {
        this.entities = entities;
    }
}
