/*
 * Adds optional restore storage options to a picocli command and resolves them to a storage guid.
 * Picocli fills the nested group from -rsg or the space-split -rsn words, and getName joins the
 * words. getGuid fetches the storage list and lets Finder match the group against it, but only if
 * an option was given.
 */
package eu.jaldato.pelnovo.cli.mixincommands;

import eu.jaldato.pelnovo.cli.completioncandidates.entity.StorageCandidates;
import eu.jaldato.pelnovo.cli.completioncandidates.entity.StoragesCandidatesByName;
import eu.jaldato.pelnovo.cli.utils.Finder;
import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.cliservices.StorageService;
import eu.jaldato.pelnovo.core.util.GetGuidOrName;

import java.util.List;

import lombok.Getter;

import org.apache.commons.lang3.StringUtils;

import picocli.CommandLine;
import picocli.CommandLine.ArgGroup;
import picocli.CommandLine.Command;
import picocli.CommandLine.Option;

@Command
public class RestoreStorageMixin implements SingleArgMixin{

    /**
     * A bare ArgGroup is exclusive with multiplicity 0..1 by default, so at most one option is
     * accepted and the field may stay null.
     */
    @ArgGroup
    public RestoreStorageGuidOrName restoreStorageGuidOrName;

    @Getter
    public static class RestoreStorageGuidOrName implements GetGuidOrName {

        @Option(names = {"-rsg", "--restore-storage-guid"}, description = "Restore storage guid", completionCandidates = StorageCandidates.class)
        public String storageGuid;

        @Option(names = {"-rsn", "--restore-storage-name"}, split = " ", arity = "1..*", description = "Restore storage name", completionCandidates = StoragesCandidatesByName.class)
        public List<String> storageName;

        public static void main(String[] args) {
            new CommandLine(new RestoreStorageMixin()).execute(args);
        }

        @Override
        public String getName() {
            return StringUtils.join(storageName, " ");    //join string by space
        }

        @Override
        public String getGuid() {
            return storageGuid;
        }
    }

    @Override
    public String getGuid() {
        // The storage list is fetched before the null check, so the service is called even when
        // getGuid returns null.
        List<ICLIPrintableEntity> list = StorageService.listStorages(false, true);
        return restoreStorageGuidOrName == null ? null : Finder.findGuid(restoreStorageGuidOrName, list);
    }
}
