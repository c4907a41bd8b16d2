package eu.jaldato.pelnovo.engine.conversion.converter.core;

import java.util.Optional;
import java.util.Set;

import lombok.extern.log4j.Log4j2;

/**
 * This class is responsible for creating a symlink for the folder where the virtual machine disk is located.
 * <p>
 * The folder path can contain characters the conversion utility cannot handle, so a symlink with those
 * characters replaced is created and used instead of the original path.
 * <p>
 * The class checks the VM name for validity and builds the new symlink name.
 * After creating the symlink, it keeps its path so that it can be deleted after processing.
 */
@Log4j2
public class V2VSymLinkOrchestratorFacade {

    /**
     * Directory of the first disk only.
     */
    private final String originalDiskFolderPath;
    private final String vmName;
    private final FolderFetcher folderFetcher = new FolderFetcher();
    private final SymLinkOrchestrator symLinkOrchestrator;
    /**
     * Null until createValidSynLinkFolder succeeds.
     */
    private String createdSymLinkPath;
    private boolean isSymLinkCreated = false;

    /**
     * A VM name containing ':' is invalid.
     */
    boolean isValid() {
        return VmNameVerifier.isValid(vmName);
    }

    boolean isSymLinkCreated() {
        return isSymLinkCreated;
    }

    /**
     * Rewrites the disk folder through a sanitized symlink. Example: path "/b/vm:1/disks" with
     * name "vm:1" gives target "/b/vm:1", tail "/disks", link "/b/vm_1" and result
     * "/b/vm_1/disks". Returns empty if the name is not in the path.
     */
    Optional<String> createValidSynLinkFolder() {
        Optional<String> targetFolderToCreateSymLink = folderFetcher.fetch(originalDiskFolderPath, vmName);
        if (targetFolderToCreateSymLink.isEmpty()) {
            log.debug("Could not find target folder to rename in path: {}", originalDiskFolderPath);
            return Optional.empty();
        }
        String tail = originalDiskFolderPath.substring(targetFolderToCreateSymLink.get().length());
        String oldFolderPath = targetFolderToCreateSymLink.get();
        // Only the ':' characters of the VM name are replaced; parent directories stay as they are.
        String parentPrefix = oldFolderPath.substring(0, oldFolderPath.length() - vmName.length());
        String symLinkPath = parentPrefix + sanitizeFolderName(vmName, VmNameVerifier.targetSymbols);
        logCreateSymLink(oldFolderPath, symLinkPath);
        createSymLink(oldFolderPath, symLinkPath);
        // The state is recorded only after creation returns; if creation throws, nothing is
        // recorded.
        isSymLinkCreated = true;
        createdSymLinkPath = symLinkPath;
        return Optional.of(symLinkPath + tail);
    }

    private static void logCreateSymLink(String oldFolderPath, String symLinkPath) {
        log.info("Create SynLink from {} to {}", oldFolderPath, symLinkPath);
    }

    /**
     * Call only after a successful create; before that the path is null.
     */
    void deleteSymLink() {
        log.info("Removing SymLink at {}", createdSymLinkPath);
        symLinkOrchestrator.removeSymLink(createdSymLinkPath);
    }

    private static class VmNameVerifier {

        private static final Set<Character> targetSymbols = Set.of(':');

        public static boolean isValid(String vmName) {
            for (char c : vmName.toCharArray()) {
                if (targetSymbols.contains(c)) {
                    return false;
                }
            }
            return true;
        }
    }

    private static class FolderFetcher {

        Optional<String> fetch(String diskPath, String instanceName) {
            // Uses the first occurrence of the name. An empty name matches at 0 and yields an
            // empty prefix.
            int targetFolderStartIndex = diskPath.indexOf(instanceName);
            if (targetFolderStartIndex == -1) {
                return Optional.empty();
            }
            return Optional.of(diskPath.substring(0, targetFolderStartIndex + instanceName.length()));
        }
    }

    private String sanitizeFolderName(String oldFolderPath, Set<Character> targetSymbols) {
        StringBuilder sb = new StringBuilder(oldFolderPath.length());
        for (char c : oldFolderPath.toCharArray()) {
            sb.append(targetSymbols.contains(c) ? '_' : c);
        }
        return sb.toString();
    }

    private void createSymLink(String oldFolderPath, String newSymLinkPath) {
        symLinkOrchestrator.createSymLink(oldFolderPath, newSymLinkPath);
    }

    public static V2VSymLinkOrchestratorFacade create(StrategyCommand command) {
        // An empty disk list throws IndexOutOfBoundsException.
        String diskFolderPath = command.getDiskFileList().getAll().get(0).directoryPath();
        String vmName = command.getConversionMetadata().instanceName();
        return new V2VSymLinkOrchestratorFacade(diskFolderPath, vmName, command.getSymLinkOrchestrator());
    }

    public V2VSymLinkOrchestratorFacade(String originalDiskFolderPath, String vmName, SymLinkOrchestrator symLinkOrchestrator) {
        this.originalDiskFolderPath = originalDiskFolderPath;
        this.vmName = vmName;
        this.symLinkOrchestrator = symLinkOrchestrator;
    }
}
