/*
 * Holds a FakeHvmInvSyncConfiguration as it was fetched from the server. Unlike
 * FakeHvmConfiguration, it does not pick anything per call: inventorySync returns the same stored
 * object every time.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.fake.configuration;

import eu.jaldato.pelnovo.engine.virtualprovider.fake.configuration.inventorysync.FakeHvmInvSyncConfiguration;

public class NewFakeHvmConfiguration {

    private final FakeHvmInvSyncConfiguration inventorySyncConfiguration;

    private NewFakeHvmConfiguration(FakeHvmInvSyncConfiguration inventorySyncConfiguration) {
        this.inventorySyncConfiguration = inventorySyncConfiguration;
    }

    static NewFakeHvmConfiguration of(FakeHvmInvSyncConfiguration inventorySyncConfiguration) {
        return new NewFakeHvmConfiguration(inventorySyncConfiguration);
    }

    /**
     * Package-private. FakeHypervisorManagerFactory reads it to build the inventory-sync source.
     */
    FakeHvmInvSyncConfiguration inventorySync() {
        return this.inventorySyncConfiguration;
    }
}
