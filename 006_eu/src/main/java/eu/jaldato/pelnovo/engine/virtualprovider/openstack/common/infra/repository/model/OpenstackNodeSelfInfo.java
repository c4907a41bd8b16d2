/*
 * Record holding the proxy VM UUID, also exposed through a bean-style getter.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model;

public record OpenstackNodeSelfInfo(String proxyVmUuid) {

    public String getProxyVmUuid() {
        return proxyVmUuid;
    }
}
