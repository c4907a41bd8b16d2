/*
 * Picks the transfer strategy for each source when the destination is staging. Sources whose
 * capabilities require a database get a CBT strategy, incremental or full according to the flag
 * given at creation. All other sources are split by file purpose: block-by-block transfer for
 * transfer files and the native strategy otherwise. The flags are fixed per instance, so every
 * database-backed source handled by one provider gets the same CBT mode.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.staging.strategy;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.transfer.DataTransferStrategy;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.transfer.DataTransferStrategyProvider;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.transfer.model.DataTransferStrategyProviderMetadata;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.FilePurpose;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.common.transferstrategy.DataTransferStrategyFactory;

public final class StagingDataTransferStrategyProvider implements DataTransferStrategyProvider {
    private final boolean isCbtDatabase;
    private final boolean isIncremental;

    public static StagingDataTransferStrategyProvider create(boolean isCbtDatabase, boolean isIncremental) {
        return new StagingDataTransferStrategyProvider(isCbtDatabase, isIncremental);
    }

    @Override
    public DataTransferStrategy getStrategyFor(DataTransferStrategyProviderMetadata metadata) {
        // The purpose is read up front but only matters when the database check below is false.
        FilePurpose filePurpose = metadata.source().filePurpose();

        // This check comes first, so a source that needs a database gets a CBT strategy whatever
        // its file purpose; isIncremental is consulted only on this branch.
        if (metadata.source().capabilities().isDatabaseRequired()) {
            if (isIncremental) {
                return DataTransferStrategyFactory.incrementalCbt();
            }
            return DataTransferStrategyFactory.fullCbt();
        }

        if (filePurpose.isTransfer()) {
            return DataTransferStrategyFactory.createByBlock();
        } else {
            return DataTransferStrategyFactory.createNative();
        }
    }


    private StagingDataTransferStrategyProvider(boolean isCbtDatabase, boolean isIncremental) {
        this.isCbtDatabase = isCbtDatabase;
        this.isIncremental = isIncremental;
    }

}
