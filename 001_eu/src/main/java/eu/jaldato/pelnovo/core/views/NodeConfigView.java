/*
 * Renders a node configuration as a five-cell CLI table row: name, default flag, node count,
 * backup destination count and modification time.
 */
package eu.jaldato.pelnovo.core.views;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.nodeconfig.NodeConfig;
import eu.jaldato.pelnovo.core.util.DateTimeUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class NodeConfigView implements ICLIView {
    @Override
    public boolean isGuidColumnVisible() {
        return true;
    }

    @Override
    public List<String> getHeader() {
        return Arrays.asList(new String[] {"Name", "Default", "Nodes", "Backup destinations", "Modification time"});
    }

    @Override
    public List<String> getAttributes(ICLIPrintableEntity entity, int index) {
        List<String> result = new ArrayList<>();
        NodeConfig nc = (NodeConfig)entity;
        result.add(nc.getName());
        result.add(String.valueOf(nc.isDefault()));
        // Both counts come from the config's own count getters and are turned into text with
        // String.valueOf.
        result.add(String.valueOf(nc.getNodeCount()));
        result.add(String.valueOf(nc.getBackupDestinationCount()));
        // A null modification time prints "-" and is never passed to DateTimeUtil.
        result.add(nc.getModificationTime() != null ? DateTimeUtil.dateToString(nc.getModificationTime()) : "-");
        return result;
    }
}
