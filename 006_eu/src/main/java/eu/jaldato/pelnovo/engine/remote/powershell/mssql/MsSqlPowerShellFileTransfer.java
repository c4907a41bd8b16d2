/*
 * Carries out one file move or removal on the MSSQL host by launching the runner's script with an
 * environment specific to the operation. Each command method takes its argument list from the
 * command generator and its environment from the environment generator. That environment is filled
 * with the bound connector's host, user and password plus the source and destination paths.
 * MsSqlPowerShellConnector.transfer binds each transfer itself before running it.
 */
package eu.jaldato.pelnovo.engine.remote.powershell.mssql;

import eu.jaldato.pelnovo.engine.cmdexecutor.CommandExecutor;
import eu.jaldato.pelnovo.engine.cmdexecutor.ExecResult;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.remote.Transfer;
import eu.jaldato.pelnovo.engine.remote.ssh.transfer.TransferType;

import java.io.File;
import java.io.IOException;

public class MsSqlPowerShellFileTransfer extends Transfer<MsSqlPowerShellConnector> {

    private static final CommandExecutor cmdExecutor = new CommandExecutor();

    private final MsSqlPowerShellEnvironmentVariableGenerator envGenerator = new MsSqlPowerShellEnvironmentVariableGenerator();
    /**
     * This stays null until a connector is bound through the constructor or setPowerShellConnector,
     * so no command method can run before binding.
     */
    private MsSqlPowerShellCmdGenerator cmdGenerator;


    public MsSqlPowerShellFileTransfer(String source, String destination, MsSqlPowerShellConnector connector){
        this.source = source;
        this.destination = destination;
        this.connector = connector;
        // A null connector is accepted here and leaves the generator unset until
        // setPowerShellConnector is called.
        this.cmdGenerator = connector != null ? new MsSqlPowerShellCmdGenerator(connector.getPowerShellScriptRunner()) : null;
    }

    /**
     * Rebuilds the generator from the new connector's runner, so the connector must not be null.
     */
    public void setPowerShellConnector(MsSqlPowerShellConnector connector){
        this.connector = connector;
        this.cmdGenerator = new MsSqlPowerShellCmdGenerator(connector.getPowerShellScriptRunner());
    }

    /**
     * Takes the first whitespace-separated token of the output as a base-10 size. Output "1024
     * bytes" gives 1024 and empty output gives 0; leading whitespace also gives 0, because split
     * then yields an empty first token. A non-numeric token throws NumberFormatException, which is
     * not wrapped.
     */
    public Long getRemoteSize(TransferType transferType) {
        try{
            ExecResult execResult = cmdExecutor.exec(cmdGenerator.execFilesizeCmd(), envGenerator.execFilesizeEnv(getHost(), getUser(), getPassword(), getRemoteFileName(transferType)), true, false, null , false);
            String[] sizeStrings = execResult.getOutput().split("\\s+");
            if (sizeStrings.length > 0 && !sizeStrings[0].isEmpty())
                return Long.parseLong(sizeStrings[0], 10);
            return 0l;
        } catch (IOException e) {
            throw new ExternalAPIException(e);
        }
    }

    public void download() {
        try{
            cmdExecutor.exec(cmdGenerator.downloadCmd(), envGenerator.downloadEnv(getHost(), getUser(), getPassword(), getSource(), getDestination()), true, false, null, false);
        } catch(IOException e) {
            throw new ExternalAPIException(e);
        }
    }

    public void upload() {
        try{
            cmdExecutor.exec(cmdGenerator.uploadCmd(), envGenerator.uploadEnv(getHost(), getUser(), getPassword(), getSource(), getDestination()), true, false, null, false);
        } catch(IOException e) {
            throw new ExternalAPIException(e);
        }
    }

    /**
     * Uses the same environment as upload(); only the command differs, carrying the JSON after
     * --json.
     */
    public void uploadWithRestore(String jsonWithEnvVariables){
        try{
            cmdExecutor.exec(cmdGenerator.uploadWithRestoreCmd(jsonWithEnvVariables), envGenerator.uploadEnv(getHost(), getUser(), getPassword(), getSource(), getDestination()), true, false, null, false);
        } catch(IOException e) {
            throw new ExternalAPIException(e);
        }
    }

    public void deleteFile() {
        try{
            cmdExecutor.exec(cmdGenerator.deleteCmd(), envGenerator.deleteEnv(getHost(), getUser(), getPassword(), getSource()), true, false, null, false);
        } catch(IOException e) {
            throw new ExternalAPIException(e);
        }
    }

    /**
     * Builds a new File from the source path on each call; the connector uses it for logging and
     * for local byte totals.
     */
    public File getFrom() {
        return new File(getSource());
    }

    public File getTo() {
        return new File(getDestination());
    }

    /**
     * Credentials are read from the connector at each call, so a rebound connector takes effect
     * immediately.
     */
    private String getUser() {
        return connector.getUser();
    }

    private String getPassword() {
        return connector.getPassword();
    }

    private String getHost() {
        return connector.getHost();
    }

    /**
     * Upload targets the destination on the host; download and delete target the source.
     */
    private String getRemoteFileName(TransferType transferType){
        return transferType == TransferType.UPLOAD ? getDestination() : getSource();
    }
}
