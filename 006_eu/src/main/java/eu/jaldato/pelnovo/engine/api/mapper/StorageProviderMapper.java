/*
 * Declares, for MapStruct, the conversions between storage-provider API models and the
 * StorageProvider domain type. It also declares the Ceph and Pure settings conversions, which the
 * implementation calls itself while building a domain object.
 */
package eu.jaldato.pelnovo.engine.api.mapper;

import eu.jaldato.pelnovo.engine.api.domain.StorageProvider;
import eu.jaldato.pelnovo.engine.api.domain.storageprovidersettings.CephSettings;
import eu.jaldato.pelnovo.engine.api.domain.storageprovidersettings.PureSettings;

import io.swagger.client.model.CephSettingsDetails;
import io.swagger.client.model.PureSettingsDetails;
import io.swagger.client.model.StorageProviderDetails;
import io.swagger.client.model.StorageProviderListRecord;
import io.swagger.client.model.StorageProviderRequest;
import io.swagger.client.model.StorageProviderUpdate;

import java.util.List;

import org.mapstruct.Mapper;

@Mapper
public abstract class StorageProviderMapper extends AbstractMapper {

   public abstract StorageProvider toDomain(StorageProviderDetails api);

   /**
    * Detailed records and list records are different API types, so each has its own list method.
    * The list-record path fills fewer fields.
    */
   public abstract List<StorageProvider> toDomainsDetailed(List<StorageProviderDetails> api);

   public abstract List<StorageProvider> toDomainsListRecord(List<StorageProviderListRecord> api);

   public abstract StorageProviderRequest toCreateRequest(StorageProvider domain);

   public abstract StorageProviderUpdate toUpdateRequest(StorageProvider domain);

   public abstract CephSettings toCephSetting(CephSettingsDetails cephRBDSettings);

   public abstract PureSettings toPureSetting(PureSettingsDetails pureRBDSettings);
}
