/*
 * Flattens an openstack4j v3 token into a record: its id becomes externalId, and its user, domain
 * and project each go through their own null-safe of method. A null token yields null, and any
 * absent part leaves that field null instead of failing.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.token;

import org.openstack4j.model.identity.v3.Token;

public record TokenRecord(
    String externalId,
    TokenUser user,
    TokenDomain domain,
    TokenProject project
) {
    public static TokenRecord of(Token token) {
        if (token == null) {
            return null;
        }
        return new TokenRecord(
                token.getId(),
                TokenUser.of(token.getUser()),
                TokenDomain.of(token.getDomain()),
                TokenProject.of(token.getProject())
        );
    }
}
