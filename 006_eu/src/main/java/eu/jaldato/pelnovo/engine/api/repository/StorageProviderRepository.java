/*
 * Declares the storage provider repository and a stateless Production implementation. Each
 * Production method forwards its arguments to the same-named static method of
 * StorageProviderController and returns its result. Besides create, read, update, delete and
 * listing, the contract covers reading and changing credentials, changing the server partner,
 * listing a provider's storages, and reading Ceph and Pure settings. Production's constructor is
 * private, so callers get it through internalServer().
 */
package eu.jaldato.pelnovo.engine.api.repository;

import eu.jaldato.pelnovo.engine.api.domain.StorageProvider;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.Storage;
import eu.jaldato.pelnovo.engine.api.domain.storageprovidersettings.PureSettings;

import io.swagger.client.model.CephSettingsDetails;

import java.util.List;

public interface StorageProviderRepository {
    StorageProvider get(String guid);

    /**
     * Returns the password for the given provider GUID as a String, read through the controller.
     */
    String getPassword(String guid);

    String getAfsPrismElementPassword(String guid);

    List<StorageProvider> listDetailed();

    List<StorageProvider> list();

    StorageProvider create(StorageProvider storageProvider);

    StorageProvider update(StorageProvider storageProvider);

    /**
     * Returns nothing, so a caller that needs the provider after the change must fetch it again
     * with get.
     */
    void changeServerPartner(String guid, String serverPartner);

    void changePassword(String guid, String newPassword);

    void delete(String guid);

    List<Storage> listStorages(String providerGuid);

    /**
     * Unlike getPureSettings, which returns the domain type PureSettings, this returns the
     * generated client model CephSettingsDetails, so callers depend on the client classes
     * directly.
     */
    CephSettingsDetails getCephSettingDetails(String guid);

    PureSettings getPureSettings(String guid);

    static StorageProviderRepository internalServer(){
        // Returns a new Production on every call; none is cached.
        return new StorageProviderRepository.Production();
    }

    final class Production implements StorageProviderRepository {

        private Production() {
            // Nothing to instantiate
        }

        @Override
        public StorageProvider get(String storageProviderGuid) {
            // The interface calls this parameter guid; it is the storage provider GUID and is
            // passed on unchanged.
            return StorageProviderController.get(storageProviderGuid);
        }

        @Override
        public String getPassword(String storageProviderGuid) {
            return StorageProviderController.getPassword(storageProviderGuid);
        }

        @Override
        public String getAfsPrismElementPassword(String storageProviderGuid) {
            return StorageProviderController.getAfsPrismElementPassword(storageProviderGuid);
        }

        @Override
        public List<StorageProvider> listDetailed() {
            return StorageProviderController.listDetailed();
        }

        @Override
        public List<StorageProvider> list() {
            return StorageProviderController.list();
        }

        @Override
        public StorageProvider create(StorageProvider storageProvider) {
            return StorageProviderController.create(storageProvider);
        }

        @Override
        public StorageProvider update(StorageProvider storageProvider) {
            return StorageProviderController.update(storageProvider);
        }

        @Override
        public void changeServerPartner(String guid, String serverPartner) {
            StorageProviderController.changeServerPartner(guid, serverPartner);
        }
        @Override

        public void changePassword(String guid, String newPassword) {
            StorageProviderController.changePassword(guid, newPassword);
        }

        @Override
        public void delete(String guid) {
            StorageProviderController.delete(guid);
        }
        @Override
        public List<Storage> listStorages(String providerGuid){
            // Lists the storages of the given provider through the provider controller rather than
            // through StorageController.
            return StorageProviderController.listStorages(providerGuid);
        }

        @Override
        public CephSettingsDetails getCephSettingDetails(String guid) {
            return StorageProviderController.getCephSettingDetails(guid);
        }

        @Override
        public PureSettings getPureSettings(String guid) {
            return StorageProviderController.getPureSettings(guid);
        }

    }
}
