/*
 * Converts between the engine's AuthenticationDomain and OpenStack-side domain types. map copies
 * every field of an AuthenticationDomain into an OpenstackAuthenticationDomain. The two
 * toAuthenticationDomain overloads go the other way from an openstack4j Domain or a DomainRecord.
 * They fill only name, domain id and the hypervisor manager's name-and-guid, so other fields keep
 * the builder's defaults.
 */
package eu.jaldato.pelnovo.engine.integration.openstack;

import eu.jaldato.pelnovo.engine.api.domain.AuthenticationDomain;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackAuthenticationDomain;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.DomainRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.OpenstackHypervisorManagerConfig;

import org.openstack4j.model.identity.v3.Domain;

public final class OpenstackAuthenticationDomainMapper {

    private OpenstackAuthenticationDomainMapper() {
        // Static utility class
    }

    public static OpenstackAuthenticationDomain map(AuthenticationDomain authenticationDomain) {
        // Null maps to null instead of throwing.
        if (authenticationDomain == null) return null;

        return OpenstackAuthenticationDomain.builder()
                .guid(authenticationDomain.getGuid())
                .name(authenticationDomain.getName())
                .domainId(authenticationDomain.getDomainId())
                .user(authenticationDomain.getUser())
                .defaultProjectName(authenticationDomain.getDefaultProjectName())
                .hvManager(authenticationDomain.getHvManager())
                .usedForAuthentication(authenticationDomain.isUsedForAuthentication())
                .build();
    }

    /**
     * No null check here: a null domain or hypervisorManager throws NullPointerException at the
     * first getter.
     */
    public static AuthenticationDomain toAuthenticationDomain(OpenstackHypervisorManagerConfig hypervisorManager, Domain domain) {
        return AuthenticationDomain.builder()
                .name(domain.getName())
                .domainId(domain.getId())
                .hvManager(hypervisorManager.getNameAndGuid())
                .build();
    }

    /**
     * The record's external id, not any other identifier, becomes domainId, matching what the
     * Domain overload takes from getId.
     */
    public static AuthenticationDomain toAuthenticationDomain(OpenstackHypervisorManagerConfig hypervisorManager, DomainRecord domain) {
        return AuthenticationDomain.builder()
                .name(domain.getName())
                .domainId(domain.getExternalId())
                .hvManager(hypervisorManager.getNameAndGuid())
                .build();
    }
}
