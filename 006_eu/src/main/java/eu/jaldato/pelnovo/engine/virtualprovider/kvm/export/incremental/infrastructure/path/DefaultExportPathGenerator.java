/*
 * Builds a VM's export directory under the server's general export path, creates it through the
 * file client and returns its path. generateOutputFilePath reruns that step and appends the file
 * name, so each call to it also creates the directory. The directory is named vm-<internal id>
 * when the command's backup destination, or any SECONDARY destination of its VM backup rule, has
 * the destination type tested below; otherwise it is <original name>__<short external id>. Lookups
 * go through the server client, except the per-rule destinations, which are read from the Registry
 * repository.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.incremental.infrastructure.path;

import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.BackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.policy.RuleBackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.policy.VmBackupRule;
import eu.jaldato.pelnovo.engine.api.enums.BackupDestinationType;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.incremental.infrastructure.file.KvmFileClient;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.incremental.infrastructure.server.DefaultKvmServerClient;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.incremental.infrastructure.server.KvmServerClient;

import io.swagger.client.model.BackupLocation;

import java.util.List;

public class DefaultExportPathGenerator implements ExportPathGenerator {

    private final KvmServerClient serverClient;
    private final KvmFileClient fileClient;

    @Override
    public String createOutputDirectory(CreateOutputDirectoryCommand command) {
        String generalExportPath = serverClient.getGeneralExportPath();
        // Remote lookups happen here, on every call, before the name can be chosen.
        boolean newNamingConvention = isNewNamingDirConvention(command.getInternalBackupDestinationId(), command.getInternalBackupRuleId());
        String containerName = getContainerName(newNamingConvention, command.getInternalVmId(), command.getExternalVmId(), command.getOriginalVmName());
        String outputDirectory = String.format("%s/%s", generalExportPath, containerName);
        // Called each time a path is produced, even for a directory made earlier, so
        // createDirectory's handling of an existing directory applies on every call.
        fileClient.createDirectory(outputDirectory);
        return outputDirectory;
    }

    @Override
    public String generateOutputFilePath(GenerateOutputFilePathCommand command) {
        CreateOutputDirectoryCommand generateOutputDirectoryPathCommand = CreateOutputDirectoryCommand.of(
                command.getInternalVmId(),
                command.getExternalVmId(),
                command.getOriginalVmName(),
                command.getInternalBackupRuleId(),
                command.getInternalBackupDestinationId()
        );
        // Creating the directory here means the parent of the returned file path has been made
        // before the path is handed back.
        String outputDirectory = createOutputDirectory(generateOutputDirectoryPathCommand);
        return String.format("%s/%s", outputDirectory, command.getFileName());
    }

    private boolean isNewNamingDirConvention(String internalBackupDestinationId, String internalVmBackupRuleId) {
        // The || short-circuits, so the rule lookup runs only when the direct destination does not
        // match.
        return hasRubrikAsBackupDestination(internalBackupDestinationId) || containsRubrikSecondaryBackupDestination(internalVmBackupRuleId);
    }

    private boolean hasRubrikAsBackupDestination(String internalBackupDestinationId) {
        // A null id skips the server call and counts as no match.
        if (internalBackupDestinationId != null) {
            BackupDestination backupDestination = serverClient.getBackupDestination(internalBackupDestinationId);
            return backupDestination.getType() == BackupDestinationType.RUBRIK;
        }
        return false;
    }

    private boolean containsRubrikSecondaryBackupDestination(String internalVmBackupRuleId) {
        // A null rule id skips the server call and counts as no match.
        if (internalVmBackupRuleId == null) {
            return false;
        }
        VmBackupRule rule = serverClient.getVmBackupRule(internalVmBackupRuleId);
        List<RuleBackupDestination> ruleBackupDestinations = rule.getRuleBackupDestinations();
        // An empty destination list gives false; anyMatch stops at the first matching destination.
        return ruleBackupDestinations.stream().anyMatch(this::containsRubrikSecondaryBackupDestination);
    }

    private boolean containsRubrikSecondaryBackupDestination(RuleBackupDestination rule) {
        String internalBackupDestinationId = rule.getBackupDestination().getGuid();
        // Each destination is fetched before its role is checked, so a lookup happens for every
        // destination visited until one matches.
        BackupDestination backupDestination = Registry.repo().backupDestination().get(internalBackupDestinationId);
        // Both the SECONDARY role and the type are required; a destination of that type in any
        // other role does not count.
        return rule.getRoleType().equals(BackupLocation.RoleTypeEnum.SECONDARY) &&
                backupDestination.getType().equals(BackupDestinationType.RUBRIK);
    }

    private String getContainerName(boolean newNamingConvention, String internalVmId, String externalVmId, String originalVmName) {
        if (newNamingConvention) {
            // e.g. internal id "42" gives "vm-42"; the name and external id are not used.
            return String.format("vm-%s", internalVmId);
        }
        // Takes the text before the first hyphen, e.g. external id "1a2b3c4d-55ef" gives
        // "1a2b3c4d" and name "web__1a2b3c4d"; for "ab-12" the part "ab" is under 5 characters, so
        // the whole id is used, giving "web__ab-12". An id without hyphens is its own first part.
        String partialId = externalVmId.split("-")[0];
        return String.format("%s__%s", originalVmName, partialId.length() < 5 ? externalVmId : partialId);
    }

    /**
     * Pairs the given file client with the server client from DefaultKvmServerClient.of(); the
     * constructor is private, so this is the only way to build one here.
     */
    public static DefaultExportPathGenerator of(KvmFileClient fileClient) {
        return new DefaultExportPathGenerator(DefaultKvmServerClient.of(), fileClient);
    }

    private DefaultExportPathGenerator(KvmServerClient serverClient, KvmFileClient fileClient) {
        this.serverClient = serverClient;
        this.fileClient = fileClient;
    }

}
