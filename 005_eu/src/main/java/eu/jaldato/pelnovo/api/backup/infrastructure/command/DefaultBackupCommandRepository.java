/*
 * Marks backups as failed in the database through JPA Criteria bulk updates.
 * setFailedStatusToBackups issues one status update with no locking. failByWorkflowGuids is the
 * main path: it resolves the backups reached through tasks of the given workflow executions and
 * takes pessimistic write locks on them. It then locks their archived backups, unfinished backup
 * locations, tape chunks and archived tasks, and updates each group in turn. All lock queries run
 * before any update inside one transaction, so the rows stay locked until commit, and the
 * persistence context is flushed before and cleared after because bulk updates bypass managed
 * entities.
 */
package eu.jaldato.pelnovo.api.backup.infrastructure.command;

import eu.jaldato.pelnovo.api.backup.core.BackupCommandRepository;
import eu.jaldato.pelnovo.api.backup.core.model.Backup;
import eu.jaldato.pelnovo.api.entity.ArchivedTask;
import eu.jaldato.pelnovo.api.entity.BackupFileLocation;
import eu.jaldato.pelnovo.api.entity.TapeChunk;
import eu.jaldato.pelnovo.api.entity.Task;
import eu.jaldato.pelnovo.api.entity.backup.archive.ArchivedBackup;
import eu.jaldato.pelnovo.api.entity.backupdestinationbackup.BackupLocation;
import eu.jaldato.pelnovo.api.entity.enums.BackupDestinationType;
import eu.jaldato.pelnovo.api.entity.enums.BackupLocationStatus;
import eu.jaldato.pelnovo.api.entity.enums.BackupStatus;
import eu.jaldato.pelnovo.api.entity.enums.TapeChunkStatus;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.inject.Default;
import jakarta.persistence.EntityManager;
import jakarta.persistence.LockModeType;
import jakarta.persistence.criteria.CriteriaBuilder;
import jakarta.persistence.criteria.CriteriaQuery;
import jakarta.persistence.criteria.CriteriaUpdate;
import jakarta.persistence.criteria.Expression;
import jakarta.persistence.criteria.Predicate;
import jakarta.persistence.criteria.Root;
import jakarta.transaction.Transactional;

import java.util.Collection;
import java.util.List;
import java.util.Objects;

import lombok.RequiredArgsConstructor;
import lombok.extern.log4j.Log4j2;

@ApplicationScoped
@Default
@RequiredArgsConstructor
@Log4j2
class DefaultBackupCommandRepository implements BackupCommandRepository {
    /**
     * Injected through the Lombok constructor; every query and update here runs through it, inside
     * the transaction opened by the calling public method.
     */
    private final EntityManager entityManager;

    @Override
    @Transactional
    public void setFailedStatusToBackups(List<String> backupGuids) {
        // An empty IN list is not valid SQL for many databases, so an empty input returns before
        // any statement is built.
        if (backupGuids.isEmpty()) return;
        log.debug("Setting FAILED status to backups with GUIDs: {}", backupGuids);
        CriteriaBuilder cb = entityManager.getCriteriaBuilder();
        CriteriaUpdate<Backup> query = cb.createCriteriaUpdate(Backup.class);
        Root<Backup> backupRoot = query.from(Backup.class);
        // Only status changes here: statusInfo and ver keep their values, and managed Backup
        // instances already loaded are not refreshed.
        query.set(backupRoot.get("status"), BackupStatus.FAILED);
        query.where(backupRoot.get("guid").in(backupGuids));
        entityManager.createQuery(query).executeUpdate();
    }

    @Override
    @Transactional
    public void failByWorkflowGuids(Collection<String> workflowGuids, String failMsg) {
        // Drops nulls and duplicates, for example [w1, null, w1, w2] becomes [w1, w2], so the IN
        // lists below never hold null or repeats.
        List<String> uniqueGuids = workflowGuids.stream()
                .filter(Objects::nonNull)
                .distinct()
                .toList();

        if (uniqueGuids.isEmpty()) return;

        // Flush pending entity changes before the bulk updates below.
        entityManager.flush();

        // The backups are locked first and the dependent rows after them; an empty result ends the
        // call with nothing changed.
        List<String> backupGuids = findBackupGuidsForUpdate(uniqueGuids);
        if (backupGuids.isEmpty()) return;

        List<String> archiveGuids = findRelatedGuidsForUpdate(ArchivedBackup.class, "backup", backupGuids);
        List<String> locationGuids = findBackupLocationGuidsForUpdate(backupGuids);
        List<String> chunkGuids = findTapeChunkGuidsForUpdate(backupGuids);
        // Archived tasks are only ever linked to archived backups, so when there is no archive
        // their lookup and locks are skipped.
        List<String> taskGuids = archiveGuids.isEmpty()
                ? List.of()
                : findRelatedGuidsForUpdate(ArchivedTask.class, "backup", backupGuids);

        // failBackups has no empty check of its own; the return above guarantees that backupGuids
        // is non-empty here.
        failBackups(backupGuids, failMsg);
        failBackupLocations(locationGuids, failMsg);
        markTapeChunksForRemoval(chunkGuids);
        failArchivedBackups(archiveGuids, failMsg);
        linkArchivedTasks(taskGuids, archiveGuids);

        // Detach managed entities, which are stale after the bulk updates.
        entityManager.clear();
    }

    /**
     * Filtering Backup by an IN subquery over task backups yields one row per backup, so a backup
     * with three matching tasks is returned once.
     */
    private List<String> findBackupGuidsForUpdate(List<String> workflowGuids) {
        CriteriaBuilder cb = entityManager.getCriteriaBuilder();
        CriteriaQuery<String> query = cb.createQuery(String.class);
        Root<Backup> backup = query.from(Backup.class);

        jakarta.persistence.criteria.Subquery<String> taskSubquery = query.subquery(String.class);
        Root<Task> task = taskSubquery.from(Task.class);
        taskSubquery.select(task.get("backup").get("guid"))
                .where(task.get("workflowExecution").get("guid").in(workflowGuids));

        // Sorting by guid makes concurrent callers take the row locks in the same order, which
        // keeps two of them from each holding a lock the other waits for.
        query.select(backup.get("guid"))
                .where(backup.get("guid").in(taskSubquery))
                .orderBy(cb.asc(backup.get("guid")));

        return entityManager.createQuery(query)
                .setLockMode(LockModeType.PESSIMISTIC_WRITE)
                .getResultList();
    }

    /**
     * Locking lookup for any entity that references a Backup through the field named by
     * relationField; used here for ArchivedBackup and ArchivedTask.
     */
    private <T> List<String> findRelatedGuidsForUpdate(Class<T> entityClass, String relationField, List<String> backupGuids) {
        CriteriaQuery<String> query = entityManager.getCriteriaBuilder().createQuery(String.class);
        Root<T> root = query.from(entityClass);
        query.where(root.get(relationField).get("guid").in(backupGuids));
        return getGuidsForUpdate(query, root);
    }

    /**
     * Only locations not in one of BackupLocationStatus.getDoneStates() are locked, so finished
     * locations are never touched by the later update.
     */
    private List<String> findBackupLocationGuidsForUpdate(List<String> backupGuids) {
        CriteriaQuery<String> query = entityManager.getCriteriaBuilder().createQuery(String.class);
        Root<BackupLocation> root = query.from(BackupLocation.class);
        query.where(
                root.get("backup").get("guid").in(backupGuids),
                root.get("status").in(BackupLocationStatus.getDoneStates()).not());
        return getGuidsForUpdate(query, root);
    }

    /**
     * Locks tape chunks stored under file locations of these backups whose destination type is
     * TAPEPOOL, skipping chunks already TO_REMOVE; a chunk with a null status is still included
     * because differentFrom treats null as different.
     */
    private List<String> findTapeChunkGuidsForUpdate(List<String> backupGuids) {
        CriteriaBuilder cb = entityManager.getCriteriaBuilder();
        CriteriaQuery<String> query = cb.createQuery(String.class);
        Root<TapeChunk> root = query.from(TapeChunk.class);

        jakarta.persistence.criteria.Subquery<String> locationSubquery = query.subquery(String.class);
        Root<BackupFileLocation> fileLocation = locationSubquery.from(BackupFileLocation.class);
        locationSubquery.select(fileLocation.get("guid"))
                .where(
                        fileLocation.get("backupFile").get("backup").get("guid").in(backupGuids),
                        cb.equal(fileLocation.get("backupDestination").get("type"), BackupDestinationType.TAPEPOOL));

        query.where(
                root.get("backupFileLocation").get("guid").in(locationSubquery),
                differentFrom(cb, root.get("status"), TapeChunkStatus.TO_REMOVE));
        return getGuidsForUpdate(query, root);
    }

    /**
     * Completes the caller's query by setting its select list and order, so callers must add their
     * where clause first; rows come back locked and ordered by guid.
     */
    private List<String> getGuidsForUpdate(CriteriaQuery<String> query, Root<?> root) {
        query.select(root.get("guid"))
                .orderBy(entityManager.getCriteriaBuilder().asc(root.get("guid")));
        return entityManager.createQuery(query)
                .setLockMode(LockModeType.PESSIMISTIC_WRITE)
                .getResultList();
    }

    /**
     * The extra condition skips backups already FAILED with the same message, so repeated calls do
     * not raise ver again. Example: status FAILED with statusInfo null and failMsg "timeout" still
     * matches through the null branch and is updated.
     */
    private void failBackups(List<String> backupGuids, String failMsg) {
        CriteriaBuilder cb = entityManager.getCriteriaBuilder();
        CriteriaUpdate<Backup> query = cb.createCriteriaUpdate(Backup.class);
        Root<Backup> root = query.from(Backup.class);
        query.set(root.get("status"), BackupStatus.FAILED)
                .set(root.get("statusInfo"), failMsg)
                .set(root.<Long>get("ver"), cb.sum(root.<Long>get("ver"), 1L))
                .where(
                        root.get("guid").in(backupGuids),
                        cb.or(
                                differentFrom(cb, root.get("status"), BackupStatus.FAILED),
                                differentFrom(cb, root.get("statusInfo"), failMsg)));
        entityManager.createQuery(query).executeUpdate();
    }

    private void failBackupLocations(List<String> locationGuids, String failMsg) {
        if (locationGuids.isEmpty()) return;
        CriteriaBuilder cb = entityManager.getCriteriaBuilder();
        CriteriaUpdate<BackupLocation> query = cb.createCriteriaUpdate(BackupLocation.class);
        Root<BackupLocation> root = query.from(BackupLocation.class);
        query.set(root.get("status"), BackupLocationStatus.FAILED)
                .set(root.get("statusInfo"), failMsg)
                .set(root.<Long>get("ver"), cb.sum(root.<Long>get("ver"), 1L))
                .where(
                        root.get("guid").in(locationGuids),
                        root.get("status").in(BackupLocationStatus.getDoneStates()).not());
        entityManager.createQuery(query).executeUpdate();
    }

    private void markTapeChunksForRemoval(List<String> chunkGuids) {
        if (chunkGuids.isEmpty()) return;
        CriteriaBuilder cb = entityManager.getCriteriaBuilder();
        CriteriaUpdate<TapeChunk> query = cb.createCriteriaUpdate(TapeChunk.class);
        Root<TapeChunk> root = query.from(TapeChunk.class);
        query.set(root.get("status"), TapeChunkStatus.TO_REMOVE)
                .set(root.<Long>get("ver"), cb.sum(root.<Long>get("ver"), 1L))
                .where(root.get("guid").in(chunkGuids));
        entityManager.createQuery(query).executeUpdate();
    }

    /**
     * Same rule as failBackups, applied to the archive rows of the failed backups; ver rises only
     * on rows that actually change.
     */
    private void failArchivedBackups(List<String> archiveGuids, String failMsg) {
        if (archiveGuids.isEmpty()) return;
        CriteriaBuilder cb = entityManager.getCriteriaBuilder();
        CriteriaUpdate<ArchivedBackup> query = cb.createCriteriaUpdate(ArchivedBackup.class);
        Root<ArchivedBackup> root = query.from(ArchivedBackup.class);
        query.set(root.get("status"), BackupStatus.FAILED)
                .set(root.get("statusInfo"), failMsg)
                .set(root.<Long>get("ver"), cb.sum(root.<Long>get("ver"), 1L))
                .where(
                        root.get("guid").in(archiveGuids),
                        cb.or(
                                differentFrom(cb, root.get("status"), BackupStatus.FAILED),
                                differentFrom(cb, root.get("statusInfo"), failMsg)));
        entityManager.createQuery(query).executeUpdate();
    }

    /**
     * Points each locked archived task at the archived backup of the same backup that is among
     * archiveGuids. The correlated subquery is used as a single value, so it relies on at most one
     * such archive per backup; exists skips tasks with no match and the last condition skips tasks
     * already linked to it.
     */
    private void linkArchivedTasks(List<String> taskGuids, List<String> archiveGuids) {
        if (taskGuids.isEmpty()) return;
        CriteriaBuilder cb = entityManager.getCriteriaBuilder();
        CriteriaUpdate<ArchivedTask> query = cb.createCriteriaUpdate(ArchivedTask.class);
        Root<ArchivedTask> task = query.from(ArchivedTask.class);

        jakarta.persistence.criteria.Subquery<ArchivedBackup> archiveSubquery = query.subquery(ArchivedBackup.class);
        Root<ArchivedBackup> archive = archiveSubquery.from(ArchivedBackup.class);
        archiveSubquery.select(archive)
                .where(
                        cb.equal(archive.get("backup").get("guid"), task.get("backup").get("guid")),
                        archive.get("guid").in(archiveGuids));

        query.set(task.<ArchivedBackup>get("archivedBackup"), archiveSubquery)
                .where(
                        task.get("guid").in(taskGuids),
                        cb.exists(archiveSubquery),
                        cb.or(
                                cb.isNull(task.get("archivedBackup")),
                                cb.notEqual(task.get("archivedBackup"), archiveSubquery)));
        entityManager.createQuery(query).executeUpdate();
    }

    /**
     * In SQL a comparison with NULL is unknown, so notEqual alone would miss NULL columns. A
     * non-null value matches NULL or a different value; a null value matches any non-null column,
     * e.g. differentFrom(statusInfo, null) holds for "x" but not for NULL.
     */
    private <T> Predicate differentFrom(CriteriaBuilder cb, Expression<T> path, T value) {
        if (value == null) {
            return cb.isNotNull(path);
        }
        return cb.or(
                cb.isNull(path),
                cb.notEqual(path, value));
    }
}
