/*
 * Reads hypervisor managers and figures derived from them, through JPA and QueryDSL over the
 * injected EntityManager. Lookups go by guid or URL. Listing and type queries first build a
 * QueryDSL BooleanBuilder, then AND an RBAC restriction onto it when the caller's privilege cache
 * lacks the system-wide VE_INSTANCE_READ privilege. countByVersionAndType uses a Criteria tuple
 * query grouped in SQL. getHypervisorManagerStatistics gathers most of its counts as correlated
 * subqueries in one select over the chosen manager, and takes its restore-job count from
 * RestoreJobDAO.
 */
package eu.jaldato.pelnovo.api.virtualprovider.hypervisormanager.infrastructure;

import com.querydsl.core.BooleanBuilder;
import com.querydsl.core.types.dsl.Expressions;
import com.querydsl.jpa.JPAExpressions;
import com.querydsl.jpa.impl.JPAQuery;

import eu.jaldato.pelnovo.api.access.rbac.cache.RbacPrivilegeCacheInstance;
import eu.jaldato.pelnovo.api.dao.RestoreJobDAO;
import eu.jaldato.pelnovo.api.dto.HvmHvTypeQueryParameters;
import eu.jaldato.pelnovo.api.dto.restorejobs.RestoreJobQueryParameters;
import eu.jaldato.pelnovo.api.entity.HypervisorManager;
import eu.jaldato.pelnovo.api.entity.HypervisorManager_;
import eu.jaldato.pelnovo.api.entity.enums.BackupStatus;
import eu.jaldato.pelnovo.api.entity.enums.HypervisorManagerType;
import eu.jaldato.pelnovo.api.entity.enums.InstancePrivilegeType;
import eu.jaldato.pelnovo.api.kernel.query.queryparameter.QueryDslBooleanExpressionQueryParameter;
import eu.jaldato.pelnovo.api.kernel.query.queryparameter.QueryDslParameterLogicJoinType;
import eu.jaldato.pelnovo.api.kernel.query.queryparameter.QueryDslRbacContextQueryParameter;
import eu.jaldato.pelnovo.api.kernel.query.stringify.QueryStringifier;
import eu.jaldato.pelnovo.api.report.controller.HypervisorManagerInfoRecord;
import eu.jaldato.pelnovo.api.virtualprovider.custom.dto.VirtualProviderStatisticsQueryParameters;
import eu.jaldato.pelnovo.api.virtualprovider.hypervisor.infrastructure.entity.QHypervisor;
import eu.jaldato.pelnovo.api.virtualprovider.hypervisormanager.application.query.dto.HypervisorManagerStatisticsDto;
import eu.jaldato.pelnovo.api.virtualprovider.hypervisormanager.core.HypervisorManagerQueryRepository;
import eu.jaldato.pelnovo.core.rbac.Privilege;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.inject.Default;
import jakarta.enterprise.inject.Typed;
import jakarta.persistence.EntityManager;
import jakarta.persistence.EntityNotFoundException;
import jakarta.persistence.Tuple;
import jakarta.persistence.criteria.CriteriaBuilder;
import jakarta.persistence.criteria.CriteriaQuery;
import jakarta.persistence.criteria.Root;

import java.util.LinkedList;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.NoArgsConstructor;

import org.apache.commons.collections4.CollectionUtils;

import static eu.jaldato.pelnovo.api.entity.QHypervisorCluster.hypervisorCluster;
import static eu.jaldato.pelnovo.api.entity.QHypervisorManager.hypervisorManager;
import static eu.jaldato.pelnovo.api.entity.QHypervisorStorage.hypervisorStorage;
import static eu.jaldato.pelnovo.api.entity.QTrustedCertificate.trustedCertificate;
import static eu.jaldato.pelnovo.api.entity.QTrustedCertificateChain.trustedCertificateChain;
import static eu.jaldato.pelnovo.api.entity.QVmFlavor.vmFlavor;
import static eu.jaldato.pelnovo.api.entity.backup.archive.QArchivedBackup.archivedBackup;
import static eu.jaldato.pelnovo.api.entity.network.QNetwork.network;
import static eu.jaldato.pelnovo.api.entity.nodeconfig.QNodeConfig.nodeConfig;
import static eu.jaldato.pelnovo.api.entity.quota.QQuota.quota;
import static eu.jaldato.pelnovo.api.node.model.QNode.node;
import static eu.jaldato.pelnovo.api.protectedentity.virtualmachine.core.model.QVirtualMachine.virtualMachine;
import static eu.jaldato.pelnovo.api.virtualprovider.custom.VirtualProviderQueryDslUtil.getBackupSubQuery;
import static eu.jaldato.pelnovo.api.virtualprovider.hypervisor.infrastructure.entity.QHypervisor.hypervisor;
import static eu.jaldato.pelnovo.api.virtualprovider.infrastructure.accesskey.core.QAccessKey.accessKey;
import static eu.jaldato.pelnovo.api.virtualprovider.infrastructure.authenticationdomain.core.model.QAuthenticationDomain.authenticationDomain;
import static eu.jaldato.pelnovo.api.virtualprovider.infrastructure.network.securitygroup.core.model.QBackupSecurityGroup.backupSecurityGroup;
import static eu.jaldato.pelnovo.api.virtualprovider.infrastructure.network.securitygroup.core.model.QSecurityGroup.securityGroup;
import static eu.jaldato.pelnovo.api.virtualprovider.infrastructure.project.core.model.QProject.project;

@Default
@ApplicationScoped
@Typed(QueryDslHypervisorManagerQueryRepository.class)
@AllArgsConstructor
@NoArgsConstructor
class QueryDslHypervisorManagerQueryRepository implements HypervisorManagerQueryRepository {
    /**
     * Used by every query here, both directly for find and Criteria queries and as the JPAQuery
     * source.
     */
    private EntityManager entityManager;
    /**
     * Only getHypervisorManagerStatistics uses this, and only for the restore-job count.
     */
    private RestoreJobDAO restoreJobDAO;

    /**
     * Primary-key lookup through EntityManager.find, which returns null rather than throwing when
     * no row has this guid.
     */
    @Override
    public HypervisorManager getByGuid(String guid) {
        return entityManager.find(HypervisorManager.class, guid);
    }

    /**
     * Exact equality on url; several managers may share a URL, so this returns a list, which is
     * empty when none match.
     */
    @Override
    public List<HypervisorManager> getByUrl(String url) {
        return new JPAQuery<HypervisorManager>(entityManager)
                .from(hypervisorManager)
                .where(hypervisorManager.url.eq(url))
                .fetch();
    }

    /**
     * A null cacheInstance applies no RBAC filter, so the result is limited only by the types
     * list.
     */
    @Override
    public List<HypervisorManager> listToValidateForV2VByTypes(final List<HypervisorManagerType> types, final RbacPrivilegeCacheInstance cacheInstance) {
        BooleanBuilder query = new BooleanBuilder();
        query.and(hypervisorManager.type.in(types));

        List<QueryDslRbacContextQueryParameter> parameters = new LinkedList<>();
        // Callers with system-level VE_INSTANCE_READ see all managers. Other callers are
        // restricted to the manager guids for which the cache grants instance-level
        // VE_INFRASTRUCTURE_READ on HYPERVISOR_MANAGER.
        if (cacheInstance != null && !cacheInstance.containsSystemPrivilege(Privilege.VE_INSTANCE_READ)) {
            parameters.add(new QueryDslRbacContextQueryParameter(
                    cacheInstance, List.of(Privilege.VE_INFRASTRUCTURE_READ), InstancePrivilegeType.HYPERVISOR_MANAGER, hypervisorManager.guid));
        }

        // With at most one RBAC parameter in the list, the OR join only matters if more are added;
        // an empty list leaves the type filter alone.
        if (CollectionUtils.isNotEmpty(parameters)) {
            query.and(QueryStringifier.addQueryParameters(parameters, QueryDslParameterLogicJoinType.OR));
        }

        // Each left join can repeat a manager once per matching project, cluster or node, for
        // example three projects times two clusters gives six rows, so distinct is what keeps each
        // manager to a single entry.
        return new JPAQuery<HypervisorManager>(entityManager)
                .from(hypervisorManager)
                .leftJoin(hypervisorManager.projects, project)
                .leftJoin(hypervisorManager.hypervisorClusters, hypervisorCluster)
                .leftJoin(hypervisorManager.nodeConfig, nodeConfig)
                .leftJoin(nodeConfig.nodes, node)
                .where(query)
                .distinct()
                .fetch();
    }

    @Override
    public List<HypervisorManagerInfoRecord> countByVersionAndType() {
        // One record per version, type and subtype group. The count comes back as a Long from cb.count.
        CriteriaBuilder cb = entityManager.getCriteriaBuilder();
        // A Tuple query lets the mapping below read each column back by the alias set here instead
        // of by position.
        CriteriaQuery<Tuple> criteriaQuery = cb.createTupleQuery();
        Root<HypervisorManager> root = criteriaQuery.from(HypervisorManager.class);
        // The group key is version plus type plus subtype. For example, two managers of one type
        // and subtype at version 7 and one at version 8 give two records, counted 2 and 1.
        criteriaQuery.multiselect(
                        root.get(HypervisorManager_.type).alias("hypervisorManagerType"),
                        root.get(HypervisorManager_.subtype).alias("hypervisorManagerSubtype"),
                        root.get(HypervisorManager_.version).alias("hypervisorManagerVersion"),
                        cb.count(root).alias("hypervisorManagerVersionCount"))
                .groupBy(root.get(HypervisorManager_.version), root.get(HypervisorManager_.type),
                        root.get(HypervisorManager_.subtype));

        // Type, subtype and version are turned into strings with toString, so enum columns reach
        // the record by their constant names.
        return entityManager.createQuery(criteriaQuery).getResultStream()
                .map(result -> HypervisorManagerInfoRecord.builder()
                        .type(result.get("hypervisorManagerType").toString())
                        .subtype(result.get("hypervisorManagerSubtype").toString())
                        .version(result.get("hypervisorManagerVersion").toString())
                        .value((Long) result.get("hypervisorManagerVersionCount"))
                        .build()
                ).toList();
    }

    /**
     * Only the row for this guid is selected from hypervisorManager. Each subquery is correlated
     * on hypervisorManager.guid, so every count refers to that single manager.
     */
    @Override
    public HypervisorManagerStatisticsDto getHypervisorManagerStatistics(String guid, VirtualProviderStatisticsQueryParameters queryParameters, RbacPrivilegeCacheInstance cacheInstance) {
        // A second QHypervisor with its own alias is needed because the cluster subquery joins
        // hypervisors while the static hypervisor path is already used as a range variable in the
        // first subquery.
        final QHypervisor subqueryHypervisor = new QHypervisor("subquery_hv");

        // The restore-job count goes through RestoreJobDAO with this manager's guid and the
        // caller's from/to bounds. It is not one of the tuple columns.
        RestoreJobQueryParameters restoreJobQueryParameters = new RestoreJobQueryParameters();
        restoreJobQueryParameters.setHypervisorManager(guid);
        restoreJobQueryParameters.setFrom(queryParameters.getFrom());
        restoreJobQueryParameters.setTo(queryParameters.getTo());

        // The fourteen subqueries produce tuple columns 0 to 13 in this order. The builder below
        // reads them by position, so adding or reordering a subquery means shifting every later
        // index.
        return new JPAQuery<Tuple>(entityManager)
                .select(
                        JPAExpressions.select(hypervisor.guid.count())
                                .from(hypervisor)
                                .where(hypervisor.hvManager.guid.eq(hypervisorManager.guid)),
                        JPAExpressions.select(hypervisorCluster.guid.countDistinct())
                                .from(hypervisorCluster)
                                .leftJoin(hypervisorCluster.hypervisors, subqueryHypervisor)
                                .where(Expressions.anyOf(
                                        hypervisorCluster.hvManager.guid.eq(hypervisorManager.guid),
                                        subqueryHypervisor.hvManager.guid.eq(guid)
                                )),
                        JPAExpressions.select(hypervisorStorage.guid.countDistinct())
                                .from(hypervisorStorage)
                                .leftJoin(hypervisorStorage.clusters, hypervisorCluster)
                                .where(Expressions.anyOf(
                                        hypervisorStorage.hvManager.guid.eq(hypervisorManager.guid),
                                        hypervisorCluster.hvManager.guid.eq(hypervisorManager.guid)
                                )),
                        JPAExpressions.select(virtualMachine.guid.count())
                                .from(virtualMachine)
                                .where(virtualMachine.hvManager.guid.eq(hypervisorManager.guid)),
                        JPAExpressions.select(network.guid.count())
                                .from(network)
                                .where(network.hypervisorManager.guid.eq(hypervisorManager.guid)),
                        JPAExpressions.select(project.guid.count())
                                .from(project)
                                .where(project.hvManager.guid.eq(hypervisorManager.guid)),
                        JPAExpressions.select(accessKey.guid.count())
                                .from(accessKey)
                                .where(accessKey.hvManager.guid.eq(hypervisorManager.guid)),
                        JPAExpressions.select(vmFlavor.guid.count())
                                .from(vmFlavor)
                                .where(vmFlavor.hvManager.guid.eq(hypervisorManager.guid)),
                        getBackupSubQuery(queryParameters,
                                new QueryDslBooleanExpressionQueryParameter(true, () -> archivedBackup.hypervisorManagerGuid.eq(hypervisorManager.guid)),
                                BackupStatus.getSuccessfulStatuses(), cacheInstance),
                        getBackupSubQuery(queryParameters,
                                new QueryDslBooleanExpressionQueryParameter(true, () -> archivedBackup.hypervisorManagerGuid.eq(hypervisorManager.guid)),
                                BackupStatus.getAll(), cacheInstance),
                        JPAExpressions.select(trustedCertificate.guid.count())
                                .from(trustedCertificateChain)
                                .join(trustedCertificate).on(trustedCertificate.trustedCertificateChain.guid.eq(trustedCertificateChain.guid))
                                .where(trustedCertificateChain.hypervisorManager.guid.eq(hypervisorManager.guid)),
                        JPAExpressions.select(quota.guid.count())
                                .from(quota)
                                .where(quota.hypervisorManager.guid.eq(hypervisorManager.guid)),
                        JPAExpressions.select(authenticationDomain.guid.count())
                                .from(authenticationDomain)
                                .where(authenticationDomain.hvManager.guid.eq(hypervisorManager.guid)),
                        JPAExpressions.select(securityGroup.guid.count())
                                .from(securityGroup)
                                .leftJoin(backupSecurityGroup).on(backupSecurityGroup.id.securityGroupInternalId.eq(securityGroup.guid))
                                .where(securityGroup.hypervisorManagerInternalId.eq(hypervisorManager.guid)
                                        .and(backupSecurityGroup.id.securityGroupInternalId.isNull())
                                        .and(securityGroup.projectInternalId.isNotNull()))
                )
                .from(hypervisorManager)
                .where(hypervisorManager.guid.eq(guid))
                .stream()
                .map(result -> HypervisorManagerStatisticsDto.builder()
                        .hypervisorCount(result.get(0, Long.class))
                        .hypervisorClusterCount(result.get(1, Long.class))
                        .hypervisorStorageCount(result.get(2, Long.class))
                        .virtualMachineCount(result.get(3, Long.class))
                        .networkCount(result.get(4, Long.class))
                        .projectCount(result.get(5, Long.class))
                        .accessKeyCount(result.get(6, Long.class))
                        .vmFlavorCount(result.get(7, Long.class))
                        .backupCount(result.get(8, Long.class))
                        .backupHistoryCount(result.get(9, Long.class))
                        .restoreJobCount(restoreJobDAO.countByQuery(restoreJobQueryParameters, cacheInstance))
                        .certificatesCount(result.get(10, Long.class))
                        .quotaCount(result.get(11, Long.class))
                        .authDomainCount(result.get(12, Long.class))
                        .securityGroupCount(result.get(13, Long.class))
                        .build()
                ).findFirst()
                .orElseThrow(() -> new EntityNotFoundException(String.format("%s (%s)", "Hypervisor Manager", guid)));
    }

    @Override
    public List<HypervisorManagerType> getUsedHvmTypes(HvmHvTypeQueryParameters queryParameters, RbacPrivilegeCacheInstance cacheInstance) {

        // The first argument is true only when snapshotable was supplied, and the supplier then
        // returns either the snapshotable-type filter or its negation.
        List<QueryDslBooleanExpressionQueryParameter> booleanQueryParameters = List.of(
                new QueryDslBooleanExpressionQueryParameter(
                        queryParameters.getSnapshotable() != null,
                        () -> {
                            // Boolean.TRUE.equals picks the in branch only for an explicit true,
                            // so false takes the notIn branch.
                            if (Boolean.TRUE.equals(queryParameters.getSnapshotable())) {
                                return hypervisorManager.type.in(HypervisorManagerType.getSnapshotableTypes());
                            } else {
                                return hypervisorManager.type.notIn(HypervisorManagerType.getSnapshotableTypes());
                            }
                        }
                )
        );

        List<QueryDslRbacContextQueryParameter> rbacQueryParameters = new LinkedList<>();

        // Applies the same RBAC rule as listToValidateForV2VByTypes: a restriction is added only
        // when a cache is given that lacks system VE_INSTANCE_READ.
        if (cacheInstance != null && !cacheInstance.containsSystemPrivilege(Privilege.VE_INSTANCE_READ)) {
            rbacQueryParameters.add(new QueryDslRbacContextQueryParameter(
                    cacheInstance, List.of(Privilege.VE_INFRASTRUCTURE_READ), InstancePrivilegeType.HYPERVISOR_MANAGER, hypervisorManager.guid));
        }

        BooleanBuilder query = QueryStringifier.addQueryParameters(booleanQueryParameters);

        // The RBAC condition is ANDed onto the snapshotable filter, so both must hold when both
        // are present.
        if (CollectionUtils.isNotEmpty(rbacQueryParameters)) {
            query.and(QueryStringifier.addQueryParameters(rbacQueryParameters, QueryDslParameterLogicJoinType.OR));
        }

        // Selecting only the type column with distinct returns each manager type once, however
        // many visible managers share it.
        return new JPAQuery<Tuple>(entityManager)
                .distinct()
                .select(hypervisorManager.type)
                .from(hypervisorManager)
                .where(query)
                .fetch();
    }

}
