/*
 * Required node selector for picocli commands, taking a node guid or a node name. getGuid lists
 * nodes from NodeService, resolves the parsed group with Finder.findGuid, then clears the caches
 * of both node completion-candidate classes. The outer getName gives callers the typed name
 * without resolving it.
 */
package eu.jaldato.pelnovo.cli.mixincommands;

import eu.jaldato.pelnovo.cli.completioncandidates.entity.NodeCandidates;
import eu.jaldato.pelnovo.cli.completioncandidates.entity.NodeCandidatesByName;
import eu.jaldato.pelnovo.cli.utils.Finder;
import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.cliservices.NodeService;
import eu.jaldato.pelnovo.core.util.GetGuidOrName;

import java.util.List;

import lombok.Getter;

import org.apache.commons.lang3.StringUtils;

import picocli.CommandLine;

@CommandLine.Command
public class NodeMixin implements SingleArgMixin{

    /**
     * Exclusive with multiplicity 1 makes picocli accept only one of -ng or -nn, and the group
     * exists after a successful parse.
     */
    @CommandLine.ArgGroup(exclusive = true, multiplicity = "1")
    public NodeGuidOrName nodeGuidOrName;

    public static class NodeGuidOrName implements GetGuidOrName {

        @CommandLine.Option(names = {"-ng", "--node-guid"}, required = false, description = "Node guid", completionCandidates = NodeCandidates.class)
        @Getter
        private String nodeGuid;

        @CommandLine.Option(names = {"-nn", "--node-name"}, required = true, description = "Node name", completionCandidates = NodeCandidatesByName.class, split = " ", arity = "1..*")
        @Getter
        private List<String> nodeName;

        public static void main(String[] args) {
            new CommandLine(new NodeMixin()).execute(args);
        }

        @Override
        public String getName() {
            // Joins space-split tokens back into one string: -nn Edge Node 2 gives "Edge Node 2".
            // Null when only -ng was given.
            return StringUtils.join(nodeName, " ");
        }

        @Override
        public String getGuid() {
            return nodeGuid;
        }
    }

    @Override
    public String getGuid() {
        List<ICLIPrintableEntity> list = NodeService.list(false, true);
        // The lookup runs before the caches are cleared, so the returned guid is settled first.
        String guid = Finder.findGuid(nodeGuidOrName, list);
        NodeCandidates.clearCache();
        NodeCandidatesByName.clearCache();
        return guid;
    }

    public String getName() {
        // Returns the name as typed, without any lookup; it is null when the node was chosen by
        // guid.
        return nodeGuidOrName.getName();
    }
}
