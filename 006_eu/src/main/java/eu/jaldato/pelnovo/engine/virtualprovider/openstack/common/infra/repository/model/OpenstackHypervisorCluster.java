/*
 * Identifies a hypervisor cluster by guid, name and uuid, with get-prefixed accessors added beside
 * the record's own.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model;

public record OpenstackHypervisorCluster(String guid, String name, String uuid) {

    public String getUuid() {
        return uuid;
    }

    public String getGuid() {
        return guid;
    }

    public String getName() {
        return name;
    }
}
