package eu.jaldato.pelnovo.api.virtualprovider.infrastructure.network.securitygroup;

import eu.jaldato.pelnovo.api.dto.securitygroups.SecurityGroupRecord;
import eu.jaldato.pelnovo.api.entity.HypervisorManager;
import eu.jaldato.pelnovo.api.virtualprovider.infrastructure.network.securitygroup.application.sync.dto.SecurityGroupSynchronizeRequest;
import eu.jaldato.pelnovo.api.virtualprovider.infrastructure.network.securitygroup.core.model.SecurityGroup;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;
import jakarta.persistence.EntityManager;
import jakarta.transaction.Transactional;

import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

/**
 * Brings the stored security groups in line with a report: new ones are added, known ones renamed,
 * and the compared ones that are no longer reported marked not present.
 */
@ApplicationScoped
public class SecurityGroupSyncUseCase {

    @Inject
    EntityManager em;

    @Transactional
    public void synchronize(SecurityGroupSynchronizeRequest request) {
        List<SecurityGroup> compared = request.fetcher() != null ? request.fetcher().fetch(em)
                : em.createQuery("from SecurityGroup g where g.hvManager.guid = :hvm", SecurityGroup.class)
                        .setParameter("hvm", request.hypervisorManagerGuid()).getResultList();
        Map<String, SecurityGroup> known = compared.stream()
                .collect(Collectors.toMap(SecurityGroup::getExternalId, Function.identity(), (a, b) -> a));
        Map<String, SecurityGroupRecord> reported = request.securityGroups().stream()
                .collect(Collectors.toMap(SecurityGroupRecord::externalId, Function.identity(), (a, b) -> a));
        reported.values().forEach(record -> {
            SecurityGroup group = known.get(record.externalId());
            if (group == null) {
                group = new SecurityGroup();
                group.setExternalId(record.externalId());
                group.setHvManager(em.find(HypervisorManager.class, request.hypervisorManagerGuid()));
                group.setProjectExternalId(request.fetcher() == null ? null : request.fetcher().getProjectExternalId());
                em.persist(group);
            }
            group.setName(record.name());
            group.setPresent(true);
        });
        known.forEach((externalId, group) -> {
            if (!reported.containsKey(externalId)) {
                group.setPresent(false);
            }
        });
    }
}
