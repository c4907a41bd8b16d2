/*
 * Runs queries and file transfers against the MSSQL host named in the credentials by launching the
 * runner's script locally, with connection details placed in the environment by the environment
 * generator. The exec overloads funnel into the five-argument exec, which wraps the caller's
 * arguments in an execute command. transfer binds each MsSqlPowerShellFileTransfer back to this
 * connector, then drives its download, upload or delete one after another. An optional
 * env-variable script path and progress monitor come from setters and should be set before these
 * calls. A progress monitor created by the first transfer is kept for later ones.
 */
package eu.jaldato.pelnovo.engine.remote.powershell.mssql;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.cmdexecutor.CommandExecutor;
import eu.jaldato.pelnovo.engine.cmdexecutor.ExecResult;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.remote.Transfer;
import eu.jaldato.pelnovo.engine.remote.powershell.IPowerShellScriptRunner;
import eu.jaldato.pelnovo.engine.remote.powershell.PowerShellCredentials;
import eu.jaldato.pelnovo.engine.remote.powershell.PowerShellRunnerFactory;
import eu.jaldato.pelnovo.engine.remote.powershell.PowerShellRunnerType;
import eu.jaldato.pelnovo.engine.remote.ssh.CountFilesProgressMonitor;
import eu.jaldato.pelnovo.engine.remote.ssh.DefaultSshProgressMonitor;
import eu.jaldato.pelnovo.engine.remote.ssh.transfer.TransferType;
import eu.jaldato.pelnovo.engine.task.executor.RemoteConnector;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class MsSqlPowerShellConnector implements RemoteConnector {

    /**
     * One executor instance is shared by every connector of this class.
     */
    private static final CommandExecutor cmdExecutor = new CommandExecutor();

    private static final Logger LOGGER = LogManager.getLogger();
    private final MsSqlPowerShellCmdGenerator cmdGenerator;
    private final IPowerShellScriptRunner powerShellScriptRunner;
    private final Task task;
    private final PowerShellCredentials credentials;

    private String envVariablesScriptPath;
    private DefaultSshProgressMonitor progressMonitor;
    /**
     * Set only by the second constructor; uploads read its JSON, so they need a connector built
     * that way.
     */
    private EnvVariableToMsSqlObjectMapper envVariableToMsSqlObjectMapper;

    /**
     * The runner comes from the factory, so only PYTHON gives the generator a runner; any other
     * type leaves it null, and building commands then throws.
     */
    public MsSqlPowerShellConnector(PowerShellCredentials credentials, PowerShellRunnerType powerShellScriptRunnerType, Task task){
        this.credentials = credentials;
        this.task = task;
        this.powerShellScriptRunner = PowerShellRunnerFactory.create(powerShellScriptRunnerType);
        this.cmdGenerator = new MsSqlPowerShellCmdGenerator(powerShellScriptRunner);
    }

    public MsSqlPowerShellConnector(PowerShellCredentials credentials, PowerShellRunnerType powerShellScriptRunnerType, Task task,
                                    EnvVariableToMsSqlObjectMapper envVariableToPowerShellObjectMapper){
        this.credentials = credentials;
        this.task = task;
        this.powerShellScriptRunner = PowerShellRunnerFactory.create(powerShellScriptRunnerType);
        this.cmdGenerator = new MsSqlPowerShellCmdGenerator(powerShellScriptRunner);
        this.envVariableToMsSqlObjectMapper = envVariableToPowerShellObjectMapper;
    }

    /**
     * When the path is not blank, every exec appends -envVarsScript with this path to its
     * parameters.
     */
    public void setEnvVariablesScriptPath(String envVariablesScriptPath) {
        this.envVariablesScriptPath = envVariablesScriptPath;
    }

    /**
     * Must be set before transfer to take effect; otherwise the first transfer creates a default
     * monitor sized to its byte total.
     */
    public void setProgressMonitor(DefaultSshProgressMonitor progressMonitor) {
        this.progressMonitor = progressMonitor;
    }

    public Task getTask() {
        return task;
    }

    public void download(MsSqlPowerShellFileTransfer... transfers) {
        List<MsSqlPowerShellFileTransfer> transferList = Arrays.asList(transfers);
        transfer(transferList, TransferType.DOWNLOAD);
    }

    public void download(List<MsSqlPowerShellFileTransfer> transferList) {
        transfer(transferList, TransferType.DOWNLOAD);
    }

    /**
     * Takes the generic Transfer list that RemoteConnector requires; every element must be an
     * MsSqlPowerShellFileTransfer.
     */
    @Override
    public void upload(List<Transfer> transferList) {
        transfer(toPowerShellTransfer(transferList), TransferType.UPLOAD);
    }

    public void upload(MsSqlPowerShellFileTransfer... transfers) {
        List<MsSqlPowerShellFileTransfer> transferList = Arrays.asList(transfers);
        transfer(transferList, TransferType.UPLOAD);
    }

    public void delete(MsSqlPowerShellFileTransfer... transfers) {
        List<MsSqlPowerShellFileTransfer> transferList = Arrays.asList(transfers);
        transfer(transferList, TransferType.DELETE);
    }

    public void delete(List<MsSqlPowerShellFileTransfer> transferList) {
        transfer(transferList, TransferType.DELETE);
    }

    public PowerShellCredentials getPowerShellCredentials() {
        return credentials;
    }

    @Override
    public ExecResult exec(String cmd) {
        return exec(cmd, false);
    }

    /**
     * Wraps the command in a new ArrayList because the full exec appends to the list it receives.
     */
    public ExecResult exec(String cmd, boolean toStream) {
        return exec(new ArrayList<>(Arrays.asList(cmd)), toStream, null, false, false);
    }

    @Override
    public ExecResult exec(String cmd, Long timeout) {
        return exec(new ArrayList<>(Arrays.asList(cmd)), false, timeout, false, false);
    }

    @Override
    public ExecResult exec(String cmd, Long timeout, boolean ignoreErrorCodes, boolean ignoreErrorOutput) {
        return exec(new ArrayList<>(Arrays.asList(cmd)), false, timeout, ignoreErrorCodes, ignoreErrorOutput);
    }

    /**
     * Appends the env-variable script pair to execRemoteParams itself, so the list must be
     * modifiable and the caller sees the change. For example, cmd "SELECT 1" with script path
     * env.ps1 becomes [interpreter, script, -command, execute, -parameters, SELECT 1,
     * -envVarsScript, env.ps1]. toStream goes to the environment generator, not to the command
     * list, and ignoreErrorCodes is negated before it reaches the executor. An IOException is
     * rethrown as ExternalAPIException, which needs no throws clause.
     */
    public ExecResult exec(List<String> execRemoteParams, boolean toStream, Long timeout, boolean ignoreErrorCodes, boolean ignoreErrorOutput) {
        // Logs only the first element, which is the caller's command before any appended flags.
        LOGGER.debug("PowerShell: {}", execRemoteParams.stream().findFirst().orElse(""));
        try {
            if (!StringUtils.isAllBlank(envVariablesScriptPath)) {
                execRemoteParams.addAll(cmdGenerator.envVarScript(envVariablesScriptPath));
            }
            MsSqlPowerShellEnvironmentVariableGenerator powerShellEnvGenerator = MsSqlPowerShellEnvironmentVariableGenerator.builder()
                    .hostName(credentials.getHost())
                    .user(credentials.getUser())
                    .password(credentials.getPassword())
                    .build();
            ExecResult result = cmdExecutor.exec(cmdGenerator.execCmd(execRemoteParams),powerShellEnvGenerator.execEnv(execRemoteParams, toStream), !ignoreErrorCodes, false, timeout, false);
            LOGGER.debug("PowerShell: {}", result);
            return result;
        } catch (IOException e) {
            throw new ExternalAPIException(e);
        }
    }

    /**
     * Makes two passes over the same list. The first pass binds each transfer to this connector
     * and sums the bytes; the second performs the action, so every transfer is bound before any of
     * them runs. Any exception from either pass, including a missing mapper on upload, surfaces as
     * ExternalAPIException, and a failure stops the remaining transfers.
     */
    public void transfer(List<MsSqlPowerShellFileTransfer> transferList, TransferType transferType) {
        LOGGER.info("Starting transfer");
        long totalBytes = 0;
        try {
            for (MsSqlPowerShellFileTransfer t : transferList) {
                t.setPowerShellConnector(this);
                // Downloads cost one filesize call per file to learn remote sizes; uploads and
                // deletes use the local File length of the source path, which is 0 when no such
                // file exists.
                totalBytes += transferType == TransferType.DOWNLOAD ? t.getRemoteSize(transferType).longValue(): t.getFrom().length();
            }
            // A monitor from setProgressMonitor or from an earlier transfer is reused, so its
            // total is not recomputed from this batch.
            if(progressMonitor == null)
                progressMonitor = new DefaultSshProgressMonitor(this.task, totalBytes);

            for (MsSqlPowerShellFileTransfer t : transferList) {
                if (transferType == TransferType.UPLOAD) {
                    LOGGER.info("Uploading: " + t.getFrom().getPath() + " -> " + t.getTo().getPath());
                    // Uploads always go through the restore variant with the mapper's JSON; the
                    // plain upload() of the transfer is not called here.
                    t.uploadWithRestore(envVariableToMsSqlObjectMapper.getEnvAsJson());
                } else if (transferType == TransferType.DOWNLOAD) {
                    LOGGER.info("Downloading: " + t.getFrom().getPath() + " -> " + t.getTo().getPath());
                    t.download();
                } else if (transferType == TransferType.DELETE) {
                    LOGGER.info("Deleting: " + t.getFrom().getPath());
                    t.deleteFile();
                }
                // Counted only after the action returns, so a file that throws is not counted.
                countOneFileTransferred();
            }
        } catch (Exception e) {
            throw new ExternalAPIException(e);
        }
    }

    /**
     * Only monitors of the CountFilesProgressMonitor type advance, one per finished file; other
     * monitor types are left untouched here.
     */
    private void countOneFileTransferred() {
        if(progressMonitor instanceof CountFilesProgressMonitor) {
            int incrementByOneFileTransferred = 1;
            progressMonitor.count(incrementByOneFileTransferred);
        }
    }

    public String getUser() {
        return credentials.getUser();
    }

    public String getPassword() {
        return credentials.getPassword();
    }

    @Override
    public String getHost() {
        return credentials.getHost();
    }

    /**
     * The cast runs when collect walks the stream, so a Transfer of another type throws
     * ClassCastException here. This happens before transfer's try block, so that exception is not
     * wrapped.
     */
    private List<MsSqlPowerShellFileTransfer> toPowerShellTransfer(List<Transfer> transferList) {
        return transferList.stream()
                .map(t -> (MsSqlPowerShellFileTransfer) t)
                .collect(Collectors.toList());
    }

    public IPowerShellScriptRunner getPowerShellScriptRunner() {
        return powerShellScriptRunner;
    }
}
