package eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.project;

import static org.junit.jupiter.api.Assertions.assertFalse;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.model.ProjectDetailsResponse;

import org.junit.jupiter.api.Test;
import org.openstack4j.openstack.identity.v3.domain.KeystoneDomain;
import org.openstack4j.openstack.identity.v3.domain.KeystoneProject;

class ProjectRecordTest {

    @Test
    void projectOfEnabledDomainIsNoDomain() {
        ProjectDetailsResponse.Domain domain = new ProjectDetailsResponse.Domain();
        domain.setEnabled(true);
        ProjectDetailsResponse.Project project = new ProjectDetailsResponse.Project();
        project.setDomain(domain);
        assertFalse(ProjectRecord.from(project).isDomain());
        assertFalse(ProjectRecord.from(KeystoneProject.builder().domain(KeystoneDomain.builder().enabled(true).build()).build()).isDomain());
    }
}
