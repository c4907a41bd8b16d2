/*
 * Builds the argument lists that launch the runner's application script, one list per operation.
 * Every list starts with the runner's interpreter, then the script path under the application
 * script folder, then "-command" and the operation verb. Some variants append a JSON argument,
 * query parameters or a streaming flag. The runner given at construction supplies both the
 * interpreter and the script name, and it is asked again on each call. Most methods return
 * fixed-size lists from Arrays.asList, while execCmd returns a growable ArrayList.
 */
package eu.jaldato.pelnovo.engine.remote.powershell.mssql;

import eu.jaldato.pelnovo.engine.remote.powershell.IPowerShellScriptRunner;
import eu.jaldato.pelnovo.engine.shared.newnodepathfeature.NewNodePathRouter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MsSqlPowerShellCmdGenerator {
    /**
     * Resolved once when the class loads, so a later change in the router's toggle is not seen
     * here; a base of /base gives /base/scripts/application/.
     */
    private final static String APPLICATION_SCRIPT_PATH = NewNodePathRouter.createProd().createByToggle() + "/scripts/application/";

    private static final String PARAM_ENV_VAR_FILE = "-envVarsScript";
    private static final String PARAM_COMMAND = "-command";
    private static final String PARAM_STREAM = "-tostream";
    private static final String PARAM_PARAMETERS = "-parameters";
    private static final String PARAM_JSON = "--json";
    private static final String PARAM_CMD_DOWNLOAD = "download";
    private static final String PARAM_CMD_UPLOAD = "upload";
    private static final String PARAM_CMD_DELETE = "delete";
    private static final String PARAM_CMD_EXECUTE = "execute";
    private static final String PARAM_CMD_BACKUP = "backup";
    private static final String PARAM_CMD_FILESIZE = "filesize";
    private static final String PARAM_CMD_FILELIST = "listfiles";
    private static final String PARAM_VAL_TRUE = "True";

    private final IPowerShellScriptRunner powerShellScriptRunner;

    public MsSqlPowerShellCmdGenerator(IPowerShellScriptRunner powerShellScriptRunner) {
        this.powerShellScriptRunner = powerShellScriptRunner;
    }

    /**
     * Returns only the flag-and-value pair, which is meant to be appended to another parameter
     * list rather than run on its own.
     */
    public List<String> envVarScript(String envVarScriptName) {
        return Arrays.asList(PARAM_ENV_VAR_FILE, envVarScriptName);
    }

    public List<String> downloadCmd() {
        return Arrays.asList(powerShellScriptRunner.getCmd(), getScriptApplicationPath(), PARAM_COMMAND, PARAM_CMD_DOWNLOAD);
    }

    public List<String> uploadCmd() {
        return Arrays.asList(powerShellScriptRunner.getCmd(), getScriptApplicationPath(), PARAM_COMMAND, PARAM_CMD_UPLOAD);
    }

    public List<String> uploadWithRestoreCmd(String jsonWithEnvVariables) {
        return Arrays.asList(powerShellScriptRunner.getCmd(), getScriptApplicationPath(), PARAM_COMMAND, PARAM_CMD_UPLOAD, PARAM_JSON, jsonWithEnvVariables);
    }

    public List<String> deleteCmd() {
        return Arrays.asList(powerShellScriptRunner.getCmd(), getScriptApplicationPath(), PARAM_COMMAND, PARAM_CMD_DELETE);
    }

    /**
     * A null parameters list leaves out -parameters entirely, while an empty list adds the flag
     * with nothing after it; toStream is unboxed, so it must not be null. For example, parameters
     * [q] with toStream true give [cmd, path, -command, execute, -parameters, q, -tostream, True].
     */
    public List<String> execCmd(List<String> parameters, Boolean toStream) {
        ArrayList<String> execParameters = new ArrayList<>(Arrays.asList(powerShellScriptRunner.getCmd(), getScriptApplicationPath(), PARAM_COMMAND, PARAM_CMD_EXECUTE));
        if (parameters != null) {
            execParameters.add(PARAM_PARAMETERS);
            execParameters.addAll(parameters);
        }
        if (toStream) {
            execParameters.addAll(Arrays.asList(PARAM_STREAM, PARAM_VAL_TRUE));
        }
        return execParameters;
    }

    public List<String> execCmd(List<String> parameters) {
        return execCmd(parameters, false);
    }

    public List<String> execFilesizeCmd() {
        return Arrays.asList(powerShellScriptRunner.getCmd(), getScriptApplicationPath(), PARAM_COMMAND, PARAM_CMD_FILESIZE);
    }

    /**
     * Gives the same items as execCmd with null parameters and no streaming, but as a fixed-size
     * list.
     */
    public List<String> execRemoteCmd() {
        return Arrays.asList(powerShellScriptRunner.getCmd(), getScriptApplicationPath(), PARAM_COMMAND, PARAM_CMD_EXECUTE);
    }

    public List<String> backupCmd() {
        return Arrays.asList(powerShellScriptRunner.getCmd(), getScriptApplicationPath(), PARAM_COMMAND, PARAM_CMD_BACKUP);
    }
    /**
     * The whole JSON string becomes the single argument after --json.
     */
    public List<String> backupCmd(String jsonWithEnvVariables) {
        return Arrays.asList(powerShellScriptRunner.getCmd(), getScriptApplicationPath(), PARAM_COMMAND, PARAM_CMD_BACKUP, PARAM_JSON, jsonWithEnvVariables);
    }

    public List<String> listFilesCmd() {
        return Arrays.asList(powerShellScriptRunner.getCmd(), getScriptApplicationPath(), PARAM_COMMAND, PARAM_CMD_FILELIST);
    }

    /**
     * Joins the load-time folder with the runner's script name, giving
     * .../scripts/application/vp_backup_mssql.py for the Python runner; a null runner makes this
     * throw.
     */
    private String getScriptApplicationPath(){
        return APPLICATION_SCRIPT_PATH + powerShellScriptRunner.getScriptName();
    }
}
