/*
 * Static entry points that each create a new TransferSource for a source kind, and so each with
 * its own fresh read session.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.source;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.source.TransferSource;

public final class DataSourceFactory {

    public static TransferSource createFileSystem() {
        return new FileSystemTransferSource();
    }
    public static TransferSource createOpenstack() {
        return new OpenstackTransferSource();
    }
    public static TransferSource createVerge() {
        return new OpenstackTransferSource();
    }
}
