/*
 * Writes a destination to Avamar by running one backup from start to finish. It starts the backup
 * through the API and lets the activity monitor follow the resulting activity. It then finds the
 * finished backup by the end time the monitor returns and clears that backup's expiration. The API
 * and monitor are injected once and kept for the writer's lifetime.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.avamar.writer;

import eu.jaldato.pelnovo.engine.backupprovider.avamar.connector.AvamarBackup;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.NativeWriter;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.destination.DestinationFile;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.source.SourceFile;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.avamar.activity.AvamarActivityMonitor;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.avamar.writer.api.AvamarWriterApi;

class AvamarNativeWriter implements NativeWriter {

    private final AvamarWriterApi api;
    private final AvamarActivityMonitor activityMonitor;

    public static NativeWriter create(AvamarWriterApi api, AvamarActivityMonitor activityMonitor) {
        return new AvamarNativeWriter(api, activityMonitor);
    }

    @Override
    public void write(SourceFile source, DestinationFile destination) throws Exception {
        // Each step feeds the next, so the order is fixed. An exception from any step propagates
        // and skips the rest; for example, if no backup matches the end time, the expiration is
        // left in place.
        long activityId = api.backup(destination);
        activityMonitor.setupActivityId(activityId);
        long backupEndTime = activityMonitor.run();
        AvamarBackup avamarBackup = api.findBackupByEndTime(backupEndTime);
        api.removeBackupExpiration(avamarBackup);
    }

    private AvamarNativeWriter(AvamarWriterApi api, AvamarActivityMonitor activityMonitor) {
        this.api = api;
        this.activityMonitor = activityMonitor;
    }
}
