/*
 * Builds a token record from either an openstack4j v3 Token or an HTTP authentication response. It
 * keeps only the id and the domains of the user, the token and the project. Both paths turn any
 * missing nested part into null instead of failing.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.token;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.AuthenticationResponse;

import org.openstack4j.model.identity.v3.Token;

public record TokenRecord(String externalId,
                          TokenUser user,
                          TokenDomain domain,
                          TokenProject project) {

    /**
     * The id comes from the caller, not from the token. A null token gives null, a null user or
     * project gives a null component, and each nested domain goes through domainFromHttp.
     */
    public static TokenRecord fromHttp(String externalId, AuthenticationResponse.Token token) {
        if (token == null) {
            return null;
        }
        final AuthenticationResponse.User user = token.getUser();
        final AuthenticationResponse.Project project = token.getProject();
        return new TokenRecord(
                externalId,
                user == null ? null : new TokenUser(domainFromHttp(user.getDomain())),
                domainFromHttp(token.getDomain()),
                project == null ? null : new TokenProject(project.getId(), domainFromHttp(project.getDomain()))
        );
    }

    private static TokenDomain domainFromHttp(AuthenticationResponse.Domain domain) {
        return domain == null ? null : new TokenDomain(domain.getName(), domain.getId());
    }

    /**
     * Takes the id from the token itself and passes each part to the matching nested factory.
     */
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
