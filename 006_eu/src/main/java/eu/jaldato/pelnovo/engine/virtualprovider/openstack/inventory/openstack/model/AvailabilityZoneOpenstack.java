/*
 * One availability zone, identified only by its name.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventory.openstack.model;

public class AvailabilityZoneOpenstack {
    private String name;
    
    public AvailabilityZoneOpenstack(String name) {this.name = name;}
    
    public String getName() {
        return name;
    }
}
