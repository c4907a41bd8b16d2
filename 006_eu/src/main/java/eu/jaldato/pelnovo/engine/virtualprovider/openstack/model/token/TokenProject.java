/*
 * Keeps only an openstack4j project's domain, converted by TokenDomain.of; a null project yields
 * null, and a project with no domain yields a null domain field.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.token;

import org.openstack4j.model.identity.v3.Project;

public record TokenProject(
        TokenDomain domain
) {
    public static TokenProject of(Project project) {
        if (project == null) {
            return null;
        }
        return new TokenProject(TokenDomain.of(project.getDomain()));
    }
}
