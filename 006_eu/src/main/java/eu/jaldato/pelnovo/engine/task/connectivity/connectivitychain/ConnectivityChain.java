/*
 * Chain of responsibility for connectivity tests. Each element either returns a strategy for the
 * task or forwards it to the next element, and running past the end raises an error.
 */
package eu.jaldato.pelnovo.engine.task.connectivity.connectivitychain;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.task.connectivity.connectivityteststrategy.ConnectivityTestStrategy;

public abstract class ConnectivityChain {

    private ConnectivityChain next;

    /**
     * Links the nodes in argument order and returns head. For example, buildChain(a, b, c) sets
     * a.next to b and b.next to c, leaving c.next as it was. With no extra nodes, head comes back
     * unchanged.
     */
    public static ConnectivityChain buildChain(final ConnectivityChain head,
                                               final ConnectivityChain... chain) {
        ConnectivityChain firstRef = head;
        for (final ConnectivityChain nextElement : chain) {
            firstRef.next = nextElement;
            firstRef = nextElement;
        }
        return head;
    }

    public abstract ConnectivityTestStrategy handleRequest(final Task task);

    /**
     * Reaching the end without a match throws, so every task must be claimed by some element.
     */
    protected ConnectivityTestStrategy handleToNext(final Task task) {
        if (next == null) {
            throw new IllegalArgumentException("No backup destinations, storage providers, hypervisor managers, hypervisors "
                    + "or tape managers present in the list to test connectivity");
        }
        return next.handleRequest(task);
    }

    protected abstract boolean isSupported(final Task task);
}
