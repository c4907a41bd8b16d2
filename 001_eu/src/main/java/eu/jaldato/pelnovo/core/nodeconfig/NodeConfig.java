/*
 * Holds one node configuration: its identity, modification time, linked resources and counts, and
 * five groups of settings. Each collection and settings group is created empty or with its own
 * defaults, so the getters Lombok generates never return null for them until a setter stores null.
 */
package eu.jaldato.pelnovo.core.nodeconfig;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.domain.CloudServiceProvider;
import eu.jaldato.pelnovo.core.domain.Hypervisor;
import eu.jaldato.pelnovo.core.domain.HypervisorCluster;
import eu.jaldato.pelnovo.core.domain.StorageProvider;
import eu.jaldato.pelnovo.core.domain.protectedentities.Application;
import eu.jaldato.pelnovo.core.dto.BackupDestinationListRecord;
import eu.jaldato.pelnovo.core.dto.NameAndGuid;
import eu.jaldato.pelnovo.core.storageprovidersettings.HypervisorManager;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class NodeConfig implements ICLIPrintableEntity {
    private String guid;
    private String name;
    private boolean isDefault;
    private OffsetDateTime modificationTime;
    /**
     * Duplicates in these HashSets are decided by the element types' equals and hashCode.
     */
    private Set<BackupDestinationListRecord> backupDestinations = new HashSet<>();
    private List<NameAndGuid> nodes = new ArrayList<>();
    private HypervisorCluster hypervisorCluster;
    private Set<CloudServiceProvider> cloudServiceProviders = new HashSet<>();
    private Set<Application> applications = new HashSet<>();
    private Set<StorageProvider> storageProviders = new HashSet<>();
    private Set<Hypervisor> hypervisors = new HashSet<>();
    private Set<HypervisorManager> hypervisorManagers = new HashSet<>();
    /**
     * Both counts are plain fields, and nothing in this class keeps them in step with the sizes of
     * backupDestinations or nodes.
     */
    private int backupDestinationCount;
    private int nodeCount;
    private GeneralSettings generalSettings = new GeneralSettings();
    private ThreadsSettings threadsSettings = new ThreadsSettings();
    private NetcatSettings netcatSettings = new NetcatSettings();
    private CloudAgentSettings cloudAgentSettings = new CloudAgentSettings();
    private OSAgentSettings osAgentSettings = new OSAgentSettings();

    @Override
    public NameAndGuid getNameAndGuid() {
        // Builds a new NameAndGuid on every call from the current guid and name, so unset fields
        // come through as null.
        return new NameAndGuid(guid, name);
    }
}
