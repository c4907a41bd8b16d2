/*
 * Maps each domain of an OpenStack domain list to a core inventory authentication domain that
 * carries its name, its OpenStack id and the hypervisor manager's internal id given at
 * construction. The list is read again on each toInventory call, and the order of the source list
 * is kept.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventory.core;

import eu.jaldato.pelnovo.engine.kernel.inventory.legacy.usecase.model.AuthDomainCoreInv;
import eu.jaldato.pelnovo.engine.kernel.inventory.legacy.usecase.model.AuthDomainListCoreInv;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventory.core.exception.OpenstackDaInvSyncException;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventory.openstack.model.DomainListOpenstack;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventory.openstack.model.DomainOpenstack;

import java.util.List;
import java.util.stream.Collectors;

class AuthenticationDomainInventory {

    private final String openstackInternalId;
    private final DomainListOpenstack domainList;

    AuthenticationDomainInventory(DomainListOpenstack domainList, String openstackInternalId) {
        // A null list fails at construction with an internal sync exception, so that toInventory
        // can read it directly; the internal id is not checked.
        if (domainList == null) {
            throw OpenstackDaInvSyncException.internal("Domain list openstack cannot be null - client illegal " +
                    "implementation");
        }
        this.openstackInternalId = openstackInternalId;
        this.domainList = domainList;
    }

    AuthDomainListCoreInv toInventory() {
        return mapList(domainList.listAll());
    }

    private AuthDomainListCoreInv mapList(List<DomainOpenstack> domainOpenstackList) {
        List<AuthDomainCoreInv> list = domainOpenstackList.stream()
                .map(this::toInventory)
                .collect(Collectors.toList());
        return AuthDomainListCoreInv.of(list);
    }

    private AuthDomainCoreInv toInventory(DomainOpenstack domainOpenstack) {
      // The same manager id from the constructor is set on every domain, so all entries of one
      // call share it.
      return AuthDomainCoreInv.builder()
                .name(domainOpenstack.getName())
                .externalId(domainOpenstack.getId())
                .hypervisorManagerId(openstackInternalId)
                .build();
    }

    public static AuthenticationDomainInventory of(DomainListOpenstack domainListOpenstack, String openstackInternalId) {
        return new AuthenticationDomainInventory(domainListOpenstack, openstackInternalId);
    }
}
