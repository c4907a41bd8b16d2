/*
 * Two ways of applying a set of managed storage pools, each with a display description; the enum
 * holds no filtering logic itself.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.inventory.storage.usecase;

public enum CephStoragePoolManagementStrategy {

    INCLUDE("Include"),
    EXCLUDE("Exclude");

    private final String description;

    public String getDescription() {
        return description;
    }

    CephStoragePoolManagementStrategy(String description) {
        this.description = description;
    }
}
