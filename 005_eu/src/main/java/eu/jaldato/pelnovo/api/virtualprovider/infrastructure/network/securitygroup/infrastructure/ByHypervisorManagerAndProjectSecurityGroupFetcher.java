package eu.jaldato.pelnovo.api.virtualprovider.infrastructure.network.securitygroup.infrastructure;

import eu.jaldato.pelnovo.api.virtualprovider.infrastructure.network.securitygroup.core.model.SecurityGroup;

import jakarta.persistence.EntityManager;

import java.util.List;

/**
 * The security groups of one project of a hypervisor manager.
 */
public class ByHypervisorManagerAndProjectSecurityGroupFetcher {

    private final String hypervisorManagerGuid;
    private final String projectExternalId;

    public ByHypervisorManagerAndProjectSecurityGroupFetcher(String hypervisorManagerGuid, String projectExternalId) {
        this.hypervisorManagerGuid = hypervisorManagerGuid;
        this.projectExternalId = projectExternalId;
    }

    public List<SecurityGroup> fetch(EntityManager em) {
        return em.createQuery("from SecurityGroup g where g.hvManager.guid = :hvm and g.projectExternalId = :project",
                        SecurityGroup.class)
                .setParameter("hvm", hypervisorManagerGuid)
                .setParameter("project", projectExternalId)
                .getResultList();
    }

    public String getProjectExternalId() {
        return projectExternalId;
    }
}
