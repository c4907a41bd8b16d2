/*
 * Builds a flat project record from either the openstack4j identity v3 Project or the project part
 * of an HTTP details response. Both factories copy the same five values and set isDomain to false.
 * Records from either source are therefore equal whenever those values match.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.project;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.model.ProjectDetailsResponse;

import org.openstack4j.model.identity.v3.Project;

public record ProjectRecord(String externalId,
                            String name,
                            boolean isDomain,
                            boolean enabled,
                            String description,
                            String domainExternalId) {

    /**
     * Returns null for a null project, so callers must check. A listed project is never a domain,
     * so the third component is false.
     */
    public static ProjectRecord from(Project project) {
        if (project == null) {
            return null;
        }
        return new ProjectRecord(project.getId(),
                project.getName(),
                false,
                project.isEnabled(),
                project.getDescription(),
                project.getDomainId());
    }

    /**
     * Mirrors the openstack4j overload field for field, including the null result for a null input
     * and the false isDomain, so both sources give records of the same shape.
     */
    public static ProjectRecord from(ProjectDetailsResponse.Project project) {
        if (project == null) {
            return null;
        }
        return new ProjectRecord(project.getId(),
                project.getName(),
                false,
                project.isEnabled(),
                project.getDescription(),
                project.getDomainId());
    }
}
