/*
 * Project ids granted access to a flavor, each kept as a FlavorAccessOpenstack entry. of() is the
 * only public way to build one, and EMPTY is the value FlavorOpenstack's builder starts from.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventory.openstack.model;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

public class FlavorAccessListOpenstack {
    
    public static final FlavorAccessListOpenstack EMPTY = new FlavorAccessListOpenstack(List.of());
    
    private List<FlavorAccessOpenstack> flavorAccessOpenstack;
    
    private FlavorAccessListOpenstack(List<FlavorAccessOpenstack> flavorAccessOpenstack) {
        this.flavorAccessOpenstack = flavorAccessOpenstack;
    }
    
    /**
     * Builds a new list on each call, keeping the stored order and any duplicates.
     */
    public List<String> listOfProjectIds() {
        return flavorAccessOpenstack.stream()
                                    .map(FlavorAccessOpenstack::getProjectId)
                                    .collect(Collectors.toList());
    }
    
    /**
     * Wraps each id in order, so of("p1", "p2") lists [p1, p2]. A call with no ids yields an empty
     * list in a new instance distinct from EMPTY, and a null array argument throws.
     */
    public static FlavorAccessListOpenstack of(String... projectIds) {
        List<FlavorAccessOpenstack> flavorAccessOpenstackList = Arrays.stream(projectIds)
                                                                      .map(FlavorAccessOpenstack::new)
                                                                      .collect(Collectors.toList());
        return new FlavorAccessListOpenstack(flavorAccessOpenstackList);
    }
}
