/*
 * Lets a command pick one storage provider by GUID or by name. Picocli fills the nested option
 * group. getGuid then lists providers through StorageService, resolves the group with
 * Finder.findGuid, and clears both provider completion caches before returning the result it
 * already holds.
 */
package eu.jaldato.pelnovo.cli.mixincommands;

import eu.jaldato.pelnovo.cli.completioncandidates.entity.StorageProviderCandidates;
import eu.jaldato.pelnovo.cli.completioncandidates.entity.StorageProviderCandidatesByName;
import eu.jaldato.pelnovo.cli.utils.Finder;
import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.cliservices.StorageService;
import eu.jaldato.pelnovo.core.util.GetGuidOrName;

import java.util.List;

import lombok.Getter;

import org.apache.commons.lang3.StringUtils;

import picocli.CommandLine;

@picocli.CommandLine.Command
public class StorageProviderMixin implements SingleArgMixin {
    /**
     * Exactly one of -srg or -srn must be given, because the group is exclusive with multiplicity
     * one.
     */
    @picocli.CommandLine.ArgGroup(exclusive = true, multiplicity = "1")
    public StorageProviderGuidOrName storageProviderGuidOrName;

    public static class StorageProviderGuidOrName implements GetGuidOrName {
        @picocli.CommandLine.Option(names = {"-srg", "--storage-provider-guid"}, required = true, description = "Storage provider guid", completionCandidates = StorageProviderCandidates.class)
        @Getter
        private String storageProviderGuid;

        /**
         * Values split on a comma followed by a space and are rejoined with a single space in
         * getName, so the argument s3, west yields [s3, west] and then s3 west.
         */
        @picocli.CommandLine.Option(names = {"-srn", "--storage-provider-name"}, required = true, description = "Storage provider name", completionCandidates = StorageProviderCandidatesByName.class, split = ", ", arity = "1..*")
        @Getter
        private List<String> storageProviderName;

        public static void main(String[] args) {
            new picocli.CommandLine(new StorageProviderMixin()).execute(args);
        }

        @Override
        public String getName() {
            return StringUtils.join(storageProviderName, " ");
        }

        @Override
        public String getGuid() {
            return storageProviderGuid;
        }
    }

    @Override
    public String getGuid() {
        List<ICLIPrintableEntity> list = StorageService.listStorageProviders(false, true);
        // Because the result is held first, the caches are cleared only after the lookup has
        // returned; an exception from findGuid leaves them untouched.
        String ret = Finder.findGuid(storageProviderGuidOrName, list);
        StorageProviderCandidates.clearCache();
        StorageProviderCandidatesByName.clearCache();
        return ret;
    }
}
