/*
 * Tracks the destination contexts of one transfer and which of them have had their writers opened,
 * so they can be closed together. A context counts as active while its destination status is not
 * an error, and this is checked afresh on each call. openWriters opens the active ones and records
 * them, and close closes the recorded ones.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.api.factory.model;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.TransferDestination;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class DestinationExecutionContexts implements AutoCloseable {

    private final List<DestinationExecutionContext> destinationDependencyList;
    private final List<DestinationExecutionContext> openedDestinationDependencies;

    public static DestinationExecutionContexts create() {
        return new DestinationExecutionContexts(new ArrayList<>(), new ArrayList<>());
    }

    public static DestinationExecutionContexts create(List<DestinationExecutionContext> destinationDependencies) {
        // List.copyOf makes an unmodifiable copy and throws on a null list or null element, so add
        // on an instance made here throws UnsupportedOperationException. The no-argument create
        // keeps a modifiable list.
        return new DestinationExecutionContexts(List.copyOf(destinationDependencies), new ArrayList<>());
    }

    public void add(DestinationExecutionContext destination) {
        destinationDependencyList.add(destination);
    }

    public List<TransferDestination> activeDestinations() {
        return active().stream()
                .map(DestinationExecutionContext::transferDestination)
                .toList();
    }

    public List<TransferDestination> list() {
        return this.destinationDependencyList.stream()
                .map(DestinationExecutionContext::transferDestination)
                .toList();
    }

    public List<DestinationExecutionContext> active() {
        return this.destinationDependencyList.stream()
                .filter(DestinationExecutionContexts::isNotFailed)
                .toList();
    }

    public void openWriters() throws IOException {
        // Each context is recorded only after its open returns. If one open throws, those opened
        // before it stay recorded and close still closes them.
        for(DestinationExecutionContext dependency : active()) {
            dependency.transferDestination().context().open();
            openedDestinationDependencies.add(dependency);
        }
    }

    @Override
    public void close() throws Exception {
        if(openedDestinationDependencies.isEmpty()) {
            return;
        }
        Exception firstException = null;
        // Every opened context is closed even when one fails: the first exception is rethrown at
        // the end, and later ones are attached to it as suppressed.
        for(DestinationExecutionContext dependency : openedDestinationDependencies) {
            try {
                dependency.transferDestination().context().close();
            } catch (Exception e) {
                if(firstException == null) {
                    firstException = e;
                } else {
                    firstException.addSuppressed(e);
                }
            }
        }
        // Cleared before rethrowing, so a second close does nothing.
        openedDestinationDependencies.clear();
        if(firstException != null) {
            throw firstException;
        }
    }

    private static boolean isNotFailed(DestinationExecutionContext dependency) {
        return !dependency.transferDestination().context().status().isError();
    }

    private DestinationExecutionContexts(List<DestinationExecutionContext> destinationDependencyList, List<DestinationExecutionContext> openedDestinationDependencies) {
        this.destinationDependencyList = destinationDependencyList;
        this.openedDestinationDependencies = openedDestinationDependencies;
    }
}
