/*
 * Supplies NetBackup writers to the transfer engine, with every writer built around the one
 * NetBackupWriterApi given at creation.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.netbackup.writer.provider;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.writer.provider.WriterProvider;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.destination.provider.model.WriterHolder;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.destination.provider.model.WriterProviderMetadata;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.netbackup.writer.NetBackupWriterFactory;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.netbackup.writer.api.NetBackupWriterApi;

public final class NetBackupWriterProvider implements WriterProvider {

    /**
     * Shared by every writer this provider returns, so they all use the same command, policy,
     * schedule and status monitor.
     */
    private final NetBackupWriterApi api;

    public static WriterProvider create(NetBackupWriterApi api) {
        return new NetBackupWriterProvider(api);
    }

    private NetBackupWriterProvider(NetBackupWriterApi api) {
        this.api = api;
    }

    @Override
    public WriterHolder getWriter(WriterProviderMetadata metadata) {
        return WriterHolder.create(
                NetBackupWriterFactory.create(api)
        );
    }

}
