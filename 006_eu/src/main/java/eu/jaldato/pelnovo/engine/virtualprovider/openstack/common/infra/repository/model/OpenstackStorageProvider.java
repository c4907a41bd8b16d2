/*
 * Immutable storage provider settings: guid, user, provider type, Ceph settings and whether all
 * certificates are trusted.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model;

import eu.jaldato.pelnovo.engine.api.enums.StorageProviderType;
import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;

@Getter
@AllArgsConstructor
@EqualsAndHashCode(of = "guid")
public class OpenstackStorageProvider {
    private final String guid;
    private final String user;
    private final StorageProviderType type;
    private final OpenstackCephSettings cephSettings;
    private final boolean trustAllCerts;
}
