/*
 * Builds MountAndTransferDataByPlugin instances from a few flags. Every create overload ends in
 * the six-argument one. That overload sets the restore flag to the opposite of isExport and passes
 * isExport as the settings builder's second argument.
 */
package eu.jaldato.pelnovo.engine.storage.filesystem.raw.transfer;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.cmdexecutor.ICommandOutputProgressMonitor;

public class MountAndTransferDataByPluginFactory {

    public static MountAndTransferDataByPlugin create(boolean isExport,
                                                      String rootPathToMount,
                                                      ICommandOutputProgressMonitor progressMonitor,
                                                      String databasePath,
                                                      Task task) {
        // Overwrite is fixed to false here, and the given database path is kept.
        return create(isExport, rootPathToMount, progressMonitor, false, databasePath, task);
    }

    public static MountAndTransferDataByPlugin create(boolean isExport,
                                                      String rootPathToMount,
                                                      ICommandOutputProgressMonitor progressMonitor,
                                                      Task task) {
        // Overwrite follows the task's own flag, and the database path is an empty string.
        return create(isExport, rootPathToMount, progressMonitor, task.isOverwrite(), "", task);
    }

    public static MountAndTransferDataByPlugin create(boolean isExport,
                                                      String rootPathToMount,
                                                      ICommandOutputProgressMonitor progressMonitor,
                                                      boolean isOverwrite,
                                                      String databasePath,
                                                      Task task) {
        MountAndTransferDataByPluginSettings settings;
        // The two branches differ only in the builder's second argument and the restore flag. For
        // example, isExport true gives builder(rootPathToMount, true) with restore false, and
        // isExport false gives builder(rootPathToMount, false) with restore true.
        if (isExport) {
            settings = MountAndTransferDataByPluginSettings.builder(rootPathToMount, true)
                    .overwrite(isOverwrite)
                    .restore(false)
                    .progressMonitor(progressMonitor)
                    .databasePath(databasePath)
                    .build();
        } else {
            settings = MountAndTransferDataByPluginSettings.builder(rootPathToMount, false)
                    .overwrite(isOverwrite)
                    .restore(true)
                    .progressMonitor(progressMonitor)
                    .databasePath(databasePath)
                    .build();
        }
        return new MountAndTransferDataByPlugin(settings, task);
    }
}
