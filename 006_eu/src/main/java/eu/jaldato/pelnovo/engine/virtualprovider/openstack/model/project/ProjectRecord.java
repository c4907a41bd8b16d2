/*
 * Builds one flat project value from three sources: an openstack4j identity project, a parsed
 * project details response, and the engine's own domain project. Each factory returns null for
 * null input and always sets isDomain to false.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.project;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.model.ProjectDetailsResponse;

import org.openstack4j.model.identity.v3.Project;

public record ProjectRecord(String externalId,
                            String name,
                            boolean isDomain,
                            boolean enabled,
                            String description,
                            String domainExternalId
) {
	public static ProjectRecord from(Project project) {
		if (project == null) {
			return null;
		}

		return new ProjectRecord(
				project.getId(),
				project.getName(),
				false,
				project.isEnabled(),
				project.getDescription(),
				project.getDomainId()
		);
	}

	public static ProjectRecord from(ProjectDetailsResponse.Project project) {
		if (project == null) {
			return null;
		}

		return new ProjectRecord(
				project.getId(),
				project.getName(),
				false,
				project.isEnabled(),
				project.getDescription(),
				project.getDomainId()
		);
	}

	/**
	 * The engine project supplies only a uuid and a name, so the record is marked enabled with an
	 * empty description, and the domain id is taken from the caller.
	 */
	public static ProjectRecord from(eu.jaldato.pelnovo.engine.api.domain.Project project, String domainExternalId) {
		if (project == null) {
			return null;
		}

		return new ProjectRecord(
				project.getUuid(),
				project.getName(),
			false,
			true,
				"",
				domainExternalId
		);
	}
}
