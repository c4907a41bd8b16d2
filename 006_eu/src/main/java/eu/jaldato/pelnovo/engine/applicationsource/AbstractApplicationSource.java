/*
 * Base for sources that back up an application by running commands. The constructor loads the
 * application's command configuration, resolves its source path with environment variables
 * substituted, and creates a per-application output directory. Subclasses implement
 * exportApplication, which every full export reaches, and use the helpers to build environment
 * entries and name output files. Further helpers judge a command's ExecResult, posting warnings
 * and throwing CmdExecException as the configuration dictates. Incremental export, import hooks,
 * snapshot removal and deletion are no-ops or fixed answers here, so in this class only full
 * exports produce files.
 */
package eu.jaldato.pelnovo.engine.applicationsource;

import eu.jaldato.pelnovo.engine.api.RepositoryRegistry;
import eu.jaldato.pelnovo.engine.api.domain.AppCmdExecConfig;
import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.EnvVariable;
import eu.jaldato.pelnovo.engine.api.domain.ProtectedEntitySnapshot;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.Application;
import eu.jaldato.pelnovo.engine.api.enums.CmdExecMethod;
import eu.jaldato.pelnovo.engine.api.enums.SourceType;
import eu.jaldato.pelnovo.engine.api.enums.StdErrorHandling;
import eu.jaldato.pelnovo.engine.backupprovider.filesystem.FileSystemProgressMonitor;
import eu.jaldato.pelnovo.engine.cmdexecutor.ExecResult;
import eu.jaldato.pelnovo.engine.exception.CmdExecException;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.inventory.kernel.model.scope.InstanceScopedInventory;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.shared.stage.LegacyExportStagingPath;
import eu.jaldato.pelnovo.engine.task.domain.RestoredBackupFile;
import eu.jaldato.pelnovo.engine.task.interfaces.IProtectedEntitySource;
import eu.jaldato.pelnovo.engine.util.CommandLineUtil;
import eu.jaldato.pelnovo.engine.util.DateTimeUtil;
import eu.jaldato.pelnovo.engine.util.ProtectedEntityUtil;
import eu.jaldato.pelnovo.engine.util.systemnotification.BackupSystemNotificationBuilder;

import io.swagger.client.model.SystemNotificationRequest;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public abstract class AbstractApplicationSource implements IProtectedEntitySource<Application> {
    protected static final Logger LOGGER = LogManager.getLogger();
    private static final int MAX_ERROR_MESSAGE_LENGTH = 512;

    protected final Task task;
    protected final CmdExecMethod cmdExecMethod;
    protected final SourceType sourceType;
    protected final Application app;
    protected final AppCmdExecConfig appConfig;

    protected Path sourcePath;
    protected Path outputPath;

    protected final RepositoryRegistry repository = Registry.repo();

    /**
     * Order matters. fetchSourcePath reads appConfig, and both lookups need app, so app is
     * assigned first. The repository field is ready because field initializers run before the
     * constructor body. Any of the three steps can throw, which fails construction.
     */
    protected AbstractApplicationSource(Task task, CmdExecMethod cmdExecMethod, SourceType sourceType, Application app) {
        this.task = task;
        this.cmdExecMethod = cmdExecMethod;
        this.sourceType = sourceType;
        this.app = app;
        this.appConfig = fetchAppConfig();
        this.sourcePath = fetchSourcePath();
        this.outputPath = createOutputPath();
    }

    protected abstract List<BackupFile> exportApplication(Application protectedEntity, Backup backup, ProtectedEntitySnapshot snapshot);

    /**
     * A config with no source path is rejected. For example, the source path "$HOME/data" with
     * variable HOME=/opt resolves to /opt/data.
     */
    private Path fetchSourcePath() {
        String appConfigSourcePath = appConfig.getSourcePath();
        if (appConfigSourcePath == null)
            throw new ExternalAPIException("Application configuration has no source path specified.");

        appConfigSourcePath = replaceEnvVariables(appConfigSourcePath);
        return Paths.get(appConfigSourcePath);
    }

    /**
     * Each variable, in the order the repository lists them, replaces every "$NAME" occurrence.
     * The name is regex-quoted so special characters in it match literally, and the value is
     * replacement-quoted so any "$" or "\" in it is copied rather than read as a group reference.
     */
    private String replaceEnvVariables(String sourcePath) {
        List<EnvVariable> envs = getAllEnvs();
        for (EnvVariable env : envs) {
            sourcePath = sourcePath.replaceAll(String.format("\\$%s", Pattern.quote(env.getName())), Matcher.quoteReplacement(env.getValue()));
        }
        return sourcePath;
    }

    /**
     * Builds <generalExportPath>/app-<guid>, so an export path of /var/export and guid 42 give
     * /var/export/app-42. createDirectories also succeeds when the directory already exists.
     */
    private Path createOutputPath() {
        String exportPath = repository.node().getConfig().getGeneralSettings().getGeneralExportPath();
        outputPath = Paths.get(exportPath + File.separator + "app-" + app.getGuid());
        try {
            return Files.createDirectories(outputPath);
        } catch (IOException e) {
            throw new ExternalAPIException("Could not create output path.");
        }
    }

    @Override
    public List<BackupFile> exportFull(Application app, Backup backup, ProtectedEntitySnapshot snapshot) {
        return exportApplication(app, backup, snapshot);
    }

    /**
     * Looks the full config up by the guid of the application's config reference.
     * CollectionUtils.isEmpty treats a null argument list as empty, so both cases are rejected.
     */
    private AppCmdExecConfig fetchAppConfig() {
        AppCmdExecConfig config = repository.appCmdExecConfig().get(app.getAppCmdExecConfig().getGuid());
        if (CollectionUtils.isEmpty(config.getCmdArg()))
            throw new IllegalArgumentException("CMD arguments have not been provided");
        return config;
    }

    /**
     * Returns no files, which matches isIncrementalExportSupported returning false.
     */
    @Override
    public List<BackupFile> exportIncremental(Application protectedEntity, Backup backup, ProtectedEntitySnapshot lastStoredSnapshot) {
        return Collections.emptyList();
    }

    @Override
    public InstanceScopedInventory importIncremental(Application protectedEntity, Backup backup, List<RestoredBackupFile> restoredFiles, FileSystemProgressMonitor ssMonitor) {
        return InstanceScopedInventory.EMPTY;
    }

    @Override
    public String getHost() {
        return this.app.getSshHost();
    }

    @Override
    public String getTypeName() {
        return "Application";
    }

    /**
     * Ignores the files list and returns just the legacy staging directory derived from the task
     * and entity.
     */
    @Override
    public Set<String> getBackupDirsToRemove(Application protectedEntity, List<BackupFile> files) {
        return Set.of(new LegacyExportStagingPath(task, protectedEntity).path());
    }

    @Override
    public boolean isExportDirectoriesRemovalRequired() {
        return true;
    }

    @Override
    public boolean isSourceTheSame(Application protectedEntity) {
        return true;
    }

    @Override
    public boolean isIncrementalExportSupported(Backup backup) {
        return false;
    }

    @Override
    public boolean isOrigDirStructureRequired() {
        return false;
    }

    @Override
    public void setExportSourceForTask(Task task) {
    }

    /**
     * Reads the config from the repository again instead of using the copy held since
     * construction, and can throw for empty arguments just as construction does.
     */
    @Override
    public boolean shouldBeStored() {
        AppCmdExecConfig config = fetchAppConfig();
        return config.isExportData();
    }

    @Override
    public Backup getParentBackup(Backup b) {
        return null;
    }

    @Override
    public void onImportCompleted() {
    }

    @Override
    public void onImportFailed() {
    }

    @Override
    public boolean isIncSnapRequired(Application protectedEntity) {
        return false;
    }

    @Override
    public void removeOldSnapshots(Application protectedEntity, Backup backup, boolean keepIncSnapshot, boolean throwExceptionWhenAllDeletionAttemptsFailed, boolean entityRemoval) throws Exception {
    }

    /**
     * Reads this setting through ProtectedEntityUtil by the given application's guid, not from
     * appConfig.
     */
    protected boolean isRemoveFilesAfterExportEnabled(Application app) {
        AppCmdExecConfig config = ProtectedEntityUtil.fetchAppConfigObject(app.getGuid());
        return config.isRemoveFilesAfterExport();
    }

    protected List<String> generateEnvVariableEntries(boolean quoteValues) {
        List<EnvVariable> varList = repository.envVariable().list(app.getGuid());
        return varList.stream()
                .map(convertEnvVariableToString(quoteValues))
                .collect(Collectors.toList());
    }

    /**
     * With quoting, a name PORT and value 5432 become PORT="5432"; without quoting they become
     * PORT=5432.
     */
    protected Function<EnvVariable, String> convertEnvVariableToString(boolean quoteValues) {
        return envVariable -> quoteValues ? envVariable.getName() + "=\"" + envVariable.getValue() + "\"" : envVariable.getName() + "=" + envVariable.getValue();
    }

    protected List<EnvVariable> getAllEnvs() {
        return repository.envVariable().list(app.getGuid());
    }

    /**
     * Keeps only the variables whose hiddenInUI flag equals hidden and formats them unquoted, so
     * calls with true and with false split the list into two disjoint arrays.
     */
    protected String[] getEnvs(final boolean hidden) {
        return repository.envVariable().list(app.getGuid()).stream()
                .filter(e -> e.isHiddenInUI() == hidden)
                .map(convertEnvVariableToString(false))
                .toArray(String[]::new);
    }

    /**
     * Always reports false and deletes nothing.
     */
    @Override
    public boolean delete(Application protectedEntity) {
        //optionally protected entity delete can be implemented here
        return false;
    }

    /**
     * Warns when stderr has text, unless handling is IGNORE_WITHOUT_WARNING, or when the exit code
     * is non-zero, even if that code is among ignoredExitCodes. One warning goes out as a system
     * notification with the error trimmed to 512 characters. The other is added to the backup with
     * the full error text.
     */
    protected void addRequiredWarnings(ExecResult result) {
        boolean errOutWarn = !result.getError().isEmpty() && !appConfig.getStdErrorHandling().equals(StdErrorHandling.IGNORE_WITHOUT_WARNING);
        boolean exitCodeWarn = result.getReturnCode() != 0;

        if (errOutWarn || exitCodeWarn) {
            repository.systemNotification().sendNotification(
                    BackupSystemNotificationBuilder
                            .builder()
                            .backupGuid(task.getBackup().getGuid())
                            .level(SystemNotificationRequest.LevelEnum.WARNING)
                            .notificationCode(SystemNotificationRequest.NotificationCodeEnum.NODE_BACKUP_COMMAND_COMPLETED_WITH_ERROR)
                            .notificationCodeVersion(1)
                            .messageParameters(Map.of(
                                    "cmd", result.getCmd(),
                                    "error", getTrimmedErrorMessage(result),
                                    "returnCode", String.valueOf(result.getReturnCode())
                            ))
                            .build());
            String msg = String.format("Command [%s] completed with errors: [%s], error code: %d", result.getCmd(), result.getError(), result.getReturnCode());
            repository.backup().addWarning(task.getBackup().getGuid(), msg);
        }
    }

    /**
     * Longer messages keep their first 509 characters plus "...", so the result is at most 512: a
     * 600-character error gives 509 + 3 = 512.
     */
    private String getTrimmedErrorMessage(ExecResult result) {
        String errorMessage = result.getError();
        if (errorMessage.length() <= MAX_ERROR_MESSAGE_LENGTH) {
            return errorMessage;
        }
        return errorMessage.substring(0, MAX_ERROR_MESSAGE_LENGTH - 3) + "...";
    }

    /**
     * Throws when stderr has text and handling is DONT_IGNORE, or when the exit code is non-zero
     * and CommandLineUtil.isNumberInRange does not match it against ignoredExitCodes. An exit code
     * of 0 alone never throws, and this method posts no warnings.
     */
    protected void throwExceptionIfNeeded(ExecResult result) {
        boolean stdOutEx = !result.getError().isEmpty() && appConfig.getStdErrorHandling().equals(StdErrorHandling.DONT_IGNORE);
        boolean exitCodeEx = !CommandLineUtil.isNumberInRange(result.getReturnCode(), appConfig.getIgnoredExitCodes())
                && result.getReturnCode() != 0;

        if (!(stdOutEx || exitCodeEx))
            return;

        throw new CmdExecException(result);
    }

    /**
     * Reloads the backup by guid to read its snapshot time and returns the app name, "-", then
     * that time formatted by DateTimeUtil.dateToStringForDir.
     */
    protected String getFilename() {
        Backup backup = repository.backup().get(task.getBackup().getGuid());
        return app.getName().concat("-").concat(DateTimeUtil.dateToStringForDir(backup.getSnapshotTime()));
    }

    protected String getFilenameDotTar() {
        return getFilename().concat(".tar");
    }

    @Override
    public Task getTask() {
        return this.task;
    }

    public Application getApp() {
        return app;
    }
}
