/*
 * Holds the subnet entities of a list reply as a Jackson data holder, along with whatever fields
 * it inherits from ResponseV3.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.subnets;

import eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.common.ResponseV3;

import java.util.List;

public class SubnetListResponseV3 extends ResponseV3 {

    List<SubnetResponseV3> entities;

    public List<SubnetResponseV3> getEntities() {
        return entities;
    }

    public void setEntities(List<SubnetResponseV3> entities) {
        this.entities = entities;
    }
}
