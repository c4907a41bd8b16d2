package eu.jaldato.pelnovo.engine.kernel.inventory.legacy.infrastructure;

/**
 * Takes no arguments, so implementations gather the proxy VM data themselves.
 */
public interface InventorySyncServerClient {

    /**
     * Update proxy VM data on the PelnoVo server
     */
    void updateProxyVm();
}
