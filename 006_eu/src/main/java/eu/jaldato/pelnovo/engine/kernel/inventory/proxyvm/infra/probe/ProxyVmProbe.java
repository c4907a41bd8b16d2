/*
 * Contract with a single argument-less callback; each implementation decides what the signal does.
 */
package eu.jaldato.pelnovo.engine.kernel.inventory.proxyvm.infra.probe;

public interface ProxyVmProbe {
    void proxyVmInventorySyncIgnored();
}
