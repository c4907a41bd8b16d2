/*
 * Contract for registering and unregistering route host names, optionally with an explicit IP.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.host.usecase;

public interface RouteHostClient {

    void add(String host);

    void add(String host, String ip);

    void remove(String host);
}
