/*
 * Keeps only a domain's name and id, and maps a null domain to null.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.token;

import org.openstack4j.model.identity.v3.Domain;

public record TokenDomain(String name, String externalId) {

    public static TokenDomain of(Domain domain) {
        if (domain == null) {
            return null;
        }
        return new TokenDomain(domain.getName(), domain.getId());
    }

}
