/*
 * Loads a storage provider through the generated StorageProviderControllerApi and maps it to the
 * domain type. For Ceph RBD providers it makes a second call to attach the Ceph settings. Both
 * remote calls share one try block, so a failure in either one reaches callers as
 * APIErrorException.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.apiclient.storageprovider;

import eu.jaldato.pelnovo.engine.api.APIErrorException;
import eu.jaldato.pelnovo.engine.api.domain.StorageProvider;
import eu.jaldato.pelnovo.engine.api.enums.StorageProviderType;
import eu.jaldato.pelnovo.engine.api.mapper.StorageProviderMapper;

import io.swagger.client.ApiException;
import io.swagger.client.api.StorageProviderControllerApi;
import io.swagger.client.model.CephSettingsDetails;

import org.mapstruct.factory.Mappers;

public class StorageProviderSbrSbrRestApi implements StorageProviderSbrClient {

    private static final StorageProviderControllerApi API = new StorageProviderControllerApi();
    private static final StorageProviderMapper MAP = Mappers.getMapper(StorageProviderMapper.class);

    @Override
    public StorageProvider get(String guid) {
        try {
            StorageProvider storageProvider = MAP.toDomain(API.getStorageProvider(guid));
            // Checking for null first avoids calling equals on a null type, and a provider with no
            // type skips the settings fetch. For example, a CEPH_RBD provider costs two requests
            // and any other type costs one.
            if (storageProvider.getType() != null && storageProvider.getType().equals(StorageProviderType.CEPH_RBD)) {
                CephSettingsDetails cephRBDSettings = API.getStorageProvidersCephSettings(guid);
                // The settings are set on the already mapped object, so the returned provider
                // carries them.
                storageProvider.setCephSettings(MAP.toCephSetting(cephRBDSettings));
            }
            return storageProvider;
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }
}
