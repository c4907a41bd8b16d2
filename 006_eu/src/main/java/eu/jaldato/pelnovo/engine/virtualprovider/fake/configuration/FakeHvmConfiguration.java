/*
 * Holds the inventory-sync settings for one hypervisor manager. Each inventorySync call asks the
 * selector again, so repeated calls can yield different API responses.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.fake.configuration;

public class FakeHvmConfiguration {

    private final FakeInvSyncConfiguration invSyncConfiguration;

    private FakeHvmConfiguration(FakeInvSyncConfiguration invSyncConfiguration) {
        this.invSyncConfiguration = invSyncConfiguration;
    }

    /**
     * Package-private, so instances come from factories in this package.
     */
    static FakeHvmConfiguration of(FakeInvSyncConfiguration invSyncConfiguration) {
        return new FakeHvmConfiguration(invSyncConfiguration);
    }

    public FakeInvSyncConfiguration.ApiConfiguration inventorySync() {
        return invSyncConfiguration.fetch();
    }
}
