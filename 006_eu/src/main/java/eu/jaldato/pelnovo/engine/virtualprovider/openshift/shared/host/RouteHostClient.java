/*
 * Registers and removes host names, either alone or with an explicit IP.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.host;

public interface RouteHostClient {
    void add(String host);
    void add(String host, String ip);
    void remove(String host);
}
