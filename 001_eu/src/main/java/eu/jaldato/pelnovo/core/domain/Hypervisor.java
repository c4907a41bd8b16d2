/*
 * Holds a hypervisor host's connection and placement data: the user and SSH key, node and node
 * config, manager, data center, cluster, storage, export/import mode, and per-platform settings
 * for libvirt, Citrix, Proxmox and Hyper-V. toString and getName both return the host, so the host
 * string identifies the hypervisor wherever it is printed.
 */
package eu.jaldato.pelnovo.core.domain;

import com.fasterxml.jackson.annotation.JsonIgnore;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.dto.NameAndGuid;
import eu.jaldato.pelnovo.core.enums.HypervisorType;
import eu.jaldato.pelnovo.core.enums.RbacInstanceAction;
import eu.jaldato.pelnovo.core.enums.StorageType;
import eu.jaldato.pelnovo.core.enums.VmExportImportMode;
import eu.jaldato.pelnovo.core.nodeconfig.CitrixSettings;
import eu.jaldato.pelnovo.core.nodeconfig.HvHypervSettings;
import eu.jaldato.pelnovo.core.nodeconfig.LibvirtSettings;
import eu.jaldato.pelnovo.core.nodeconfig.ProxmoxSettings;

import java.util.Set;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class Hypervisor implements ICLIPrintableEntity {

    private String guid;
    private String host;
    /**
     * Defaults to the literal <NOT SET> rather than null until a user is assigned.
     */
    private String user = "<NOT SET>";
    private HypervisorType type;
    private NameAndGuid node;
    private NameAndGuid nodeConfig;
    private String sshKeyPath;
    private int vmCount;
    private NameAndGuid hvManager;
    private NameAndGuid dataCenter;
    private VmExportImportMode vmExportImportMode;
    private String transferNicAddress;
    private String dataCenterName;
    private NameAndGuid cluster;
    private String vmOwner;
    private String vmOwningGroup;
    private StorageType storageType;
    private NameAndGuid storageProvider;
    private boolean licenseCovered;
    private boolean useNetcat;

    /**
     * Each settings object is created up front, so a new instance can be read without a null check
     * on these fields.
     */
    private LibvirtSettings libvirtSettings = new LibvirtSettings();
    private CitrixSettings citrixSettings = new CitrixSettings();
    private ProxmoxSettings proxmoxSettings = new ProxmoxSettings();
    private HvHypervSettings hvHypervSettings = new HvHypervSettings();

    private Set<RbacInstanceAction> possibleActions;

    // No port is appended; the host is returned as stored.
    @JsonIgnore
    public String getHostWithPort() {
        return host;
    }

    @Override
    public String toString() {
        return getHost();
    }

    @Override
    public String getName() {
        return getHost();
    }
}
