/*
 * Holds a list reply for hosts, adding an entities list of HostResponseV3 items to the fields that
 * ResponseV3 already carries.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.host;

import eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.common.ResponseV3;

import java.util.List;

public class HostListResponseV3 extends ResponseV3 {

    private List<HostResponseV3> entities;

    public List<HostResponseV3> getEntities() {
        return entities;
    }

    public void setEntities(List<HostResponseV3> entities) {
        this.entities = entities;
    }
}
