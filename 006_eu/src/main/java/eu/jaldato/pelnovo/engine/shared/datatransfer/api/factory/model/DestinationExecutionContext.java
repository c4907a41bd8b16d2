/*
 * Bundles everything needed to run a transfer into one destination: the destination, writer and
 * writer-decorator providers, a data-transfer strategy provider, the registered actions and an
 * execution strategy. Its fields are final once built. It is made either through create, which
 * takes every part as given, or through Builder, which gathers parts step by step and fills in a
 * default execution strategy. Actions go into the ActionHolder the builder owns, and that same
 * holder ends up inside the context.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.api.factory.model;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.action.AfterTransferAction;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.action.AfterTransferFileAction;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.action.BeforeTransferAction;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.action.BeforeTransferFileAction;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.TransferDestination;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.decorator.WriterDecoratorProvider;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.writer.provider.WriterProvider;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.engine.TransferExecutionStrategy;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.transfer.DataTransferStrategyProvider;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.transfer.strategy.PerFileTransferExecutionStrategy;

public final class DestinationExecutionContext {

    private final TransferDestination transferDestination;
    private final WriterProvider writerProvider;
    private final WriterDecoratorProvider writerDecoratorProvider;
    private final DataTransferStrategyProvider strategyProvider;
    private final ActionHolder actionHolder;
    private final TransferExecutionStrategy transferExecutionStrategy;

    /**
     * Passes each argument through unchanged and checks none of them, so a null here stays null
     * and only surfaces when a caller uses that getter.
     */
    public static DestinationExecutionContext create(TransferDestination transferDestination,
                                                     WriterProvider writerProvider,
                                                     WriterDecoratorProvider writerDecoratorProvider,
                                                     DataTransferStrategyProvider strategyProvider,
                                                     ActionHolder actionHolder,
                                                     TransferExecutionStrategy transferExecutionStrategy) {
        return new DestinationExecutionContext(
                transferDestination,
                writerProvider,
                writerDecoratorProvider,
                strategyProvider,
                actionHolder,
                transferExecutionStrategy
        );
    }

    /**
     * Returns a fresh builder with its own empty ActionHolder; setters may be called in any order
     * and each returns the builder for chaining.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Private so that instances come only from create or Builder.build.
     */
    private DestinationExecutionContext(TransferDestination transferDestination,
                                        WriterProvider writerProvider,
                                        WriterDecoratorProvider writerDecoratorProvider,
                                        DataTransferStrategyProvider strategyProvider,
                                        ActionHolder actionHolder,
                                        TransferExecutionStrategy transferExecutionStrategy) {
        this.transferDestination = transferDestination;
        this.writerProvider = writerProvider;
        this.writerDecoratorProvider = writerDecoratorProvider;
        this.strategyProvider = strategyProvider;
        this.actionHolder = actionHolder;
        this.transferExecutionStrategy = transferExecutionStrategy;
    }

    public TransferDestination transferDestination() {
        return transferDestination;
    }

    public WriterProvider writerProvider() {
        return writerProvider;
    }

    public WriterDecoratorProvider writerDecoratorProvider() {
        return writerDecoratorProvider;
    }

    public DataTransferStrategyProvider strategyProvider() {
        return strategyProvider;
    }

    /**
     * The holder is returned as is, so its action lists can still be changed after the context is
     * built.
     */
    public ActionHolder actionHolder() {
        return actionHolder;
    }

    public TransferExecutionStrategy transferExecutionStrategy() {
        return transferExecutionStrategy;
    }

    /**
     * Gathers the parts for a context. A setter that is never called leaves its field null, except
     * for the execution strategy, which build defaults. Calling a setter twice keeps the last
     * value.
     */
    public static class Builder {

        /**
         * Created once per builder and final, so every context built from the same builder shares
         * this one holder and its lists. An action added after build also appears in contexts
         * already built.
         */
        private final ActionHolder actionHolder;

        private TransferDestination transferDestination;
        private WriterProvider writerProvider;
        private WriterDecoratorProvider writerDecoratorProvider;
        private DataTransferStrategyProvider strategyProvider;
        private TransferExecutionStrategy transferExecutionStrategy;

        public Builder() {
            this.actionHolder = ActionHolder.create();
        }

        public Builder destination(TransferDestination transferDestination) {
            this.transferDestination = transferDestination;
            return this;
        }

        public Builder transferExecutionStrategy(TransferExecutionStrategy strategy) {
            this.transferExecutionStrategy = strategy;
            return this;
        }

        public Builder transferStrategyProvider(DataTransferStrategyProvider strategyProvider) {
            this.strategyProvider = strategyProvider;
            return this;
        }

        public Builder writerProvider(WriterProvider writerProvider) {
            this.writerProvider = writerProvider;
            return this;
        }

        public Builder decoratorProvider(WriterDecoratorProvider writerDecoratorProvider) {
            this.writerDecoratorProvider = writerDecoratorProvider;
            return this;
        }

        /**
         * The four add methods each delegate to the matching addAction overload, so actions keep
         * the order in which they were added to the builder, and duplicates are kept.
         */
        public Builder addBeforeTransferAction(BeforeTransferAction action) {
            this.actionHolder.addAction(action);
            return this;
        }

        public Builder addAfterTransferAction(AfterTransferAction action) {
            this.actionHolder.addAction(action);
            return this;
        }

        public Builder addBeforeTransferFileAction(BeforeTransferFileAction action) {
            this.actionHolder.addAction(action);
            return this;
        }

        public Builder addAfterTransferFileAction(AfterTransferFileAction action) {
            this.actionHolder.addAction(action);
            return this;
        }

        public DestinationExecutionContext build() {
            // Only the execution strategy gets a default: without a call to
            // transferExecutionStrategy, a new PerFileTransferExecutionStrategy is used. The
            // default is stored in the builder field, so later builds from the same builder reuse
            // that same instance.
            if(this.transferExecutionStrategy == null) {
                this.transferExecutionStrategy = new PerFileTransferExecutionStrategy();
            }
            return DestinationExecutionContext.create(
                    this.transferDestination,
                    this.writerProvider,
                    this.writerDecoratorProvider,
                    this.strategyProvider,
                    this.actionHolder,
                    this.transferExecutionStrategy
            );
        }


    }
}
