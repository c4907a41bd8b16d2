/*
 * Required node configuration selector for picocli commands: exactly one of a guid or a name must
 * be given. getGuid lists node configurations from NodeConfigurationService and resolves the
 * parsed group with Finder.findGuid. It then clears the caches of both completion-candidate
 * classes before returning.
 */
package eu.jaldato.pelnovo.cli.mixincommands;

import eu.jaldato.pelnovo.cli.completioncandidates.entity.NodeConfigCandidates;
import eu.jaldato.pelnovo.cli.completioncandidates.entity.NodeConfigCandidatesByName;
import eu.jaldato.pelnovo.cli.utils.Finder;
import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.cliservices.NodeConfigurationService;
import eu.jaldato.pelnovo.core.util.GetGuidOrName;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

import picocli.CommandLine;

@CommandLine.Command
public class NodeConfigMixin implements SingleArgMixin{

    /**
     * Exclusive with multiplicity 1 means picocli fails parsing unless exactly one of -ncg or -ncn
     * is given. The field is public, so other code can read the parsed group directly.
     */
    @CommandLine.ArgGroup(exclusive = true, multiplicity = "1")
    public NodeConfigGuidOrName nodeConfigGuidOrName;

    public static class NodeConfigGuidOrName implements GetGuidOrName {

        @CommandLine.Option(names = {"-ncg", "--node-config-guid"}, required = true, description = "Node config guid", completionCandidates = NodeConfigCandidates.class)
        private String guid;

        @CommandLine.Option(names = {"-ncn", "--node-config-name"}, required = true, description = "Node config name", completionCandidates = NodeConfigCandidatesByName.class, split = " ", arity = "1..*")
        private List<String> name;

        public static void main(String[] args) {
            new CommandLine(new NodeConfigMixin()).execute(args);
        }

        @Override
        public String getName() {
            // The name is space-split into tokens and rejoined here: -ncn Base Config gives "Base
            // Config". Null if only the guid was given.
            return StringUtils.join(name, " ");
        }

        @Override
        public String getGuid() {
            return guid;
        }
    }

    @Override
    public String getGuid() {
        List<ICLIPrintableEntity> list = NodeConfigurationService.listNodeConfigurations(false, true);
        // The guid is resolved first, so clearing the candidate caches afterwards cannot change
        // the value returned.
        String guid = Finder.findGuid(nodeConfigGuidOrName, list);
        NodeConfigCandidates.clearCache();
        NodeConfigCandidatesByName.clearCache();
        return guid;
    }
}
