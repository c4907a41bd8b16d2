/*
 * Client contract exposing one argument-less update call with no return value.
 */
package eu.jaldato.pelnovo.engine.kernel.inventory.proxyvm.infra.server;

public interface ServerProxyVmClient {
    void update();
}
