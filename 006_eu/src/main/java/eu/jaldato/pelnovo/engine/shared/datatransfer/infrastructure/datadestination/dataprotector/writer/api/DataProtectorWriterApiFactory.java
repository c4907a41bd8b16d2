/*
 * Chooses the DataProtector writer API implementation for a task and offers test entry points that
 * fix the choice. create picks the offline implementation for agents-export tasks and the default
 * one otherwise.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.dataprotector.writer.api;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.common.action.api.BackupFileApi;

public final class DataProtectorWriterApiFactory {

    public static DataProtectorWriterApi create(Task task, String deviceName, BackupFileApi backupFileApi) {
        if (task.isAgentsExportTask()) {
            return OfflineDataProtectorWriterApi.create(task, deviceName, backupFileApi);
        }

        return DefaultDataProtectorWriterApi.create(task, deviceName, backupFileApi);
    }

    /**
     * Unlike create, these test methods ignore the task type: createTest always returns the
     * default implementation and createOfflineTest always the offline one.
     */
    public static DataProtectorWriterApi createTest(Task task, String deviceName, BackupFileApi backupFileApi) {
        return DefaultDataProtectorWriterApi.create(task, deviceName, backupFileApi);
    }

    public static DataProtectorWriterApi createOfflineTest(Task task, String deviceName, BackupFileApi backupFileApi) {
        return OfflineDataProtectorWriterApi.create(task, deviceName, backupFileApi);
    }

    private DataProtectorWriterApiFactory() {}
}
