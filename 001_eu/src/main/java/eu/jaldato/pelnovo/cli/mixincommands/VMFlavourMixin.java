/*
 * Picocli mixin that selects a VM flavor by GUID or by a multi-word name and turns it into a GUID.
 * getGuid lists the flavors through VMFlavorService and lets Finder.findGuid resolve the parsed
 * group against them. Call getGuid only after parsing.
 */
package eu.jaldato.pelnovo.cli.mixincommands;

import eu.jaldato.pelnovo.cli.completioncandidates.entity.VMFlavorsCandidates;
import eu.jaldato.pelnovo.cli.completioncandidates.entity.VMFlavorsCandidatesByName;
import eu.jaldato.pelnovo.cli.utils.Finder;
import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.cliservices.VMFlavorService;
import eu.jaldato.pelnovo.core.util.GetGuidOrName;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

import picocli.CommandLine;
import picocli.CommandLine.ArgGroup;
import picocli.CommandLine.Command;
import picocli.CommandLine.Option;

@Command
public class VMFlavourMixin implements SingleArgMixin{
    /**
     * exclusive is left at picocli's default of true, so with multiplicity 1 exactly one of -fg or
     * -fn must be given.
     */
    @ArgGroup(multiplicity = "1")
    VMFlavorsGuidOrName vmFlavorGuidOrName;

    /**
     * Package-private, with public fields and no Lombok getters, unlike the groups in the sibling
     * mixins.
     */
    static class VMFlavorsGuidOrName implements GetGuidOrName {

        @Option(names = {"-fg", "--vm-flavor-guid"}, required = true, description = "Virtual Machine Flavors guid", completionCandidates = VMFlavorsCandidates.class)
        public String guid;

        /**
         * "-fn large memory" is split into two words, and getName returns "large memory".
         */
        @Option(names = {"-fn", "--vm-flavor-name"}, required = true, description = "Virtual Machine Flavors name", completionCandidates = VMFlavorsCandidatesByName.class, split = " ", arity = "1..*")
        public List<String> name;

        public static void main(String[] args){
            new CommandLine(new VMFlavourMixin()).execute(args);
        }

        /**
         * Null when the flavor was given by GUID.
         */
        @Override
        public String getName() {
            return StringUtils.join(this.name, " ");
        }
        @Override
        public String getGuid() {
            return this.guid;
        }
    }

    public String getGuid() {
        // The flavor list is read again on each call.
        List<ICLIPrintableEntity> list = VMFlavorService.list(false, true);
        return Finder.findGuid(vmFlavorGuidOrName, list);
    }
}
