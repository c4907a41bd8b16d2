/*
 * Read-only bundle of a source file, its capabilities and the transfer-wide capabilities, built
 * through create and passed around as one value; the constructor stores the three references as
 * given, with no checks.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.core.source.provider.model;

import eu.jaldato.pelnovo.engine.shared.datatransfer.core.source.file.capabilities.SourceFileCapabilities;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.transfer.capabilities.DataTransferCapabilities;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.source.SourceFile;

public final class ReaderProviderMetadata {

    /**
     * The fields keep the objects passed in, so later changes made to those objects, such as flags
     * switched on by mark events, are seen through the accessors.
     */
    private final SourceFile file;
    private final SourceFileCapabilities source;
    private final DataTransferCapabilities transfer;

    public static ReaderProviderMetadata create(SourceFile file, SourceFileCapabilities source,
                                                DataTransferCapabilities transfer) {
        return new ReaderProviderMetadata(file, source, transfer);
    }

    private ReaderProviderMetadata(SourceFile file,
                                   SourceFileCapabilities source,
                                   DataTransferCapabilities transfer) {
        this.file = file;
        this.source = source;
        this.transfer = transfer;
    }

    public SourceFile file() {
        return file;
    }

    public SourceFileCapabilities source() {
        return source;
    }

    public DataTransferCapabilities transfer() {
        return transfer;
    }
}
