/*
 * Renders a node as a five-cell CLI table row: name, node configuration name, IP, state name and
 * last-seen time.
 */
package eu.jaldato.pelnovo.core.views;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.domain.Node;
import eu.jaldato.pelnovo.core.dto.NameAndGuid;
import eu.jaldato.pelnovo.core.nodeconfig.NodeState;
import eu.jaldato.pelnovo.core.util.DateTimeUtil;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class NodeView implements ICLIView {
    @Override
    public boolean isGuidColumnVisible() {
        return true;
    }

    @Override
    public List<String> getHeader() {
        return Arrays.asList(new String[] {"Name", "Config", "Node IP", "State", "Last seen"});
    }

    @Override
    public List<String> getAttributes(ICLIPrintableEntity entity, int index) {
        List<String> result = new ArrayList<>();
        Node node = (Node)entity;
        result.add(node.getName());
        result.add(NameAndGuid.asName(node.getNodeConfig()));
        // The IP is added as returned, without a "-" fallback.
        result.add(node.getNodeIp());
        NodeState state = node.getState();
        // A node with no state prints "-" instead of a state name.
        result.add(state != null ? state.getName() : "-");
        OffsetDateTime lastSeen = node.getLastSeen();
        // Last seen is formatted with seconds; a null time prints "-" and is never passed to
        // DateTimeUtil.
        result.add(lastSeen != null ? DateTimeUtil.dateToStringWithSecs(lastSeen) : "-");
        return result;
    }
}
