/*
 * Describes one hypervisor host: its SSH connection details, its node, cluster and data center
 * links, and its storage setup, export mode and libvirt settings. Lombok generates the getters and
 * an all-args constructor. It also generates a builder whose toBuilder copies an instance so
 * single fields can be changed.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model;

import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.api.enums.HypervisorType;
import eu.jaldato.pelnovo.engine.api.enums.StorageType;
import eu.jaldato.pelnovo.engine.api.enums.VmExportImportMode;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;

/**
 * Since every field is final, toBuilder is how a changed copy is made. For example,
 * hv.toBuilder().vmCount(3).build() keeps all other values and sets vmCount to 3.
 */
@Builder(toBuilder = true)
@AllArgsConstructor
public class OpenstackHypervisor {

    @Getter private final String guid;
    @Getter private final String certificateChainSourceGuid;
    @Getter private final String host;
    @Getter private final Integer sshPort;
    @Getter private final String user;
    @Getter private final HypervisorType type;
    @Getter private final NameAndGuid node;
    @Getter private final NameAndGuid nodeConfig;
    @Getter private final String sshKeyPath;
    @Getter private final int vmCount;
    @Getter private final NameAndGuid hvManager;
    @Getter private final NameAndGuid dataCenter;
    @Getter private final VmExportImportMode vmExportImportMode;
    @Getter private final String transferNicAddress;
    @Getter private final String dataCenterName;
    @Getter private final NameAndGuid cluster;
    @Getter private final String vmOwner;
    @Getter private final String vmOwningGroup;
    @Getter private final StorageType storageType;
    @Getter private final NameAndGuid storageProvider;
    /**
     * For the primitive booleans in this class, Lombok names the getters isLicenseCovered,
     * isUseNetcat and isTrustAllCerts.
     */
    @Getter private final boolean licenseCovered;
    @Getter private final boolean useNetcat;
    @Getter private final OpenstackLibvirtSettings libvirtSettings;
    @Getter private final boolean trustAllCerts;
    @Getter private final String version;

    /**
     * Uses only the guid. Both getName and toString return host, so the host string serves as the
     * display name.
     */
    public NameAndGuid getNameAndGuid() {
        return new NameAndGuid(guid);
    }

    public String getName() {
        return host;
    }

    @Override
    public String toString() {
        return host;
    }

}
