/*
 * Prepares target directories for a backup on a DD Boost session. It builds a path from the
 * container's relative name plus a source path, collapses doubled slashes and switches to the
 * platform separator. It then creates every ancestor directory in turn through the session before
 * returning the path as a File. Instances come either from explicit parts or from a task, which
 * looks up the container name in the registry and opens a production session keyed by the task id.
 * The backup destination path and the session mount path are handed back unchanged.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.ddboost.file.api;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.dto.NameGuidAndType;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.ContainerName;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.TaskId;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.ddboost.file.api.interfaces.DDBoostFilePreparerApi;
import eu.jaldato.pelnovo.engine.shared.ddboost.core.DDBoostSessionFactory;
import eu.jaldato.pelnovo.engine.shared.ddboost.core.model.DDBoostSession;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

import java.io.File;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class DefaultDDBoostFilePreparerApi implements DDBoostFilePreparerApi {
    private final ContainerName containerName;
    private final DDBoostSession session;
    private final String backupDestinationPath;

    public static DefaultDDBoostFilePreparerApi create(ContainerName containerName, DDBoostSession session, String backupDestinationPath) {
        return new DefaultDDBoostFilePreparerApi(containerName, session, backupDestinationPath);
    }

    /**
     * Throws IllegalArgumentException unless the list holds exactly one path, and that single path
     * becomes the backup destination.
     */
    public static DefaultDDBoostFilePreparerApi create(Task task, List<String> backupDestinationPaths) {
        NameGuidAndType protectedEntity = task.getProtectedEntity();
        String containerName = Registry.repo().protectedEntity().get(protectedEntity).getContainerName();

        DDBoostSession session = DDBoostSessionFactory.createProd().createSession(TaskId.create(task.getGuid()));

        if (backupDestinationPaths.size() != 1) {
            throw new IllegalArgumentException("Backup destination paths list size should be 1.");
        }

        return create(ContainerName.of(containerName), session, backupDestinationPaths.get(0));
    }

    @Override
    public File getTargetDirectoryPath(String sourceFilePath) throws Exception {
        // For container "c1" and source "a/b" this gives "c1/a/b". A source starting with "/"
        // would give "c1//a/b", which getPath collapses to a single slash.
        String directoryPath = containerName.toRelative().value() + "/" + sourceFilePath;
        String finalPath = getPath(Path.of(directoryPath));

        // The directories are created before the File is built, so the caller gets a path whose
        // folders already exist on the session.
        createDirectory(finalPath);

        return new File(finalPath);
    }

    @Override
    public void createTargetDirectory(String targetDirectoryPath) throws Exception {
        createDirectory(targetDirectoryPath);
    }

    @Override
    public String getBackupDestinationPath() {
        return backupDestinationPath;
    }

    @Override
    public String getMountPath() {
        return session.getMountPath();
    }

    /**
     * mkdir is called from the shallowest prefix to the deepest, so each parent exists before its
     * child. For "c1/a/b" the calls are "c1", "c1/a", then "c1/a/b".
     */
    private void createDirectory(String finalPath) {
        List<String> directories = splitPathBySeparator(finalPath);

        for (String directory : directories) {
            session.mkdir(directory);
        }
    }

    /**
     * The separator is quoted so that a backslash on Windows is not read as a regex escape. Empty
     * parts from leading or doubled separators are skipped, and prefixes are rejoined with "/"
     * whatever the platform. So "/c1/a" yields ["c1", "c1/a"], and an empty path yields an empty
     * list.
     */
    private List<String> splitPathBySeparator(String path) {
        String separator = File.separator;
        String[] parts = path.split(Pattern.quote(separator));
        StringBuilder currentPath = new StringBuilder();
        List<String> directories = new ArrayList<>();

        for (String part : parts) {
            if (!part.isEmpty()) {
                if (!currentPath.isEmpty()) {
                    currentPath.append("/");
                }
                currentPath.append(part);
                directories.add(currentPath.toString());
            }
        }
        return directories;
    }

    /**
     * Triple slashes are replaced before double ones, so "c1///a" becomes "c1/a" and "////" ends
     * as "/". quoteReplacement is needed because a backslash in a replacement string would
     * otherwise be treated as an escape.
     */
    private String getPath(Path path) {
        return path.toString()
                .replaceAll("///", "/")
                .replaceAll("//", "/")
                .replaceAll("/", Matcher.quoteReplacement(File.separator));
    }

    private DefaultDDBoostFilePreparerApi(ContainerName containerName, DDBoostSession session, String backupDestinationPath) {
        this.containerName = containerName;
        this.session = session;
        this.backupDestinationPath = backupDestinationPath;
    }
}
