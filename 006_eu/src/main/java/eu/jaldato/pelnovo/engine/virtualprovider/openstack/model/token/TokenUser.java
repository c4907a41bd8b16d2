/*
 * Keeps only an openstack4j user's domain, converted by TokenDomain.of; a null user yields null,
 * and a user with no domain yields a null domain field.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.token;

import org.openstack4j.model.identity.v3.User;

public record TokenUser(
        TokenDomain domain
) {
    public static TokenUser of(User user) {
        if (user == null) {
            return null;
        }
        return new TokenUser(TokenDomain.of(user.getDomain()));
    }
}
