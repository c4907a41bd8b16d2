/*
 * Wraps the instances from a listing call. Unlike the other list wrappers here, its constructor is
 * public, and list returns the stored list itself. EMPTY shares one immutable empty list.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventory.openstack.model;

import java.util.List;

public class InstanceListOpenstack {
    
    public static final InstanceListOpenstack EMPTY = new InstanceListOpenstack(List.of());
    
    private final List<InstanceOpenstack> instances;
    
    public InstanceListOpenstack(List<InstanceOpenstack> instances) {this.instances = instances;}
    
    public List<InstanceOpenstack> list() {
        return instances;
    }
    
    public static InstanceListOpenstack of(List<InstanceOpenstack> instances) {
        return new InstanceListOpenstack(instances);
    }
    
    
}
