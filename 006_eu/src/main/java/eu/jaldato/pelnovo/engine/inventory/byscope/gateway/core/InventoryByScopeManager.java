/*
 * Sets up one inventory-by-scope run as two concurrent jobs that share a synchronizer. A fetch job
 * is built from the data-fetcher factory and the command, and a sender is built from the
 * connector. Each is wrapped in a FutureTask, and both are handed to the thread executor together.
 * The caller gets back the sender while it is running. Instances made with of() keep the field
 * defaults, while create() and the builder set all four collaborators explicitly.
 */
package eu.jaldato.pelnovo.engine.inventory.byscope.gateway.core;

import eu.jaldato.pelnovo.engine.inventory.byscope.gateway.infrastructure.TimeOut;
import eu.jaldato.pelnovo.engine.inventory.byscope.gateway.infrastructure.command.response.InventoryContext;
import eu.jaldato.pelnovo.engine.inventory.byscope.gateway.infrastructure.sender.InventorySender;
import eu.jaldato.pelnovo.engine.inventory.byscope.gateway.infrastructure.sender.ServerConnector;
import eu.jaldato.pelnovo.engine.inventory.byscope.gateway.infrastructure.synchronizer.Synchronizer;
import eu.jaldato.pelnovo.engine.inventory.byscope.gateway.infrastructure.synchronizer.SynchronizerFactory;
import eu.jaldato.pelnovo.engine.inventory.byscope.gateway.infrastructure.synchronizer.SynchronizerProvider;
import eu.jaldato.pelnovo.engine.inventory.byscope.gateway.infrastructure.threadexecutor.InventoryThreadExecutor;
import eu.jaldato.pelnovo.engine.inventory.byscope.gateway.infrastructure.threadexecutor.ThreadExecutor;

import java.util.concurrent.FutureTask;

import lombok.Builder;

@Builder(builderClassName = "InventoryByScopeManagerBuilder")
public class InventoryByScopeManager {

    public static final String INVALID_VIRTUAL_PROVIDER_TYPE = "Invalid virtual provider type: ";
    private DataFetcherFactory dataFetcherProvider = new DataFetcherFactory();
    private SenderProvider senderProvider = new SenderFactory();
    private SynchronizerProvider synchronizerProvider = new SynchronizerFactory();
    private ThreadExecutor threadExecutor = new InventoryThreadExecutor();

    /**
     * The synchronizer is built first because both the fetch job and the sender take the same
     * instance. The sender only receives the first task id, so an empty task list fails here with
     * an exception.
     */
    public InventorySender getInventoryByScope(InventoryContext command, ServerConnector connector, TimeOut timeout) {
        Synchronizer synchronizer = synchronizerProvider.get(timeout, command.getTasks());

        InventoryProcess coreDataFetcher = CoreInventoryProcessorFactory.create(dataFetcherProvider, synchronizer, command);

        // The fixed string is what the FutureTask's get() yields when the fetch runnable finishes
        // without throwing.
        FutureTask dataFetcherThread = new FutureTask<>(coreDataFetcher, "Inventory successfully completed");

        InventorySender sender = senderProvider.get(connector, synchronizer, command.getTaskType(), command.getTasks().get(0));

        FutureTask senderThread = new FutureTask<>(sender);

        // Both tasks go to the executor in one call, so the fetcher and the sender are started
        // together rather than one after the other.
        threadExecutor.execute(dataFetcherThread, senderThread, 1000L);

        // The returned sender is the same object the sender FutureTask is running.
        return sender;
    }

    /**
     * Uses the private no-arg constructor, so the default factories and executor from the field
     * initializers apply.
     */
    public static InventoryByScopeManager of() {
        return new InventoryByScopeManager();
    }

    /**
     * The of() defaults, with the given executor running the fetch and send threads.
     */
    public static InventoryByScopeManager of(ThreadExecutor threadExecutor) {
        InventoryByScopeManager manager = new InventoryByScopeManager();
        manager.threadExecutor = threadExecutor;
        return manager;
    }

    /**
     * Parameter names differ from the fields: processorFetcher becomes senderProvider and
     * synchronizerFetcher becomes synchronizerProvider.
     */
    public static InventoryByScopeManager create(DataFetcherFactory dataFetcherFactory, SenderProvider processorFetcher, ThreadExecutor threadExecutor, SynchronizerProvider synchronizerFetcher) {
        return InventoryByScopeManager.builder().dataFetcherProvider(dataFetcherFactory).senderProvider(processorFetcher).threadExecutor(threadExecutor).synchronizerProvider(synchronizerFetcher).build();
    }

    /**
     * The builder passes its four values straight to this constructor, so any value not set on the
     * builder arrives as null and replaces the field default.
     */
    private InventoryByScopeManager(DataFetcherFactory dataFetcherProvider, SenderProvider senderProvider, SynchronizerProvider synchronizerProvider, ThreadExecutor threadExecutor) {
        this.dataFetcherProvider = dataFetcherProvider;
        this.senderProvider = senderProvider;
        this.synchronizerProvider = synchronizerProvider;
        this.threadExecutor = threadExecutor;
    }

    private InventoryByScopeManager() {
    }
}
