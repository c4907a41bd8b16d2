/*
 * Holds the inventory-sync settings for one hypervisor host. Each inventorySync call asks the
 * selector again, so successive calls can return different API responses.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.fake.configuration;

public class FakeHvConfiguration {

    private final FakeInvSyncConfiguration invSyncConfiguration;

    private FakeHvConfiguration(FakeInvSyncConfiguration invSyncConfiguration) {
        this.invSyncConfiguration = invSyncConfiguration;
    }

    /**
     * Package-private, so instances come from factories in this package.
     */
    static FakeHvConfiguration of(FakeInvSyncConfiguration invSyncConfiguration) {
        return new FakeHvConfiguration(invSyncConfiguration);
    }

    public FakeInvSyncConfiguration.ApiConfiguration inventorySync() {
        return invSyncConfiguration.fetch();
    }
}
