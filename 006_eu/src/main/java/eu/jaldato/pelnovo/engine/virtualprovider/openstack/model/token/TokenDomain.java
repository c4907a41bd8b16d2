/*
 * Copies an openstack4j identity domain's name and id into an immutable record; a null domain
 * yields null rather than an empty record.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.token;

import org.openstack4j.model.identity.v3.Domain;

public record TokenDomain(
        String name,
        String externalId
) {

    public static TokenDomain of(Domain domain) {
        if (domain == null) {
            return null;
        }
        return new TokenDomain(domain.getName(), domain.getId());
    }
}
