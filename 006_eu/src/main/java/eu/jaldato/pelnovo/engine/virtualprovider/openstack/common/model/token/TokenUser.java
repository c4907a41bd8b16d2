/*
 * Keeps only the user's domain, and maps a null user to null.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.token;

import org.openstack4j.model.identity.v3.User;

public record TokenUser(TokenDomain domain) {

    public static TokenUser of(User user) {
        if (user == null) {
            return null;
        }
        return new TokenUser(TokenDomain.of(user.getDomain()));
    }

}
