/*
 * Public entry point for building the package-private NetBackup writer around a given API; each
 * call returns a new writer.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.netbackup.writer;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.NativeWriter;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.netbackup.writer.api.NetBackupWriterApi;

public final class NetBackupWriterFactory {

    public static NativeWriter create(NetBackupWriterApi api) {
        return NetBackupNativeWriter.create(api);
    }

}
