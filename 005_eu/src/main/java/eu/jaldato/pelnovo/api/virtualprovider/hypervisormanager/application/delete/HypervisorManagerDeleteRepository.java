/*
 * Deletes a hypervisor manager and the rows that depend on it. jOOQ native selects take the row
 * locks and do the lookups, and JPA Criteria bulk updates and deletes run through the injected
 * EntityManager. lockAndPrepareReferencesForDeletion locks the manager row, then its clusters,
 * then its storages with SELECT ... FOR UPDATE. It returns their GUIDs together with the GUIDs
 * whose privilege contexts are tied to the manager. The other public methods take those lists or
 * the manager GUID and each perform one validation, detach or delete step. The FOR UPDATE locks
 * are held only until the surrounding database transaction ends.
 */
package eu.jaldato.pelnovo.api.virtualprovider.hypervisormanager.application.delete;

import eu.jaldato.pelnovo.api.access.rbac.privilege.context.core.model.PrivilegeContext;
import eu.jaldato.pelnovo.api.entity.AbstractEntity;
import eu.jaldato.pelnovo.api.entity.HypervisorCluster;
import eu.jaldato.pelnovo.api.entity.HypervisorManager;
import eu.jaldato.pelnovo.api.entity.HypervisorStorage;
import eu.jaldato.pelnovo.api.entity.policy.Policy;
import eu.jaldato.pelnovo.api.kernel.exception.classes.ApiException;
import eu.jaldato.pelnovo.api.kernel.query.queryparameter.jooq.util.JooqQueryProvider;
import eu.jaldato.pelnovo.api.protectedentity.virtualmachine.core.model.VirtualMachine;
import eu.jaldato.pelnovo.api.virtualprovider.hypervisor.infrastructure.entity.Hypervisor;
import eu.jaldato.pelnovo.api.virtualprovider.infrastructure.network.securitygroup.core.model.SecurityGroup;
import eu.jaldato.pelnovo.api.virtualprovider.infrastructure.network.securitygroup.core.model.SecurityGroupRule;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.persistence.EntityManager;
import jakarta.persistence.Tuple;
import jakarta.persistence.criteria.CriteriaBuilder;
import jakarta.persistence.criteria.CriteriaDelete;
import jakarta.persistence.criteria.CriteriaUpdate;
import jakarta.persistence.criteria.Path;
import jakarta.persistence.criteria.Root;
import jakarta.persistence.criteria.Subquery;

import java.util.ArrayList;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.NoArgsConstructor;

import org.jooq.Condition;
import org.jooq.Query;

import static eu.jaldato.pelnovo.api.generated.db.Tables.AUTOASSIGNSETTINGS;
import static eu.jaldato.pelnovo.api.generated.db.Tables.AUTOASSIGNSETTINGS_HVCLUSTER;
import static eu.jaldato.pelnovo.api.generated.db.Tables.BACKUP_SECURITY_GROUP;
import static eu.jaldato.pelnovo.api.generated.db.Tables.DATACENTER;
import static eu.jaldato.pelnovo.api.generated.db.Tables.HYPERVISOR;
import static eu.jaldato.pelnovo.api.generated.db.Tables.HYPERVISORCLUSTER;
import static eu.jaldato.pelnovo.api.generated.db.Tables.HYPERVISORMANAGER;
import static eu.jaldato.pelnovo.api.generated.db.Tables.HYPERVISORSTORAGE;
import static eu.jaldato.pelnovo.api.generated.db.Tables.HYPERVISORSTORAGE_HYPERVISORCLUSTER;
import static eu.jaldato.pelnovo.api.generated.db.Tables.POLICY;
import static eu.jaldato.pelnovo.api.generated.db.Tables.PROJECT;
import static eu.jaldato.pelnovo.api.generated.db.Tables.SECURITY_GROUP;
import static eu.jaldato.pelnovo.api.generated.db.Tables.SECURITY_GROUP_RULE;
import static eu.jaldato.pelnovo.api.generated.db.Tables.SECURITY_GROUP_SECURITY_GROUP_RULE;
import static eu.jaldato.pelnovo.api.kernel.exception.classes.ResultCode.HVCLUSTER_ASSIGNED_TO_POLICY;
import static org.jooq.impl.DSL.exists;
import static org.jooq.impl.DSL.notExists;
import static org.jooq.impl.DSL.selectOne;

/**
 * The no-argument constructor leaves entityManager null, so only an instance built with the
 * one-argument constructor can run the Criteria queries below.
 */
@ApplicationScoped
@NoArgsConstructor(force = true)
@AllArgsConstructor
public class HypervisorManagerDeleteRepository {

    /**
     * Column aliases for the locking select in lockHypervisorManager; each must be spelled the
     * same in the select list and in the Tuple.get calls, or the value cannot be read back by
     * alias.
     */
    private static final String HYPERVISOR_MANAGER_GUID_ALIAS = "hypervisor_manager_guid";
    private static final String HYPERVISOR_MANAGER_URL_ALIAS = "hypervisor_manager_url";
    private static final String HYPERVISOR_MANAGER_TYPE_ALIAS = "hypervisor_manager_type";

    /**
     * Used only by the Criteria bulk updates and deletes. JPA bulk operations write straight to
     * the database, so entities already loaded in this persistence context keep their old state,
     * and no cascades run.
     */
    private EntityManager entityManager;

    /**
     * Locks the manager's row and reads its guid, url and type in the same select, so the returned
     * audit details describe the row exactly as it was locked.
     */
    private HypervisorManagerDeletionAuditDetails lockHypervisorManager(String guid) {
        var hypervisorManagerRecord = JooqQueryProvider.selectNative(
                JooqQueryProvider.createNativeQuery()
                        .select(
                                HYPERVISORMANAGER.GUID.as(HYPERVISOR_MANAGER_GUID_ALIAS),
                                HYPERVISORMANAGER.URL.as(HYPERVISOR_MANAGER_URL_ALIAS),
                                HYPERVISORMANAGER.TYPE.as(HYPERVISOR_MANAGER_TYPE_ALIAS)
                        )
                        .from(HYPERVISORMANAGER)
                        .where(HYPERVISORMANAGER.GUID.eq(guid))
                        .forUpdate(),
                Tuple.class
        );

        // A GUID with no matching row ends the whole deletion here with a not-found error, before
        // any cluster or storage row is locked or anything is changed.
        if (hypervisorManagerRecord == null) {
            throw ApiException.notFound(guid, "HypervisorManager");
        }

        return new HypervisorManagerDeletionAuditDetails(
                hypervisorManagerRecord.get(HYPERVISOR_MANAGER_GUID_ALIAS, String.class),
                hypervisorManagerRecord.get(HYPERVISOR_MANAGER_URL_ALIAS, String.class),
                hypervisorManagerRecord.get(HYPERVISOR_MANAGER_TYPE_ALIAS, String.class)
        );
    }

    /**
     * Lock order is manager, then clusters, then storages, and both lists are sorted by GUID, so
     * concurrent calls take the row locks in the same sequence.
     */
    public HypervisorManagerDeletion lockAndPrepareReferencesForDeletion(String guid) {
        var hypervisorManager = lockHypervisorManager(guid);

        var clusterIds = ids(
                JooqQueryProvider.createNativeQuery()
                        .select(HYPERVISORCLUSTER.GUID)
                        .from(HYPERVISORCLUSTER)
                        .where(HYPERVISORCLUSTER.HVMANAGER_GUID.eq(guid))
                        .orderBy(HYPERVISORCLUSTER.GUID)
                        .forUpdate()
        );
        // Storages are found by three paths, one of them through this manager's clusters, which
        // are already locked at this point.
        var storageIds = lockStorageGuidsForDeletion(guid);


        // Privilege GUIDs come in this order: clusters, the manager itself, then the hypervisors,
        // projects and datacenters from fetchPrivilegeGuids. Storage GUIDs are not included.
        // Example: clusters [c1, c2], manager m and one hypervisor h1 give [c1, c2, m, h1].
        var guidsForPrivilege = new ArrayList<>(clusterIds);
        guidsForPrivilege.add(guid);
        guidsForPrivilege.addAll(fetchPrivilegeGuids(guid));

        return new HypervisorManagerDeletion(hypervisorManager, clusterIds, storageIds, guidsForPrivilege);
    }

    /**
     * Reads the GUIDs of hypervisors, projects and datacenters whose HVMANAGER_GUID is this
     * manager, in that order, with plain selects that take no row locks; any of the three lists
     * may be empty.
     */
    private List<String> fetchPrivilegeGuids(String guid) {
        var guids = new ArrayList<String>();
        var hypervisorManagerGuids = JooqQueryProvider.select(HYPERVISOR.GUID)
                                            .from(HYPERVISOR)
                                            .where(HYPERVISOR.HVMANAGER_GUID.eq(guid))
                                            .fetchInto(String.class);
        var projectGuids = JooqQueryProvider.select(PROJECT.GUID)
                                            .from(PROJECT)
                                            .where(PROJECT.HVMANAGER_GUID.eq(guid))
                                            .fetchInto(String.class);
        var datacenterGuids = JooqQueryProvider.select(DATACENTER.GUID)
                                            .from(DATACENTER)
                                            .where(DATACENTER.HVMANAGER_GUID.eq(guid))
                                            .fetchInto(String.class);
        guids.addAll(hypervisorManagerGuids);
        guids.addAll(projectGuids);
        guids.addAll(datacenterGuids);
        return guids;
    }

    private List<String> lockStorageGuidsForDeletion(String guid) {
        // Correlated on the outer HYPERVISORSTORAGE.GUID: true when a link row joins the storage
        // to any cluster of this manager.
        Condition belongsToStorageLink = exists(
                selectOne()
                        .from(HYPERVISORSTORAGE_HYPERVISORCLUSTER)
                        .join(HYPERVISORCLUSTER)
                        .on(HYPERVISORCLUSTER.GUID.eq(HYPERVISORSTORAGE_HYPERVISORCLUSTER.CLUSTERS_GUID))
                        .where(
                                HYPERVISORSTORAGE_HYPERVISORCLUSTER.STORAGES_GUID.eq(HYPERVISORSTORAGE.GUID)
                                        .and(HYPERVISORCLUSTER.HVMANAGER_GUID.eq(guid))
                        )
        );

        // A storage is locked if any of the three branches holds. Example: storage s1 has no
        // manager of its own, but its hypervisor h1 belongs to this manager, so the second branch
        // selects it. The left join keeps storages that have no hypervisor; for them the second
        // branch is null, and only the other two can match.
        Condition lockCondition = HYPERVISORSTORAGE.HVMANAGER_GUID.eq(guid)
                .or(HYPERVISOR.HVMANAGER_GUID.eq(guid))
                .or(belongsToStorageLink);

        return ids(
                JooqQueryProvider.createNativeQuery()
                        .select(HYPERVISORSTORAGE.GUID)
                        .from(HYPERVISORSTORAGE)
                        .leftJoin(HYPERVISOR)
                        .on(HYPERVISOR.GUID.eq(HYPERVISORSTORAGE.HYPERVISOR_GUID))
                        .where(lockCondition)
                        .orderBy(HYPERVISORSTORAGE.GUID)
                        .forUpdate()
        );
    }

    /**
     * Empty input returns before querying, so a manager without clusters always passes. Otherwise,
     * a policy whose auto-assign settings name any of the clusters aborts with
     * HVCLUSTER_ASSIGNED_TO_POLICY. Because of limit(1), only one policy is reported even when
     * several match.
     */
    public void validateClustersNotAssignedToPolicy(List<String> hvClusterIds) {
        if (hvClusterIds.isEmpty()) {
            return;
        }

        var assignedPolicy = JooqQueryProvider.select(POLICY.GUID, POLICY.NAME)
                .from(POLICY)
                .join(AUTOASSIGNSETTINGS)
                .on(AUTOASSIGNSETTINGS.POLICY_GUID.eq(POLICY.GUID))
                .join(AUTOASSIGNSETTINGS_HVCLUSTER)
                .on(AUTOASSIGNSETTINGS_HVCLUSTER.AUTOASSIGNSETTINGS_GUID.eq(AUTOASSIGNSETTINGS.GUID))
                .where(AUTOASSIGNSETTINGS_HVCLUSTER.HVCLUSTER_GUID.in(hvClusterIds))
                .limit(1)
                .fetchOne();

        if (assignedPolicy != null) {
            // Example: a policy named Nightly with GUID p1 gives the message "Cluster is assigned
            // to Policy Nightly (p1)".
            throw new ApiException(HVCLUSTER_ASSIGNED_TO_POLICY,
                    "Cluster is assigned to Policy %s (%s)"
                            .formatted(
                                    assignedPolicy.get(POLICY.NAME),
                                    assignedPolicy.get(POLICY.GUID)
                            )
            );
        }
    }

    /**
     * Runs the bulk updates on this manager's virtual machines in a fixed order. The ver increment
     * comes first, then the clearing of each auto-remove policy reference, then marking machines
     * not present and removing their cluster. Machines already not present and without a cluster
     * are left out of the last update. Policies whose autoRemoveNonPresent is false stay attached.
     */
    public void prepareVirtualMachinesForDetachment(String guid) {
        incrementVersionsForBulkUpdatedVirtualMachines(guid);
        // These strings are VirtualMachine attribute names passed to Root.get, so a renamed
        // attribute shows up only as a runtime error here.
        detachPolicy(guid, "vmBackupPolicy");
        detachPolicy(guid, "snapshotMgmtPolicy");

        CriteriaBuilder criteriaBuilder = entityManager.getCriteriaBuilder();
        CriteriaUpdate<VirtualMachine> criteriaBulkDeleteUpdate = criteriaBuilder.createCriteriaUpdate(VirtualMachine.class);
        Root<VirtualMachine> virtualMachineRoot = criteriaBulkDeleteUpdate.from(VirtualMachine.class);

        criteriaBulkDeleteUpdate.set(virtualMachineRoot.get("present"), false);
        criteriaBulkDeleteUpdate.set(virtualMachineRoot.get("hvCluster"), criteriaBuilder.nullLiteral(HypervisorCluster.class));

        criteriaBulkDeleteUpdate.where(
                criteriaBuilder.equal(virtualMachineRoot.get("hvManager").get("guid"), guid),
                criteriaBuilder.or(
                        criteriaBuilder.isTrue(virtualMachineRoot.get("present")),
                        criteriaBuilder.isNotNull(virtualMachineRoot.get("hvCluster"))
                )
        );

        entityManager.createQuery(criteriaBulkDeleteUpdate).executeUpdate();
    }

    /**
     * Its where clause is the union of the conditions that detachPolicy uses for both policy
     * attributes and that the final update in prepareVirtualMachinesForDetachment uses. Each
     * matching machine therefore gets exactly one increment, even when several of those later
     * updates change it.
     */
    private void incrementVersionsForBulkUpdatedVirtualMachines(String guid) {
        CriteriaBuilder criteriaBuilder = entityManager.getCriteriaBuilder();
        CriteriaUpdate<VirtualMachine> criteriaBulkDeleteUpdate = criteriaBuilder.createCriteriaUpdate(VirtualMachine.class);
        Root<VirtualMachine> virtualMachineRoot = criteriaBulkDeleteUpdate.from(VirtualMachine.class);
        Subquery<String> autoRemovePolicyQuery = autoRemovePolicyGuids(criteriaBuilder, criteriaBulkDeleteUpdate);

        // Covers every machine touched by the following bulk updates
        criteriaBulkDeleteUpdate.set(virtualMachineRoot.get("ver"), criteriaBuilder.sum(virtualMachineRoot.get("ver"), 1L));
        // This must run before the other updates. Once they have set present to false, cleared
        // hvCluster and nulled the policies, the same rows no longer match and would not be
        // incremented.
        criteriaBulkDeleteUpdate.where(
                criteriaBuilder.equal(virtualMachineRoot.get("hvManager").get("guid"), guid),
                criteriaBuilder.or(
                        criteriaBuilder.isTrue(virtualMachineRoot.get("present")),
                        criteriaBuilder.isNotNull(virtualMachineRoot.get("hvCluster")),
                        virtualMachineRoot.get("vmBackupPolicy").get("guid").in(autoRemovePolicyQuery),
                        virtualMachineRoot.get("snapshotMgmtPolicy").get("guid").in(autoRemovePolicyQuery)
                )
        );

        entityManager.createQuery(criteriaBulkDeleteUpdate).executeUpdate();
    }

    /**
     * Nulls the named policy reference only on this manager's machines whose current policy has
     * autoRemoveNonPresent set. A machine with no policy in that attribute does not satisfy the IN
     * test.
     */
    private void detachPolicy(String guid, String policyType) {
        CriteriaBuilder criteriaBuilder = entityManager.getCriteriaBuilder();
        CriteriaUpdate<VirtualMachine> criteriaBulkDeleteUpdate = criteriaBuilder.createCriteriaUpdate(VirtualMachine.class);
        Root<VirtualMachine> virtualMachineRoot = criteriaBulkDeleteUpdate.from(VirtualMachine.class);
        Subquery<String> autoRemovePolicyQuery = autoRemovePolicyGuids(criteriaBuilder, criteriaBulkDeleteUpdate);

        // Casting null to Object selects the set overload that takes a plain value rather than an
        // Expression.
        criteriaBulkDeleteUpdate.set(virtualMachineRoot.get(policyType), (Object) null);
        criteriaBulkDeleteUpdate.where(
                criteriaBuilder.equal(virtualMachineRoot.get("hvManager").get("guid"), guid),
                virtualMachineRoot.get(policyType).get("guid").in(autoRemovePolicyQuery)
        );

        entityManager.createQuery(criteriaBulkDeleteUpdate).executeUpdate();
    }

    /**
     * Builds a fresh subquery on the given update on every call, since each subquery is created
     * from, and belongs to, that CriteriaUpdate. It selects the GUIDs of every policy whose
     * autoRemoveNonPresent is true.
     */
    private Subquery<String> autoRemovePolicyGuids(CriteriaBuilder criteriaBuilder, CriteriaUpdate<VirtualMachine> criteriaBulkDeleteUpdate) {
        Subquery<String> subquery = criteriaBulkDeleteUpdate.subquery(String.class);
        Root<Policy> policyRoot = subquery.from(Policy.class);

        return subquery.select(policyRoot.get("guid"))
                .where(criteriaBuilder.isTrue(policyRoot.get("autoRemoveNonPresent")));
    }

    /**
     * Returns early on an empty list, so no IN with zero values is built. Clears the cluster
     * reference of every hypervisor in the listed clusters, whichever manager it has; hypervisors
     * in other clusters or with no cluster are untouched.
     */
    public void detachHypervisorsFromClusters(List<String> clusterIds) {
        if (clusterIds.isEmpty()) {
            return;
        }

        CriteriaBuilder criteriaBuilder = entityManager.getCriteriaBuilder();
        CriteriaUpdate<Hypervisor> criteriaBulkDeleteUpdate = criteriaBuilder.createCriteriaUpdate(Hypervisor.class);
        Root<Hypervisor> hypervisorRoot = criteriaBulkDeleteUpdate.from(Hypervisor.class);

        criteriaBulkDeleteUpdate.set(hypervisorRoot.get("cluster"), criteriaBuilder.nullLiteral(HypervisorCluster.class));
        criteriaBulkDeleteUpdate.where(hypervisorRoot.get("cluster").get("guid").in(clusterIds));

        entityManager.createQuery(criteriaBulkDeleteUpdate).executeUpdate();
    }

    /**
     * manager is compared with SECURITY_GROUP.HYPERVISOR_MANAGER_INTERNAL_ID. Example: groups g1
     * (no backup) and g2 (in a backup), with rule r1 linked only to g1 and rule r2 linked to both.
     * g1 is deleted, g2 and r2 stay, and r1 goes only if no link row for it remains.
     */
    public void deleteSecurityGroups(String manager) {

        // Security groups still referenced by a backup are kept
        var orphanedSecurityGroups = JooqQueryProvider.select(SECURITY_GROUP.GUID)
                .from(SECURITY_GROUP)
                .where(SECURITY_GROUP.HYPERVISOR_MANAGER_INTERNAL_ID.eq(manager)
                        .and(notExists(
                                selectOne()
                                        .from(BACKUP_SECURITY_GROUP)
                                        .where(BACKUP_SECURITY_GROUP.SECURITY_GROUP_INTERNAL_ID.eq(SECURITY_GROUP.GUID))
                        )))
                .fetchInto(String.class);

        if (orphanedSecurityGroups.isEmpty()) {
            return;
        }

        // Rule GUIDs are read through the link table before the groups are deleted. selectDistinct
        // lists a rule shared by several orphaned groups only once.
        var securityGroupRulesToClean = JooqQueryProvider.selectDistinct(SECURITY_GROUP_SECURITY_GROUP_RULE.SECURITY_GROUP_RULE_INTERNAL_ID)
                .from(SECURITY_GROUP_SECURITY_GROUP_RULE)
                .where(SECURITY_GROUP_SECURITY_GROUP_RULE.SECURITY_GROUP_INTERNAL_ID.in(orphanedSecurityGroups))
                .fetchInto(String.class);

        deleteByIds(SecurityGroup.class, orphanedSecurityGroups);

        // Groups that had no rules finish here, after their deletion.
        if (securityGroupRulesToClean.isEmpty()) {
            return;
        }

        // Only rules no longer linked to any security group are removed
        var orphanedRules = JooqQueryProvider.select(SECURITY_GROUP_RULE.GUID)
                .from(SECURITY_GROUP_RULE)
                .where(SECURITY_GROUP_RULE.GUID.in(securityGroupRulesToClean)
                        .and(notExists(
                                selectOne()
                                        .from(SECURITY_GROUP_SECURITY_GROUP_RULE)
                                        .where(SECURITY_GROUP_SECURITY_GROUP_RULE.SECURITY_GROUP_RULE_INTERNAL_ID.eq(SECURITY_GROUP_RULE.GUID))
                        ))
                )
                .fetchInto(String.class);

        deleteByIds(SecurityGroupRule.class, orphanedRules);
    }

    /**
     * deleteStorages, deleteClusters and deleteHypervisorManager are thin wrappers over
     * deleteByIds, so an empty list is a no-op and no JPA entity lifecycle callbacks run.
     */
    public void deleteStorages(List<String> storageIds) {
        deleteByIds(HypervisorStorage.class, storageIds);
    }

    public void deleteClusters(List<String> clusterIds) {
        deleteByIds(HypervisorCluster.class, clusterIds);
    }

    public void deleteHypervisorManager(String guid) {
        deleteByIds(HypervisorManager.class, List.of(guid));
    }

    /**
     * Matches privilege contexts on instanceGuid rather than guid, which lets it take the mixed
     * list built in lockAndPrepareReferencesForDeletion. GUIDs that have no context simply match
     * nothing.
     */
    public void deletePrivilegeContexts(List<String> guids) {
        CriteriaBuilder criteriaBuilder = entityManager.getCriteriaBuilder();
        CriteriaDelete<PrivilegeContext> criteriaBulkDelete = criteriaBuilder.createCriteriaDelete(PrivilegeContext.class);
        Root<PrivilegeContext> privilegeContext = criteriaBulkDelete.from(PrivilegeContext.class);
        Path<String> instanceGuidPath = privilegeContext.get("instanceGuid");
        criteriaBulkDelete.where(instanceGuidPath.in(guids));
        this.entityManager.createQuery(criteriaBulkDelete).executeUpdate();
    }

    /**
     * Generic bulk delete by the guid attribute. An empty list returns without a query. Example:
     * deleteClusters(List.of()) issues no statement, while two GUIDs give one DELETE with an IN of
     * two values.
     */
    private <T extends AbstractEntity> void deleteByIds(Class<T> entityClass, List<String> guids) {
        if (guids.isEmpty()) {
            return;
        }

        CriteriaBuilder criteriaBuilder = entityManager.getCriteriaBuilder();
        CriteriaDelete<T> criteriaBulkDelete = criteriaBuilder.createCriteriaDelete(entityClass);
        Root<T> entityRoot = criteriaBulkDelete.from(entityClass);
        Path<String> guidPath = entityRoot.get("guid");
        criteriaBulkDelete.where(guidPath.in(guids));

        entityManager.createQuery(criteriaBulkDelete).executeUpdate();
    }

    /**
     * Shared by the two locking selects, each of which selects and sorts a single GUID column.
     */
    private List<String> ids(Query query) {
        return JooqQueryProvider.selectListNative(query, String.class);
    }
}
