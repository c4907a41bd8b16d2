/*
 * Wraps the flavors from a listing call; listAll returns the stored list itself, and EMPTY shares
 * one immutable empty list.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventory.openstack.model;

import java.util.List;

public class FlavorListOpenstack {
    
    public final static FlavorListOpenstack EMPTY = new FlavorListOpenstack(List.of());
    
    private List<FlavorOpenstack> flavors;
    
    FlavorListOpenstack(List<FlavorOpenstack> flavors) {
        this.flavors = flavors;
    }
    
    public List<FlavorOpenstack> listAll() {
        return flavors;
    }
    
    public static FlavorListOpenstack of(List<FlavorOpenstack> flavorOpenstackList) {
        return new FlavorListOpenstack(flavorOpenstackList);
    }
    
    
}
