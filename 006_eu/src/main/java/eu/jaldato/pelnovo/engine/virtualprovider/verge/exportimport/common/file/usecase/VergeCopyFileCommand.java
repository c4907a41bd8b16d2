/*
 * Immutable parameters for one file copy: source path, target directory, optional target name,
 * optional hash file, progress monitor, task and mount command. It is built through the Lombok
 * builder or one of two factory methods, and getTargetPath derives the destination from the
 * directory plus either the given name or the source's last path element.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.common.file.usecase;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.AbstractProgressMonitor;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.common.mount.usecase.VergeMountCommand;

import java.nio.file.Paths;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;

@Builder
@Getter
@AllArgsConstructor(access = AccessLevel.PRIVATE)
public class VergeCopyFileCommand {
    private final String sourcePath;
    private final String targetDirectory;
    private final String targetName;
    private final String hashFile;
    private final AbstractProgressMonitor progressMonitor;
    private final Task task;
    private final VergeMountCommand mountCommand;

    /**
     * When targetName is null the source file name is kept: sourcePath "/a/b/disk.img" with
     * targetDirectory "/out" gives "/out/disk.img", while targetName "x.img" gives "/out/x.img".
     */
    public String getTargetPath() {
        if(targetName == null) {
            String sourceName = Paths.get(sourcePath).getFileName().toString();
            return Paths.get(targetDirectory, sourceName).toString();
        } else {
            return Paths.get(targetDirectory, targetName).toString();
        }
    }

    /**
     * This overload never sets hashFile, so getHashFile returns null for commands built here.
     */
    public static VergeCopyFileCommand of(String sourcePath, String targetDirectory, String targetName, AbstractProgressMonitor progressMonitor, Task task, VergeMountCommand mountCommand) {
        return VergeCopyFileCommand.builder()
                .sourcePath(sourcePath)
                .targetDirectory(targetDirectory)
                .targetName(targetName)
                .progressMonitor(progressMonitor)
                .task(task)
                .mountCommand(mountCommand)
                .build();
    }

    public static VergeCopyFileCommand of(String sourcePath, String targetDirectory, String targetName, String hashFile, AbstractProgressMonitor progressMonitor, Task task, VergeMountCommand mountCommand) {
        return VergeCopyFileCommand.builder()
                .sourcePath(sourcePath)
                .targetDirectory(targetDirectory)
                .targetName(targetName)
                .hashFile(hashFile)
                .progressMonitor(progressMonitor)
                .task(task)
                .mountCommand(mountCommand)
                .build();
    }

}
