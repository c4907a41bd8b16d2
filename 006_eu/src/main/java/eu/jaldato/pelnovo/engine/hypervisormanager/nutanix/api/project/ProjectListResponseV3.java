/*
 * Carries a list of project entries alongside the fields inherited from ResponseV3, read and
 * replaced through a plain getter and setter.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.project;

import eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.common.ResponseV3;

import java.util.List;

public class ProjectListResponseV3 extends ResponseV3 {

    /**
     * Stays null until set, and the getter hands back the stored list itself.
     */
    List<ProjectResponseV3> entities;

    public List<ProjectResponseV3> getEntities() {
        return entities;
    }

    public void setEntities(List<ProjectResponseV3> entities) {
        this.entities = entities;
    }
}
