package eu.jaldato.cloudserver.dao.task;

import eu.jaldato.cloudserver.task.Task;
import eu.jaldato.cloudserver.task.TaskState;
import eu.jaldato.cloudserver.task.TaskStateErrorCode;
import eu.jaldato.cloudserver.task.TaskStateSummary;

import jakarta.enterprise.context.ApplicationScoped;

import java.util.ArrayList;
import java.util.List;

/**
 * Copies a task to its stored form and back. Lists, the state and its summary are copied, so the
 * stored task never shares them with a Task handed out.
 */
@ApplicationScoped
class TaskDBMapperImpl extends TaskDBMapper {

    @Override
    TaskDB toTaskDB(Task task) {
        if (task == null) {
            return null;
        }
        TaskDB taskDB = new TaskDB();
        taskDB.setGuid(task.getGuid());
        taskDB.setSbrTaskGuid(task.getSbrTaskGuid());
        taskDB.setAgentGuid(task.getAgentGuid());
        taskDB.setType(task.getType());
        taskDB.setSubtype(task.getSubtype());
        taskDB.setState(toTaskStateDB(task.getState()));
        taskDB.setInProgress(task.isInProgress());
        taskDB.setSynthetic(task.isSynthetic());
        taskDB.setCreateTime(task.getCreateTime());
        taskDB.setServiceFeature(task.getServiceFeature());
        taskDB.setVpProtectedEntityType(task.getVpProtectedEntityType());
        taskDB.setProtectedEntityType(task.getProtectedEntityType());
        taskDB.setProtectedEntityGuid(task.getProtectedEntityGuid());
        taskDB.setTenantId(task.getTenantId());
        taskDB.setClientId(task.getClientId());
        taskDB.setClientSecret(task.getClientSecret());
        taskDB.setUserGuid(task.getUserGuid());
        taskDB.setUserId(task.getUserId());
        taskDB.setUserEmail(task.getUserEmail());
        taskDB.setSiteGuid(task.getSiteGuid());
        taskDB.setSiteId(task.getSiteId());
        taskDB.setSiteName(task.getSiteName());
        taskDB.setGroupGuid(task.getGroupGuid());
        taskDB.setGroupId(task.getGroupId());
        taskDB.setGroupName(task.getGroupName());
        taskDB.setExternalSourceId(task.getExternalSourceId());
        taskDB.setDestinationExternalSourceId(task.getDestinationExternalSourceId());
        taskDB.setDestinationEmail(task.getDestinationEmail());
        taskDB.setPath(task.getPath());
        taskDB.setContainer(task.getContainer());
        taskDB.setDeleted(task.getDeleted());
        taskDB.setPointInTime(task.getPointInTime());
        taskDB.setOverwrite(task.getOverwrite());
        taskDB.setForceFullBackup(task.getForceFullBackup());
        taskDB.setIncludeInRestore(task.getIncludeInRestore() == null ? null : new ArrayList<>(task.getIncludeInRestore()));
        taskDB.setRestoreType(task.getRestoreType());
        taskDB.setPstMode(task.getPstMode());
        taskDB.setRetentionKeepLastN(task.getRetentionKeepLastN());
        taskDB.setRetentionKeepNewerThan(task.getRetentionKeepNewerThan());
        taskDB.setObjectsTimeRange(task.getObjectsTimeRange());
        taskDB.setBackupDeletedItemsFolder(task.getBackupDeletedItemsFolder());
        taskDB.setSpConfigGuid(task.getSpConfigGuid());
        taskDB.setRegion(task.getRegion());
        taskDB.setEndpointUrl(task.getEndpointUrl());
        taskDB.setPathStyleAccess(task.getPathStyleAccess());
        taskDB.setStagingPath(task.getStagingPath());
        taskDB.setImportUsers(task.getImportUsers());
        taskDB.setImportGroups(task.getImportGroups());
        taskDB.setImportSites(task.getImportSites());
        taskDB.setImportTeams(task.getImportTeams());
        taskDB.setFilterUser(task.getFilterUser());
        taskDB.setItemsCounter(task.getItemsCounter());
        taskDB.setTransferSize(task.getTransferSize());
        taskDB.setTaskProgress(task.getTaskProgress());
        taskDB.setBackupSize(task.getBackupSize() == null ? null : new ArrayList<>(task.getBackupSize()));
        taskDB.setLastReturnedGuidForDeleted(task.getLastReturnedGuidForDeleted());
        taskDB.setFeatureContainerGuid(task.getFeatureContainerGuid());
        taskDB.setTaskContext(toTaskDBContext(task.getTaskContext()));
        return taskDB;
    }

    @Override
    Task toTask(TaskDB taskDB) {
        if (taskDB == null) {
            return null;
        }
        Task task = new Task();
        task.setGuid(taskDB.getGuid());
        task.setSbrTaskGuid(taskDB.getSbrTaskGuid());
        task.setAgentGuid(taskDB.getAgentGuid());
        task.setType(taskDB.getType());
        task.setSubtype(taskDB.getSubtype());
        task.setState(toTaskState(taskDB.getState()));
        task.setInProgress(taskDB.isInProgress());
        task.setSynthetic(taskDB.isSynthetic());
        task.setCreateTime(taskDB.getCreateTime());
        task.setServiceFeature(taskDB.getServiceFeature());
        task.setVpProtectedEntityType(taskDB.getVpProtectedEntityType());
        task.setProtectedEntityType(taskDB.getProtectedEntityType());
        task.setProtectedEntityGuid(taskDB.getProtectedEntityGuid());
        task.setTenantId(taskDB.getTenantId());
        task.setClientId(taskDB.getClientId());
        task.setClientSecret(taskDB.getClientSecret());
        task.setUserGuid(taskDB.getUserGuid());
        task.setUserId(taskDB.getUserId());
        task.setUserEmail(taskDB.getUserEmail());
        task.setSiteGuid(taskDB.getSiteGuid());
        task.setSiteId(taskDB.getSiteId());
        task.setSiteName(taskDB.getSiteName());
        task.setGroupGuid(taskDB.getGroupGuid());
        task.setGroupId(taskDB.getGroupId());
        task.setGroupName(taskDB.getGroupName());
        task.setExternalSourceId(taskDB.getExternalSourceId());
        task.setDestinationExternalSourceId(taskDB.getDestinationExternalSourceId());
        task.setDestinationEmail(taskDB.getDestinationEmail());
        task.setPath(taskDB.getPath());
        task.setContainer(taskDB.getContainer());
        task.setDeleted(taskDB.getDeleted());
        task.setPointInTime(taskDB.getPointInTime());
        task.setOverwrite(taskDB.getOverwrite());
        task.setForceFullBackup(taskDB.getForceFullBackup());
        task.setIncludeInRestore(taskDB.getIncludeInRestore() == null ? null : new ArrayList<>(taskDB.getIncludeInRestore()));
        task.setRestoreType(taskDB.getRestoreType());
        task.setPstMode(taskDB.getPstMode());
        task.setRetentionKeepLastN(taskDB.getRetentionKeepLastN());
        task.setRetentionKeepNewerThan(taskDB.getRetentionKeepNewerThan());
        task.setObjectsTimeRange(taskDB.getObjectsTimeRange());
        task.setBackupDeletedItemsFolder(taskDB.getBackupDeletedItemsFolder());
        task.setSpConfigGuid(taskDB.getSpConfigGuid());
        task.setRegion(taskDB.getRegion());
        task.setEndpointUrl(taskDB.getEndpointUrl());
        task.setPathStyleAccess(taskDB.getPathStyleAccess());
        task.setStagingPath(taskDB.getStagingPath());
        task.setImportUsers(taskDB.getImportUsers());
        task.setImportGroups(taskDB.getImportGroups());
        task.setImportSites(taskDB.getImportSites());
        task.setImportTeams(taskDB.getImportTeams());
        task.setFilterUser(taskDB.getFilterUser());
        task.setItemsCounter(taskDB.getItemsCounter());
        task.setTransferSize(taskDB.getTransferSize());
        task.setTaskProgress(taskDB.getTaskProgress());
        task.setBackupSize(taskDB.getBackupSize() == null ? null : new ArrayList<>(taskDB.getBackupSize()));
        task.setLastReturnedGuidForDeleted(taskDB.getLastReturnedGuidForDeleted());
        task.setFeatureContainerGuid(taskDB.getFeatureContainerGuid());
        task.setTaskContext(toTaskContext(taskDB.getTaskContext()));
        return task;
    }

    @Override
    List<Task> toTask(List<TaskDB> tasks) {
        if (tasks == null) {
            return null;
        }
        List<Task> list = new ArrayList<>(tasks.size());
        for (TaskDB taskDB : tasks) {
            list.add(toTask(taskDB));
        }
        return list;
    }

    protected TaskStateDB toTaskStateDB(TaskState state) {
        if (state == null) {
            return null;
        }
        TaskStateDB db = new TaskStateDB();
        db.setType(state.getType());
        db.setErrorCodes(copyErrorCodes(state.getErrorCodes()));
        db.setSummary(toTaskStateSummaryDB(state.getSummary()));
        db.setStartTime(state.getStartTime());
        db.setEndTime(state.getEndTime());
        return db;
    }

    protected TaskState toTaskState(TaskStateDB db) {
        if (db == null) {
            return null;
        }
        TaskState state = new TaskState();
        state.setType(db.getType());
        state.setErrorCodes(copyErrorCodes(db.getErrorCodes()));
        state.setSummary(toTaskStateSummary(db.getSummary()));
        state.setStartTime(db.getStartTime());
        state.setEndTime(db.getEndTime());
        return state;
    }

    private List<TaskStateErrorCode> copyErrorCodes(List<TaskStateErrorCode> codes) {
        if (codes == null) {
            return null;
        }
        List<TaskStateErrorCode> list = new ArrayList<>(codes.size());
        codes.forEach(c -> list.add(new TaskStateErrorCode(c.getCode(), c.getCount())));
        return list;
    }

    protected TaskStateSummaryDB toTaskStateSummaryDB(TaskStateSummary summary) {
        if (summary == null) {
            return null;
        }
        TaskStateSummaryDB db = new TaskStateSummaryDB();
        db.setAccount(summary.getAccount());
        db.setAction(summary.getAction());
        db.setPartial(summary.getPartial());
        db.setTotalObjects(summary.getTotalObjects());
        db.setTotalSuccessfulObjects(summary.getTotalSuccessfulObjects());
        db.setTotalFailedObjects(summary.getTotalFailedObjects());
        db.setTotalDirectories(summary.getTotalDirectories());
        db.setTotalProcessedDirectories(summary.getTotalProcessedDirectories());
        db.setTotalSkippedObjects(summary.getTotalSkippedObjects());
        db.setSize(summary.getSize());
        db.setBackupTransferTime(summary.getBackupTransferTime());
        db.setCorrect(summary.getCorrect());
        db.setFixed(summary.getFixed());
        db.setCorrupted(summary.getCorrupted());
        db.setFailed(summary.getFailed());
        db.setSuccessfulFiles(summary.getSuccessfulFiles());
        db.setFailedFiles(summary.getFailedFiles());
        db.setSuccessfulDirectories(summary.getSuccessfulDirectories());
        db.setFailedDirectories(summary.getFailedDirectories());
        db.setSuccessfulSize(summary.getSuccessfulSize());
        return db;
    }

    protected TaskStateSummary toTaskStateSummary(TaskStateSummaryDB db) {
        if (db == null) {
            return null;
        }
        TaskStateSummary summary = new TaskStateSummary();
        summary.setAccount(db.getAccount());
        summary.setAction(db.getAction());
        summary.setPartial(db.getPartial());
        summary.setTotalObjects(db.getTotalObjects());
        summary.setTotalSuccessfulObjects(db.getTotalSuccessfulObjects());
        summary.setTotalFailedObjects(db.getTotalFailedObjects());
        summary.setTotalDirectories(db.getTotalDirectories());
        summary.setTotalProcessedDirectories(db.getTotalProcessedDirectories());
        summary.setTotalSkippedObjects(db.getTotalSkippedObjects());
        summary.setSize(db.getSize());
        summary.setBackupTransferTime(db.getBackupTransferTime());
        summary.setCorrect(db.getCorrect());
        summary.setFixed(db.getFixed());
        summary.setCorrupted(db.getCorrupted());
        summary.setFailed(db.getFailed());
        summary.setSuccessfulFiles(db.getSuccessfulFiles());
        summary.setFailedFiles(db.getFailedFiles());
        summary.setSuccessfulDirectories(db.getSuccessfulDirectories());
        summary.setFailedDirectories(db.getFailedDirectories());
        summary.setSuccessfulSize(db.getSuccessfulSize());
        return summary;
    }
}
