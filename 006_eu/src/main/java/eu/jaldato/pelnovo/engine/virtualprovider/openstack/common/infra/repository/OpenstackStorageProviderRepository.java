/*
 * Contract for reading storage provider records and their backend settings. Ceph settings and Pure
 * settings are each fetched by their own call, keyed by the provider uuid.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackCephSettings;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackPureSettings;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackStorageProvider;

import java.time.OffsetDateTime;
import java.util.Set;

public interface OpenstackStorageProviderRepository {

    OpenstackStorageProvider get(String uuid);

    OpenstackCephSettings getCephSettingDetails(String uuid);

    OpenstackPureSettings getPureSettings(String storageProviderUuid);

    /**
     * Returns a Set, so identical creation times (same instant and same offset) appear only once.
     */
    Set<OffsetDateTime> getTrustedCertificateCreationTimes(String storProvUuid);
}
