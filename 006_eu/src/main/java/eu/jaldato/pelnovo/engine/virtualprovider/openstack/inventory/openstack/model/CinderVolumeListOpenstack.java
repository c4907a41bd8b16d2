/*
 * Holds a list of Cinder volumes; outside this package, only the shared EMPTY instance over an
 * immutable empty list can be obtained.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventory.openstack.model;

import java.util.List;

public class CinderVolumeListOpenstack {
    
    public final static CinderVolumeListOpenstack EMPTY = new CinderVolumeListOpenstack(List.of());
    
    private List<CinderVolumeOpenstack> cinderVolumes;
    
    CinderVolumeListOpenstack(List<CinderVolumeOpenstack> cinderVolumes) {this.cinderVolumes = cinderVolumes;}
    
    
}
