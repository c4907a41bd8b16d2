/*
 * Implements the probe with a method body that does nothing, so the ignored-sync signal is simply
 * dropped.
 */
package eu.jaldato.pelnovo.engine.kernel.inventory.proxyvm.infra.probe;

public class DummyProxyVmProbe implements ProxyVmProbe {
    @Override
    public void proxyVmInventorySyncIgnored() {
        // no-op
    }
}
