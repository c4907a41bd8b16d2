/*
 * Builds a Pure HTTP client from Pure settings, a storage provider and a set of certificate
 * creation times; calling authenticate on that client opens a diff-fetching session.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.pure;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackPureSettings;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackStorageProvider;

import java.time.OffsetDateTime;
import java.util.Set;

public interface OpenstackPureHttpClientFactory {
    OpenstackPureHttpClient create(OpenstackPureSettings pureSettings, OpenstackStorageProvider storageProvider,
            Set<OffsetDateTime> trustedCertificateCreationTimes);
}
