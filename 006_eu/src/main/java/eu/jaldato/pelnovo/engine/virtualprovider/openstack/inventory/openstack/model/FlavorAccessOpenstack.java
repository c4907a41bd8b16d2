/*
 * One flavor-access grant, holding the id of the project it names.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventory.openstack.model;

public class FlavorAccessOpenstack {
    private final String projectId;
    
    public String getProjectId() {
        return projectId;
    }
    
    public FlavorAccessOpenstack(String projectId) {this.projectId = projectId;}
    
}
