/*
 * Describes one storage provider: its address and credentials, type, node links, license state,
 * allowed actions and managed pool names, plus settings objects for AFS and Ceph. Lombok generates
 * the other accessors. Only host has hand-written readers, which derive a bare host and a
 * host-with-port from the stored address.
 */
package eu.jaldato.pelnovo.core.domain;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.dto.NameAndGuid;
import eu.jaldato.pelnovo.core.enums.RbacInstanceAction;
import eu.jaldato.pelnovo.core.enums.StorageProviderType;
import eu.jaldato.pelnovo.core.storageprovidersettings.AfsSettings;
import eu.jaldato.pelnovo.core.storageprovidersettings.CephSettings;

import java.util.Set;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class StorageProvider implements ICLIPrintableEntity {
    private String guid;
    private String host;
    private String name;
    /**
     * This placeholder is what getUser returns until a setter replaces it.
     */
    private String user = "<NOT SET>";
    private String password;
    private StorageProviderType type;
    private NameAndGuid node;
    private NameAndGuid nodeConfig;
    private int storageCount;
    private boolean licenseCovered;
    private String serverPartnerUuid;
    private Set<RbacInstanceAction> possibleActions;
    private Set<String> managedStoragePools;
    /**
     * Both settings objects are created up front, so their getters return non-null unless a setter
     * passes null.
     */
    private AfsSettings afsSettings = new AfsSettings();
    private CephSettings cephSettings = new CephSettings();

    /**
     * Declared by hand, so Lombok generates no getter for host. Drops any scheme prefix, then keeps
     * only the text before the first colon: "srv:8443" gives "srv".
     */
    public String getHost() {
        if (host == null) {
            return null;
        }
        String fullHost = getFullHostName();
        return fullHost.contains(":") ? fullHost.split(":")[0] : fullHost;
    }

    public String getFullHostName() {
        if (host == null) {
            return null;
        }
        return host.contains("://") ? host.split("://")[1] : host;
    }

    @Override
    public String toString() {
        // Prints only the name, which may be null.
        return name;
    }
}
