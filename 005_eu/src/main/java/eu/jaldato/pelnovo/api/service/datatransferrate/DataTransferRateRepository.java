/*
 * Loads, for one backup, the cumulative byte samples of each export and store task, grouped per
 * task. getGroupedTransferRate first runs one grouped query listing the backup's tasks that have
 * samples and pass a row filter built by getRbacContext, ordered by each task's earliest sample.
 * It then runs one further query per listed task to fetch that task's samples in time order.
 * getRbacContext assembles the filter as a chain of OR alternatives, two per privilege domain,
 * each gated on whether the caller holds that domain's system privilege.
 */
package eu.jaldato.pelnovo.api.service.datatransferrate;

import eu.jaldato.pelnovo.api.access.rbac.cache.RbacPrivilegeCacheInstance;
import eu.jaldato.pelnovo.api.entity.enums.InstancePrivilegeType;
import eu.jaldato.pelnovo.api.entity.enums.ProtectedEntityType;
import eu.jaldato.pelnovo.api.entity.enums.TaskType;
import eu.jaldato.pelnovo.api.generated.db.Tables;
import eu.jaldato.pelnovo.api.kernel.query.queryparameter.jooq.query.where.rbac.JooqWhereRbacStepBase;
import eu.jaldato.pelnovo.api.kernel.query.queryparameter.jooq.query.where.rbac.JooqWhereRbacStepWhen;
import eu.jaldato.pelnovo.api.kernel.query.queryparameter.jooq.util.JooqQueryProvider;
import eu.jaldato.pelnovo.api.kernel.query.queryparameter.jooq.util.JooqWhereProvider;
import eu.jaldato.pelnovo.api.service.datatransferrate.dto.DataTransferRateDto;
import eu.jaldato.pelnovo.api.service.datatransferrate.dto.GroupedDataTransferRateDto;
import eu.jaldato.pelnovo.core.rbac.Privilege;

import jakarta.enterprise.context.ApplicationScoped;

import java.util.ArrayList;
import java.util.List;

import org.jooq.impl.DSL;

@ApplicationScoped
class DataTransferRateRepository {

  /**
   * Returns an empty list when no task qualifies. Groups follow each task's earliest sample, and
   * the samples within each group are ascending by creation time.
   */
  public List<GroupedDataTransferRateDto> getGroupedTransferRate(
      String backupGuid, RbacPrivilegeCacheInstance rbacPrivilegeCacheInstance) {
    // The backup and task-type filters sit in the join condition, so only EXPORT and STORE tasks
    // of this backup contribute rows, and the archived backup join exposes the columns the
    // privilege filter tests. Grouping by task guid and type yields one row per task however many
    // samples it has. Ordering by the minimum creation time lists tasks by when their first sample
    // was taken. The caller's privilege cache is handed to the fetch together with the filter.
    List<ArchivedGuidAndTaskType> archivedTaskGuids =
        JooqQueryProvider.select(
                Tables.DATATRANSFERRATE.ARCHIVEDTASK_GUID, Tables.ARCHIVEDTASK.TYPE)
            .from(Tables.DATATRANSFERRATE)
            .join(Tables.ARCHIVEDTASK)
            .on(
                Tables.ARCHIVEDTASK
                    .GUID
                    .eq(Tables.DATATRANSFERRATE.ARCHIVEDTASK_GUID)
                    .and(Tables.ARCHIVEDTASK.BACKUP_GUID.eq(backupGuid))
                    .and(Tables.ARCHIVEDTASK.TYPE.in(TaskType.EXPORT, TaskType.STORE)))
            .join(Tables.ARCHIVEDBACKUP)
            .on(
                Tables.ARCHIVEDBACKUP.GUID.eq(
                    Tables.ARCHIVEDTASK.ARCHIVEDBACKUP_GUID))
            .where(getRbacContext())
            .groupBy(Tables.DATATRANSFERRATE.ARCHIVEDTASK_GUID, Tables.ARCHIVEDTASK.TYPE)
            .orderBy(DSL.min(Tables.DATATRANSFERRATE.CREATIONTIME).asc())
            .fetchInto(
                ArchivedGuidAndTaskType.class,
                instances -> instances.rbacPrivilegeCacheInstance(rbacPrivilegeCacheInstance));

    List<GroupedDataTransferRateDto> result = new ArrayList<>();

    // One extra query runs per task listed above, so the number of queries grows with the number
    // of tasks; groups are appended in that listing's order.
    for (ArchivedGuidAndTaskType archived : archivedTaskGuids) {
      String archivedTaskGuid = archived.guid();
      // The CASE picks BYTESIN for EXPORT tasks and BYTESOUT for STORE tasks under the alias
      // bytes; the first query admits no other types. No privilege filter is applied here, but the
      // task guid comes from the filtered list and the backup guid is checked again in the join.
      List<DataTransferRateDto> transferRates =
          JooqQueryProvider.select(
                  Tables.DATATRANSFERRATE.CREATIONTIME,
                  DSL.when(
                          Tables.ARCHIVEDTASK.TYPE.in(TaskType.EXPORT),
                          Tables.DATATRANSFERRATE.BYTESIN)
                      .when(
                          Tables.ARCHIVEDTASK.TYPE.in(TaskType.STORE),
                          Tables.DATATRANSFERRATE.BYTESOUT)
                      .as("bytes"))
              .from(Tables.DATATRANSFERRATE)
              .join(Tables.ARCHIVEDTASK)
              .on(
                  Tables.ARCHIVEDTASK
                      .GUID
                      .eq(Tables.DATATRANSFERRATE.ARCHIVEDTASK_GUID)
                      .and(Tables.DATATRANSFERRATE.ARCHIVEDTASK_GUID.eq(archivedTaskGuid))
                      .and(Tables.ARCHIVEDTASK.BACKUP_GUID.eq(backupGuid)))
              .orderBy(Tables.DATATRANSFERRATE.CREATIONTIME.asc())
              .fetchInto(
                  record ->
                      new DataTransferRateDto(
                          record.get(Tables.DATATRANSFERRATE.CREATIONTIME).toInstant(),
                          record.get("bytes", long.class)));

      result.add(new GroupedDataTransferRateDto(archived.taskType(), transferRates));
    }

    return result;
  }

  /**
   * Builds the row filter over archived backup columns as OR-ed alternatives, so a row is accepted
   * if any alternative accepts it. Each of five domains (virtual environment, application,
   * storage, cloud, OS agent) contributes a pair. One alternative, gated by whenNot on the
   * caller's system privilege, lists include checks that tie a backup column to an instance
   * privilege type. The other, gated by when on the same privilege, adds a plain condition on the
   * backup's protected entity type.
   */
  static JooqWhereRbacStepBase getRbacContext() {
    // Each or call below adds one alternative to this root step. The first pair covers
    // VE_INSTANCE_READ with six include checks: HYPERVISORMANAGERGUID for the hypervisor manager
    // type and HYPERVISORGUID for the other five types.
    JooqWhereRbacStepWhen rbacContext = JooqWhereProvider.anyRbac();

    // VE_INSTANCE_READ
    rbacContext.or(
        JooqWhereProvider.anyRbac()
            .whenNot(instance -> instance.containsSystemPrivilege(Privilege.VE_INSTANCE_READ))
            .include(
                Tables.ARCHIVEDBACKUP.HYPERVISORGUID,
                InstancePrivilegeType.HYPERVISOR,
                Privilege.VE_INSTANCE_READ)
            .include(
                Tables.ARCHIVEDBACKUP.HYPERVISORMANAGERGUID,
                InstancePrivilegeType.HYPERVISOR_MANAGER,
                Privilege.VE_INSTANCE_READ)
            .include(
                Tables.ARCHIVEDBACKUP.HYPERVISORGUID,
                InstancePrivilegeType.PROJECT,
                Privilege.VE_INSTANCE_READ)
            .include(
                Tables.ARCHIVEDBACKUP.HYPERVISORGUID,
                InstancePrivilegeType.DATA_CENTER,
                Privilege.VE_INSTANCE_READ)
            .include(
                Tables.ARCHIVEDBACKUP.HYPERVISORGUID,
                InstancePrivilegeType.CLUSTER,
                Privilege.VE_INSTANCE_READ)
            .include(
                Tables.ARCHIVEDBACKUP.HYPERVISORGUID,
                InstancePrivilegeType.VIRTUAL_ENVIRONMENT,
                Privilege.VE_INSTANCE_READ));

    // Counterpart gated on holding VE_INSTANCE_READ as a system privilege: instead of per-instance
    // checks, it admits backups whose protected entity type is VM.
    rbacContext.or(
        JooqWhereProvider.anyRbac()
            .when(instance -> instance.containsSystemPrivilege(Privilege.VE_INSTANCE_READ))
            .with(
                Tables.ARCHIVEDBACKUP
                    .PROTECTEDENTITYTYPE
                    .isNotNull()
                    .and(Tables.ARCHIVEDBACKUP.PROTECTEDENTITYTYPE.eq(ProtectedEntityType.VM))));

    // APP_INSTANCE_READ
    rbacContext.or(
        JooqWhereProvider.anyRbac()
            .whenNot(instance -> instance.containsSystemPrivilege(Privilege.APP_INSTANCE_READ))
            .include(
                Tables.ARCHIVEDBACKUP.APPCMDEXECCONFIGGUID,
                InstancePrivilegeType.APP_CMD_EXEC_CONFIG,
                Privilege.APP_INSTANCE_READ)
            .include(
                Tables.ARCHIVEDBACKUP.PROTECTEDENTITYGUID,
                InstancePrivilegeType.APPLICATION,
                Privilege.APP_INSTANCE_READ));

    // Holding APP_INSTANCE_READ as a system privilege admits APP backups. Without it, the
    // preceding alternative checks the app command execution config column and the protected
    // entity column against application instance privileges.
    rbacContext.or(
        JooqWhereProvider.anyRbac()
            .when(instance -> instance.containsSystemPrivilege(Privilege.APP_INSTANCE_READ))
            .with(
                Tables.ARCHIVEDBACKUP
                    .PROTECTEDENTITYTYPE
                    .isNotNull()
                    .and(Tables.ARCHIVEDBACKUP.PROTECTEDENTITYTYPE.eq(ProtectedEntityType.APP))));

    // STORAGE_INSTANCE_READ
    rbacContext.or(
        JooqWhereProvider.anyRbac()
            .whenNot(instance -> instance.containsSystemPrivilege(Privilege.STORAGE_INSTANCE_READ))
            .include(
                Tables.ARCHIVEDBACKUP.STORAGEPROVIDERGUID,
                InstancePrivilegeType.STORAGE_PROVIDER,
                Privilege.STORAGE_INSTANCE_READ)
            .include(
                Tables.ARCHIVEDBACKUP.STORAGEPOOLGUID,
                InstancePrivilegeType.STORAGE_POOL,
                Privilege.STORAGE_INSTANCE_READ)
            .include(
                Tables.ARCHIVEDBACKUP.PROTECTEDENTITYGUID,
                InstancePrivilegeType.STORAGE,
                Privilege.STORAGE_INSTANCE_READ));

    // Storage counterpart: the system privilege admits STORAGE backups, while the preceding
    // alternative checks the storage provider, storage pool and protected entity columns.
    rbacContext.or(
        JooqWhereProvider.anyRbac()
            .when(instance -> instance.containsSystemPrivilege(Privilege.STORAGE_INSTANCE_READ))
            .with(
                Tables.ARCHIVEDBACKUP
                    .PROTECTEDENTITYTYPE
                    .isNotNull()
                    .and(Tables.ARCHIVEDBACKUP.PROTECTEDENTITYTYPE.eq(ProtectedEntityType.STORAGE))));

    // CLOUD_INSTANCE_READ
    rbacContext.or(
        JooqWhereProvider.anyRbac()
            .whenNot(instance -> instance.containsSystemPrivilege(Privilege.CLOUD_INSTANCE_READ))
            .include(
                Tables.ARCHIVEDBACKUP.CLOUDSERVICEPROVIDERGUID,
                InstancePrivilegeType.CLOUD_SERVICE_PROVIDER,
                Privilege.CLOUD_INSTANCE_READ)
            .include(
                Tables.ARCHIVEDBACKUP.PROTECTEDENTITYGUID,
                InstancePrivilegeType.CLOUD_GROUP,
                Privilege.CLOUD_INSTANCE_READ)
            .include(
                Tables.ARCHIVEDBACKUP.PROTECTEDENTITYGUID,
                InstancePrivilegeType.CLOUD_SITE,
                Privilege.CLOUD_INSTANCE_READ)
            .include(
                Tables.ARCHIVEDBACKUP.PROTECTEDENTITYGUID,
                InstancePrivilegeType.CLOUD_TEAM,
                Privilege.CLOUD_INSTANCE_READ)
            .include(
                Tables.ARCHIVEDBACKUP.PROTECTEDENTITYGUID,
                InstancePrivilegeType.CLOUD_USER,
                Privilege.CLOUD_INSTANCE_READ));

    // Cloud counterpart: admits four protected entity types at once through IN. The preceding
    // alternative checks the cloud service provider column, plus the protected entity column
    // against four cloud instance types.
    rbacContext.or(
        JooqWhereProvider.anyRbac()
            .when(instance -> instance.containsSystemPrivilege(Privilege.CLOUD_INSTANCE_READ))
            .with(
                Tables.ARCHIVEDBACKUP
                    .PROTECTEDENTITYTYPE
                    .isNotNull()
                    .and(
                        Tables.ARCHIVEDBACKUP.PROTECTEDENTITYTYPE.in(
                            ProtectedEntityType.CLOUD_GROUP,
                            ProtectedEntityType.CLOUD_TEAMS,
                            ProtectedEntityType.CLOUD_SITE,
                            ProtectedEntityType.CLOUD_USER))));

    // OS_INSTANCE_READ
    rbacContext.or(
        JooqWhereProvider.anyRbac()
            .whenNot(instance -> instance.containsSystemPrivilege(Privilege.OS_INSTANCE_READ))
            .include(
                Tables.ARCHIVEDBACKUP.OSAGENTGUID,
                InstancePrivilegeType.OS_AGENT,
                Privilege.OS_INSTANCE_READ));

    // OS counterpart: admits OS_AGENT backups, while the preceding alternative needs only the OS
    // agent column.
    rbacContext.or(
        JooqWhereProvider.anyRbac()
            .when(instance -> instance.containsSystemPrivilege(Privilege.OS_INSTANCE_READ))
            .with(
                Tables.ARCHIVEDBACKUP
                    .PROTECTEDENTITYTYPE
                    .isNotNull()
                    .and(Tables.ARCHIVEDBACKUP.PROTECTEDENTITYTYPE.eq(ProtectedEntityType.OS_AGENT))));

    // Returned as the base step type for use in the first query's where clause.
    return rbacContext;
  }

  /**
   * Row shape of the first query: task guid and task type, in select order.
   */
  private record ArchivedGuidAndTaskType(String guid, TaskType taskType) {}
}
