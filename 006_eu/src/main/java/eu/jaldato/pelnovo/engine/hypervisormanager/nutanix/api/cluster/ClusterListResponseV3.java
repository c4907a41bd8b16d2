/*
 * Response body for a cluster list: it inherits api_version and metadata from ResponseV3 and adds
 * entities, each a ClusterResponseV3 with its own spec, status and metadata.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.cluster;

import eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.common.ResponseV3;

import java.util.List;

public class ClusterListResponseV3 extends ResponseV3 {

    private List<ClusterResponseV3> entities;

    public List<ClusterResponseV3> getEntities() {
        return entities;
    }

    public void setEntities(List<ClusterResponseV3> entities) {
        this.entities = entities;
    }
}
