/*
 * Static entry point that builds a new strategy instance on every call and exposes class simple
 * names as string constants. The private constructor means the class is only used through these
 * static members.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.common.transferstrategy;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.transfer.DataTransferStrategy;

public final class DataTransferStrategyFactory {

    /**
     * Each constant holds a simple class name, for example "ByBlockDataTransferStrategy". There
     * are constants only for the native, by-block and full CBT variants.
     */
    public static final String NATIVE = NativeDataTransferStrategy.class.getSimpleName();
    public static final String BY_BLOCK = ByBlockDataTransferStrategy.class.getSimpleName();
    public static final String CBT = FullCbtDataTransferStrategy.class.getSimpleName();

    public static DataTransferStrategy createByBlock() {
        return new ByBlockDataTransferStrategy();
    }

    public static DataTransferStrategy createNative() {
        return new NativeDataTransferStrategy();
    }

    public static DataTransferStrategy createAsyncByBlock() {
        return new AsyncByBlockDataTransferStrategy();
    }

    public static DataTransferStrategy fullCbt() {
        return new FullCbtDataTransferStrategy();
    }

    public static DataTransferStrategy incrementalCbt() {
        return new IncrementalCbtDataTransferStrategy();
    }

    private DataTransferStrategyFactory() {
    }
}
