/*
 * Abstraction for fetching Ceph settings details by their external id.
 */
package eu.jaldato.pelnovo.engine.storage.cephapifetcher.infrastructure;

import io.swagger.client.model.CephSettingsDetails;

public interface CephSettingsClient {

    CephSettingsDetails getCephSettings(String cephSettingsExternalId);
}
