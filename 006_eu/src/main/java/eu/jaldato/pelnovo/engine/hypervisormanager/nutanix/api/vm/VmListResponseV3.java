/*
 * Holds the VM entities of a list reply in the entities array as a Jackson data holder, plus any
 * fields inherited from ResponseV3.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.vm;

import eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.common.ResponseV3;

import java.util.List;

public class VmListResponseV3 extends ResponseV3 {

    List<VmResponseV3> entities;

    public List<VmResponseV3> getEntities() {
        return entities;
    }

    public void setEntities(List<VmResponseV3> entities) {
        this.entities = entities;
    }
}
