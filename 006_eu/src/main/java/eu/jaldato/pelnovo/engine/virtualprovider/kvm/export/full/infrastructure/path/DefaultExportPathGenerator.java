/*
 * Builds the directory under the server's general export path where a virtual machine's export
 * files go, creates it, and can append a file name to it. The directory name depends on one backup
 * destination type. If the command's destination, or any secondary destination of its rule, is of
 * that type, the name comes from the internal VM id; otherwise it comes from the original name
 * plus a short form of the external id. generateOutputFilePath repackages its command and calls
 * createOutputDirectory, so building a file path also creates the directory. Secondary
 * destinations are read from the registry repository, and everything else comes from the server
 * client.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.full.infrastructure.path;

import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.BackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.policy.RuleBackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.policy.VmBackupRule;
import eu.jaldato.pelnovo.engine.api.enums.BackupDestinationType;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.full.infrastructure.file.KvmFileClient;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.full.infrastructure.server.DefaultKvmServerClient;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.full.infrastructure.server.KvmServerClient;

import io.swagger.client.model.BackupLocation;

import java.util.List;

public class DefaultExportPathGenerator implements ExportPathGenerator {

    private final KvmServerClient serverClient;
    private final KvmFileClient fileClient;

    @Override
    public String createOutputDirectory(CreateOutputDirectoryCommand command) {
        String generalExportPath = serverClient.getGeneralExportPath();
        // Lookups run before the name is chosen; a null ID skips its lookup, and if both are null
        // the older scheme is used.
        boolean newNamingConvention = isNewNamingDirConvention(command.getInternalBackupDestinationId(), command.getInternalBackupRuleId());
        String containerName = getContainerName(newNamingConvention, command.getInternalVmId(), command.getExternalVmId(), command.getOriginalVmName());
        // Example: export path /exports and name vm-42 give /exports/vm-42; a trailing slash on
        // the export path is not stripped.
        String outputDirectory = String.format("%s/%s", generalExportPath, containerName);
        // An existing directory is kept, so repeated exports reuse the same folder.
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
                command.getInternalBackupDestinationId());

        // Creating the directory here means callers get a file path whose parent already exists.
        String outputDirectory = createOutputDirectory(generateOutputDirectoryPathCommand);
        return String.format("%s/%s", outputDirectory, command.getFileName());
    }

    private boolean isNewNamingDirConvention(String internalBackupDestinationId, String internalVmBackupRuleId) {
        // The rule lookup runs only when the command's own destination does not match, because ||
        // short-circuits.
        return hasRubrikAsBackupDestination(internalBackupDestinationId)
                || containsRubrikSecondaryBackupDestination(internalVmBackupRuleId);
    }

    private boolean hasRubrikAsBackupDestination(String internalBackupDestinationId) {
        // A null ID returns false without a server call.
        if (internalBackupDestinationId != null) {
            BackupDestination backupDestination = serverClient.getBackupDestination(internalBackupDestinationId);
            return backupDestination.getType() == BackupDestinationType.RUBRIK;
        }
        return false;
    }

    private boolean containsRubrikSecondaryBackupDestination(String internalVmBackupRuleId) {
        if (internalVmBackupRuleId == null) {
            return false;
        }
        VmBackupRule rule = serverClient.getVmBackupRule(internalVmBackupRuleId);
        List<RuleBackupDestination> ruleBackupDestinations = rule.getRuleBackupDestinations();
        // A rule with an empty destination list yields false.
        return ruleBackupDestinations.stream().anyMatch(this::containsRubrikSecondaryBackupDestination);
    }

    private boolean containsRubrikSecondaryBackupDestination(RuleBackupDestination rule) {
        String internalBackupDestinationId = rule.getBackupDestination().getGuid();
        // Read from the registry repository, not the server client, and looked up for every rule
        // destination before its role is checked.
        BackupDestination backupDestination = Registry.repo().backupDestination().get(internalBackupDestinationId);
        return rule.getRoleType().equals(BackupLocation.RoleTypeEnum.SECONDARY) && backupDestination.getType().equals(BackupDestinationType.RUBRIK);
    }

    /**
     * Example, older scheme: name web with external id 1a2b3c4d-9f00 splits to 1a2b3c4d, which has
     * eight characters, giving web__1a2b3c4d. Id ab-cd splits to ab, which has under five
     * characters, so the whole id is kept, giving web__ab-cd. An id with no hyphen is used whole.
     */
    private String getContainerName(boolean newNamingConvention, String internalVmId, String externalVmId, String originalVmName) {
        if (newNamingConvention) {
            return String.format("vm-%s", internalVmId);
        } else {
            String partialId = externalVmId.split("-")[0];
            return String.format("%s__%s", originalVmName, partialId.length() < 5 ? externalVmId : partialId);
        }
    }

    /**
     * Pairs the given file client with a default server client, since the constructor is private.
     */
    public static DefaultExportPathGenerator of(KvmFileClient fileClient) {
        return new DefaultExportPathGenerator(DefaultKvmServerClient.of(), fileClient);
    }

    private DefaultExportPathGenerator(KvmServerClient serverClient, KvmFileClient fileClient) {
        this.serverClient = serverClient;
        this.fileClient = fileClient;
    }
}
