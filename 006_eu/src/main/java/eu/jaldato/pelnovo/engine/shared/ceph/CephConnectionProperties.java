/*
 * Immutable holder of four connection strings, created through the Lombok-generated builder.
 */
package eu.jaldato.pelnovo.engine.shared.ceph;

import lombok.Builder;
import lombok.Value;

@Value
@Builder
public class CephConnectionProperties {
    private String storageConfiguration;
    private String storageAuthKey;
    private String storageProviderGuid;
    private String user;
}
