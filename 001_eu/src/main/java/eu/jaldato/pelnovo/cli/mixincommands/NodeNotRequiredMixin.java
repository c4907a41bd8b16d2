/*
 * Adds optional node options to a picocli command and resolves them to a node guid. Picocli fills
 * the nested group from -ng or the space-split -nn words, and getName joins the words back
 * together. getGuid fetches the node list and passes it with the group to Finder. It then clears
 * the group, so only the first call after parsing can return a guid, and later calls return null
 * without querying.
 */
package eu.jaldato.pelnovo.cli.mixincommands;

import eu.jaldato.pelnovo.cli.completioncandidates.entity.NodeCandidates;
import eu.jaldato.pelnovo.cli.completioncandidates.entity.NodeCandidatesByName;
import eu.jaldato.pelnovo.cli.utils.Finder;
import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.cliservices.NodeService;
import eu.jaldato.pelnovo.core.util.GetGuidOrName;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

import picocli.CommandLine;
import picocli.CommandLine.ArgGroup;
import picocli.CommandLine.Option;

/**
 * Use for serviceNode which is optional option
 */
public class NodeNotRequiredMixin implements SingleArgMixin {

    /**
     * Multiplicity 0..1 lets a command run without either option; the field then stays null and
     * getGuid returns null.
     */
    @ArgGroup(exclusive = true, multiplicity = "0..1")
    NodeGuidOrName nodeGuidOrName;

    static class NodeGuidOrName implements GetGuidOrName {

        @Option(names = {"-ng", "--node-guid"}, description = "Node guid", completionCandidates = NodeCandidates.class)
        public String guid;

        @Option(names = {"-nn", "--node-name"}, split = " ", arity = "1..*", description = "Node name", completionCandidates = NodeCandidatesByName.class)
        List<String> name;

        public static void main(String[] args) {
            new CommandLine(new NodeNotRequiredMixin()).execute(args);
        }

        @Override
        public String getName() {
            // StringUtils.join returns null when no name was given, so only the guid option is set
            // in that case.
            return StringUtils.join(name, " ");
        }

        @Override
        public String getGuid() {
            return guid;
        }
    }

    @Override
    public String getGuid() {
        if(nodeGuidOrName == null) {
            return null;
        }
        List<ICLIPrintableEntity> list = NodeService.list(false, true);
        String guid = Finder.findGuid(nodeGuidOrName, list);
        nodeGuidOrName = null;
        return guid;
    }
}
