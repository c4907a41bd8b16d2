/*
 * Network id and name, built only through Lombok's builder since both constructors are private;
 * the builder calls the two-argument constructor, and no setters exist after build.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.instance.modularized.instancedeploy.infrastructure.network;

import lombok.Builder;

@Builder
public class NetworkForRestore {
    private String externalId;
    private String name;

    private NetworkForRestore(){}

    private NetworkForRestore(String externalId, String name) {
        this.externalId = externalId;
        this.name = name;
    }

    public String getExternalId() {
        return externalId;
    }

    public String getName() {
        return name;
    }
}
