/*
 * Immutable value for a named access key and its public key, with get-prefixed getters beside the
 * record's own accessors.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model;

public record OpenstackAccessKey(String guid, String name, String publicKey) {

    public String getGuid() {
        return guid;
    }

    public String getName() {
        return name;
    }

    public String getPublicKey() {
        return publicKey;
    }
}
