/*
 * Wraps the domains from a listing call and looks a domain up by name.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventory.openstack.model;

import java.util.List;
import java.util.Optional;

public class DomainListOpenstack {
    
    public final static DomainListOpenstack EMPTY = new DomainListOpenstack(List.of());
    
    private final List<DomainOpenstack> domainOpenstackList;
    
    DomainListOpenstack(List<DomainOpenstack> domainOpenstackList) {
        this.domainOpenstackList = domainOpenstackList;
    }
    
    public List<DomainOpenstack> listAll() {
        return domainOpenstackList;
    }
    
    /**
     * Returns the first domain whose name equals the argument exactly, case included. A null
     * argument matches nothing, while a domain with a null name throws when the scan reaches it.
     */
    public Optional<DomainOpenstack> getByDomainName(String domainName) {
        return domainOpenstackList.stream()
                                  .filter(domain -> domain.getName().equals(domainName))
                                  .findFirst();
    }
    
    public static DomainListOpenstack of(List<DomainOpenstack> domainOpenstackList) {
        return new DomainListOpenstack(domainOpenstackList);
    }
}
