/*
 * Immutable connection settings with four string fields, created through the Lombok builder.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.ceph.model;

import lombok.Builder;
import lombok.Value;

@Builder
@Value
public class OpenstackCephConnectionProperties {
    String storageConfiguration;
    String storageAuthKey;
    String storageProviderGuid;
    String user;
}
