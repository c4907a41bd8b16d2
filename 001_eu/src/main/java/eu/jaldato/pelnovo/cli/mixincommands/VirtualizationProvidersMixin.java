/*
 * Requires exactly one virtualization provider, given by guid or by a name that may span several
 * words, and resolves it to a guid. The nested group holds the raw option values and reports them
 * through GetGuidOrName. getGuid fetches the providers from VirtualizationProvidersService and
 * lets Finder.findGuid match the group against them.
 */
package eu.jaldato.pelnovo.cli.mixincommands;

import eu.jaldato.pelnovo.cli.completioncandidates.entity.VirtualizationProvidersCandidates;
import eu.jaldato.pelnovo.cli.completioncandidates.entity.VirtualizationProvidersCandidatesByName;
import eu.jaldato.pelnovo.cli.utils.Finder;
import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.cliservices.VirtualizationProvidersService;
import eu.jaldato.pelnovo.core.util.GetGuidOrName;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

import picocli.CommandLine;

@CommandLine.Command
public class VirtualizationProvidersMixin implements SingleArgMixin {

    /**
     * The default exclusive group has multiplicity 1, so parsing fails unless exactly one of -vpg
     * and -vpn appears.
     */
    @CommandLine.ArgGroup(multiplicity = "1")
    VirtualProviderGuidOrName virtualProviderGuidOrName;

    static class VirtualProviderGuidOrName implements GetGuidOrName {

        @CommandLine.Option(names = {"-vpg", "--virtual-provider-guid"}, required = true, description = "Virtual Provider guid",
                completionCandidates = VirtualizationProvidersCandidates.class)
        public String guid;

        /**
         * Words after -vpn are split on spaces, and getName rejoins them, so [edge, provider]
         * gives "edge provider".
         */
        @CommandLine.Option(names = {"-vpn", "--virtual-provider-name"}, required = true, description = "Virtual provider name",
                completionCandidates = VirtualizationProvidersCandidatesByName.class, split = " ", arity = "1..*")
        public List<String> name;

        public static void main(String[] args) {
            new CommandLine(new VirtualizationProvidersMixin()).execute(args);
        }

        @Override
        public String getName() {
            return StringUtils.join(name, " ");
        }

        @Override
        public String getGuid() {
            return guid;
        }
    }

    @Override
    public String getGuid() {
        // A fresh provider list is fetched on each call; nothing is cached here.
        List<ICLIPrintableEntity> list = VirtualizationProvidersService.list(false, true);
        return Finder.findGuid(virtualProviderGuidOrName, list);
    }

}
