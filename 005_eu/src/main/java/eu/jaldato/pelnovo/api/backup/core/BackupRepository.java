/*
 * Declares read and delete access to backups. It covers single lookups with a JPA lock mode, and
 * queries filtered by parameter objects and RBAC privilege caches. It also covers paginated
 * statistics, timeline records, parent and child lookups, and deletion by one guid or many. Inputs
 * are plain identifiers or request objects. Results are domain models, DTOs, primitive counts or
 * jOOQ paginated results.
 */
package eu.jaldato.pelnovo.api.backup.core;

import eu.jaldato.pelnovo.api.access.rbac.cache.RbacPrivilegeCacheInstance;
import eu.jaldato.pelnovo.api.backup.application.query.dto.AggregatedBackupStatisticsResponseDto;
import eu.jaldato.pelnovo.api.backup.application.query.dto.RecursiveBackupGuidTypeAndStatus;
import eu.jaldato.pelnovo.api.backup.application.query.dto.SizeBackupStatisticsResponseDto;
import eu.jaldato.pelnovo.api.backup.application.query.dto.TimeBackupStatisticsResponseDto;
import eu.jaldato.pelnovo.api.backup.application.query.dto.forrestore.BackupForRestore;
import eu.jaldato.pelnovo.api.backup.application.query.dto.protectedentity.ProtectedEntityLastBackup;
import eu.jaldato.pelnovo.api.backup.application.query.dto.timeline.general.BackupTimelineListRecordDto;
import eu.jaldato.pelnovo.api.backup.application.query.dto.timeline.general.BackupTimelineRequestDto;
import eu.jaldato.pelnovo.api.backup.application.query.dto.timeline.timestats.BackupTimelineListRecord;
import eu.jaldato.pelnovo.api.backup.core.model.Backup;
import eu.jaldato.pelnovo.api.backup.core.model.BackupEntity;
import eu.jaldato.pelnovo.api.dto.backup.BackupListRecord;
import eu.jaldato.pelnovo.api.dto.backup.BackupQueryParameters;
import eu.jaldato.pelnovo.api.dto.policies.vm.BackupPolicyStatisticsQueryParameters;
import eu.jaldato.pelnovo.api.entity.enums.BackupStatus;
import eu.jaldato.pelnovo.api.entity.enums.ProtectedEntityType;
import eu.jaldato.pelnovo.api.kernel.query.queryparameter.jooq.query.select.JooqSelectPaginatedResult;
import eu.jaldato.pelnovo.api.virtualprovider.infrastructure.network.securitygroup.application.query.dto.SecurityGroupDetails;

import jakarta.persistence.LockModeType;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Optional;

public interface BackupRepository {

    /**
     * Takes the same arguments as getEntity but returns the Backup model rather than BackupEntity;
     * LockModeType is the standard JPA lock request applied to the read.
     */
    Backup get(String backupGuid, LockModeType lockModeType, boolean withSecurityGroups);

    BackupEntity getEntity(String backupGuid, LockModeType lockModeType, boolean withSecurityGroups);

    /**
     * An empty Optional, not null, stands for no parent guid found for the given child guid.
     */
    Optional<String> fetchParentBackupGuid(String childGuid);

    BackupForRestore forRestore(String backupGuid);

    List<Backup> getByGroupId(String groupId);

    double calculateAverageBackupSizeForProtectedEntityType(ProtectedEntityType protectedEntityType);

    /**
     * Returns a boxed Long; the status collection selects which backup statuses are counted for
     * the workflow guid and query parameters.
     */
    Long getBackupCountForBackupPolicy(String workflowGuid, BackupPolicyStatisticsQueryParameters queryParameters, Collection<BackupStatus> backupStatuses);

    /**
     * Both timeline methods take the same request and privilege cache but return different record
     * types: BackupTimelineListRecordDto here and BackupTimelineListRecord for the time statistics
     * variant.
     */
    List<BackupTimelineListRecordDto> findTimelineRecordsBy(BackupTimelineRequestDto backupTimelineRequestDto, RbacPrivilegeCacheInstance rbacPrivilegeCacheInstance);

    List<BackupTimelineListRecord> findTimeStatsTimelineRecordsBy(BackupTimelineRequestDto backupTimelineRequestDto, RbacPrivilegeCacheInstance rbacPrivilegeCacheInstance);

    /**
     * Returns Backup models, not guid strings, for the given workflow guids.
     */
    List<Backup> getBackupGuidsByWorkflowGuids(Collection<String> workflowGuids);

    /**
     * The parameter is a list of protected entity guids; the full and incremental variants share
     * this shape and the ProtectedEntityLastBackup result type.
     */
    List<ProtectedEntityLastBackup> getLastFullBackupsBy(List<String> protectedEntityGuid);

    List<ProtectedEntityLastBackup> getLastIncBackupsBy(List<String> protectedEntityGuid);

    void updateSecurityGroups(Backup backup, List<SecurityGroupDetails> securityGroupDetails);

    /**
     * Returns guid, type and status records starting from the child guid; excludeRemoved is a
     * boxed Boolean rather than a primitive.
     */
    List<RecursiveBackupGuidTypeAndStatus> fetchRecursiveBackups(String childGuid, Boolean excludeRemoved);

    /**
     * listByQuery and countByQuery take identical arguments, so one request object and privilege
     * cache can produce both a page and its total.
     */
    JooqSelectPaginatedResult<BackupListRecord> listByQuery(BackupQueryParameters getBackupListRequestDto, RbacPrivilegeCacheInstance rbacPrivilegeCacheInstance);

    long countByQuery(BackupQueryParameters getBackupListRequestDto, RbacPrivilegeCacheInstance rbacPrivilegeCacheInstance);

    List<AggregatedBackupStatisticsResponseDto> getAggregatedBackupStatistics(BackupQueryParameters queryParameters);

    /**
     * Size and time statistics come back paginated, while the aggregated statistics above return a
     * plain list.
     */
    JooqSelectPaginatedResult<SizeBackupStatisticsResponseDto> getSizeBackupStatistics(BackupQueryParameters queryParameters);

    JooqSelectPaginatedResult<TimeBackupStatisticsResponseDto> getTimeBackupStatistics(BackupQueryParameters queryParameters);

    /**
     * The result maps String keys to Integer values for the same kind of query parameters as the
     * statistics methods.
     */
    Map<String, Integer> getLastBackupGuidAndCountAttemptsInGroupsByQuery(BackupQueryParameters queryParameters);

    Collection<String> fetchAllFailedAndRemovedBackupsRelatedToTheEntity(String protectedEntityGuid);

    void deleteBackupByGuid(String backupGuid);

    /**
     * Bulk form of deleteBackupByGuid that accepts any Collection of guids.
     */
    void deleteBackupByGuids(Collection<String> backupGuid);

    /**
     * Returns a primitive long count for a single rule guid.
     */
    long countValidBackupsByRuleGuid(String ruleGuid);
}
