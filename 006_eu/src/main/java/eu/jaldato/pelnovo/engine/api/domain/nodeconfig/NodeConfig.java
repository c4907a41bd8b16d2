/*
 * Mutable Lombok bean for a node configuration: identity, default flag, modification time, the
 * backup destinations and nodes it covers, their counts, and six settings groups.
 */
package eu.jaldato.pelnovo.engine.api.domain.nodeconfig;

import eu.jaldato.pelnovo.engine.api.dto.BackupDestinationListRecord;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class NodeConfig {

    private String guid;
    private String name;
    private boolean isDefault;
    private OffsetDateTime modificationTime;

    /**
     * Collections and settings groups start non-null, so callers can add to them or read nested
     * settings without null checks unless a setter replaces them.
     */
    private Set<BackupDestinationListRecord> backupDestinations = new HashSet<>();
    private List<NameAndGuid> nodes = new ArrayList<>();

    /**
     * Kept apart from the collections above; nothing here derives them from the collection sizes.
     */
    private int backupDestinationCount;
    private int nodeCount;

    private GeneralSettings generalSettings = new GeneralSettings();
    private ThreadsSettings threadsSettings = new ThreadsSettings();
    private NetcatSettings netcatSettings = new NetcatSettings();
    private CloudAgentSettings cloudAgentSettings = new CloudAgentSettings();
    private OSAgentSettings osAgentSettings = new OSAgentSettings();
    private RemoteWindowsSettings remoteWindowsSettings = new RemoteWindowsSettings();

    public NameAndGuid getNameAndGuid(){
        return new NameAndGuid(guid, name);
    }
}
