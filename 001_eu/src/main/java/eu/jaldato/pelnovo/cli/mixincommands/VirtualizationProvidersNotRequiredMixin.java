/*
 * Optional counterpart of the provider selector: the user may give a guid, a name, or nothing.
 * When no option was given, getGuid returns null without contacting
 * VirtualizationProvidersService. Otherwise it resolves the group through Finder.findGuid and then
 * clears it, so the value can be read once.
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
public class VirtualizationProvidersNotRequiredMixin implements SingleArgMixin {

    /**
     * Multiplicity 0..1 lets the group be absent, leaving the field null. The options inside are
     * not marked required, so the group alone decides whether anything is present.
     */
    @CommandLine.ArgGroup(multiplicity = "0..1")
    VirtualProviderGuidOrName virtualProviderGuidOrName;

    static class VirtualProviderGuidOrName implements GetGuidOrName {

        @CommandLine.Option(names = {"-vpg", "--virtual-provider-guid"}, description = "Virtual Provider guid",
                completionCandidates = VirtualizationProvidersCandidates.class)
        public String guid;

        /**
         * Names are split on spaces as in the required variant, so `-vpn edge one` comes back from
         * getName as "edge one".
         */
        @CommandLine.Option(names = {"-vpn", "--virtual-provider-name"}, description = "Virtual provider name",
                completionCandidates = VirtualizationProvidersCandidatesByName.class, split = " ", arity = "1..*")
        public List<String> name;

        public static void main(String[] args) {
            new CommandLine(new VirtualizationProvidersNotRequiredMixin()).execute(args);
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
        if (virtualProviderGuidOrName == null) return null;
        List<ICLIPrintableEntity> list = VirtualizationProvidersService.list(false, true);
        String guid = Finder.findGuid(virtualProviderGuidOrName, list);
        // After this, any further getGuid call returns null, as if no option had been given.
        virtualProviderGuidOrName = null;
        return guid;
    }

}
