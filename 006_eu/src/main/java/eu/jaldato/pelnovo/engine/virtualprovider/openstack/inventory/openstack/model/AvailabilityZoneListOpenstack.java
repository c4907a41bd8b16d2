/*
 * Wraps the availability zones returned by a listing call; EMPTY is one shared instance over an
 * immutable empty list.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventory.openstack.model;

import java.util.List;

public class AvailabilityZoneListOpenstack {
    
    public static final AvailabilityZoneListOpenstack EMPTY = new AvailabilityZoneListOpenstack(List.of());
    
    private List<AvailabilityZoneOpenstack> avilabilityZones;
    
    /**
     * Returns the stored list itself, not a copy, so changes made through it show in this wrapper.
     */
    public List<AvailabilityZoneOpenstack> listAll() {
        return avilabilityZones;
    }
    
    AvailabilityZoneListOpenstack(List<AvailabilityZoneOpenstack> avilabilityZones) {this.avilabilityZones = avilabilityZones;}
    
    public static AvailabilityZoneListOpenstack of(List<AvailabilityZoneOpenstack> avilabilityZones) {
        return new AvailabilityZoneListOpenstack(avilabilityZones);
    }
}
