/*
 * Keeps a project id and its domain, and maps a null project to null.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.token;

import org.openstack4j.model.identity.v3.Project;

public record TokenProject(String externalId, TokenDomain domain) {

    public static TokenProject of(Project project) {
        if (project == null) {
            return null;
        }
        return new TokenProject(project.getId(), TokenDomain.of(project.getDomain()));
    }

}
