/*
 * Runs the application's configured command locally and has FileUtil.cmdOutputToFile write its
 * result to a file in the output directory. The returned ExecResult carries both the command
 * status and the single backup file.
 */
package eu.jaldato.pelnovo.engine.applicationsource.local;

import com.google.common.collect.Lists;

import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.ProtectedEntitySnapshot;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.Application;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;
import eu.jaldato.pelnovo.engine.api.enums.SourceType;
import eu.jaldato.pelnovo.engine.cmdexecutor.ExecResult;
import eu.jaldato.pelnovo.engine.util.FileUtil;

import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;

public class StreamAppSource extends LocalAppSource {

    public StreamAppSource(Application app, Task task) {
        super(task, SourceType.STREAM, app);
    }

    @Override
    protected List<BackupFile> exportApplication(Application app, Backup backup, ProtectedEntitySnapshot snapshot) {

        // This local variable shadows the outputPath field and joins that directory with the
        // generated file name.
        Path outputPath = Paths.get(this.outputPath.toString(), getFilename());
        String[] hiddenEnvs = getEnvs(true);
        String[] envs = getEnvs(false);

        ExecResult result = FileUtil.cmdOutputToFile(appConfig, envs, hiddenEnvs, outputPath, BackupFileFormat.APP_GENERIC);

        // Warnings are recorded before the possible throw so they survive a failed command.
        addRequiredWarnings(result);
        throwExceptionIfNeeded(result);

        // With no source file on disk, the original path is set to the written file's own path.
        result.getBackupFile().setOriginalPath(result.getBackupFile().getPath());

        return Lists.newArrayList(result.getBackupFile());
    }

    @Override
    public boolean startProtectedEntity(ProtectedEntity entity) {
        throw new UnsupportedOperationException();
    }

}
