/*
 * Enumerates setting keys for WinRM connection details and for script, source, destination and
 * file paths.
 */
package eu.jaldato.pelnovo.engine.remote.powershell;

public enum PowerShellEnvironmentVariable {
    WINRM_HOST,
    WINRM_PORT,
    WINRM_USER,
    WINRM_PW,
    WINRM_TRANSPORT,
    CMD_SCRIPT_PATH,
    ENV_VARS_SCRIPT_PATH,
    SOURCE_PATH,
    DESTINATION_PATH,
    FILE_PATH
}
