/*
 * Record holding only a network name, with a bean-style getter beside the record accessor.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model;

public record OpenstackNetwork(String name) {

    public String getName() {
        return name;
    }
}
