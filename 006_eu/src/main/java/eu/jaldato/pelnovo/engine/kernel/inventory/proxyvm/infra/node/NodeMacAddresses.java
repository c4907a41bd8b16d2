/*
 * Immutable list of a node's MAC addresses, queried only through isEmpty; of builds it with
 * List.of, which rejects a null array or null elements.
 */
package eu.jaldato.pelnovo.engine.kernel.inventory.proxyvm.infra.node;

import java.util.List;

public class NodeMacAddresses {
    public static NodeMacAddresses EMPTY = new NodeMacAddresses(List.of());

    private final List<String> macAddresses;

    private NodeMacAddresses(List<String> macAddresses) {
        this.macAddresses = macAddresses;
    }

    public boolean isEmpty() {
        return macAddresses.isEmpty();
    }

    public static NodeMacAddresses of(String... macAddresses) {
        return new NodeMacAddresses(List.of(macAddresses));
    }
}
