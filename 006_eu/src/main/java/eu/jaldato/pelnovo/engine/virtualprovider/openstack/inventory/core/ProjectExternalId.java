/*
 * Wraps an OpenStack project id as a project's external id; toExternalId returns the same string
 * unchanged.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventory.core;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;

@AllArgsConstructor(access = AccessLevel.PRIVATE)
class ProjectExternalId {
    private String externalId;

    String toExternalId() {
        return externalId;
    }

    static ProjectExternalId of(String externalId) {
        return new ProjectExternalId(externalId);
    }
}
