/*
 * Writes one file by passing each step to the API in order: create a log file, run the backup
 * command for the destination, run the status checker, and finally stop.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.netbackup.writer;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.NativeWriter;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.destination.DestinationFile;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.source.SourceFile;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.source.SourcePath;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.netbackup.writer.api.NetBackupWriterApi;

class NetBackupNativeWriter implements NativeWriter {

    private final NetBackupWriterApi api;

    public static NativeWriter create(NetBackupWriterApi api) {
        return new NetBackupNativeWriter(api);
    }

    @Override
    public void write(SourceFile source, DestinationFile destination) throws Exception {
        // Declared outside the try so that finally can pass it to stop; if generateLogFile throws,
        // stop receives null.
        SourcePath logFilePath = null;
        try {
            logFilePath = api.generateLogFile();
            api.runBackupCommand(destination, logFilePath);
            api.runBackupCommandStatusChecker(300000L, 2000L);
        } finally {
            // Runs after success and after any failure in the steps above, so the stop step does
            // not depend on how the command ended.
            api.stop(logFilePath);
        }
    }

    private NetBackupNativeWriter(NetBackupWriterApi api) {
        this.api = api;
    }

}
