/*
 * Maps a runner type to a script runner: PYTHON gets a new Python-based MSSQL runner on each call,
 * while POWERSHELL or a null type yields null, which callers must handle.
 */
package eu.jaldato.pelnovo.engine.remote.powershell;

import eu.jaldato.pelnovo.engine.remote.powershell.mssql.MsSqlPowerShellScriptRunnerPy;

public class PowerShellRunnerFactory {

    private PowerShellRunnerFactory(){}

    public static IPowerShellScriptRunner create(PowerShellRunnerType runnerType){
        if(runnerType == PowerShellRunnerType.PYTHON){
            return new MsSqlPowerShellScriptRunnerPy();
        }
        // no runner is provided for other types
        return null;
    }
}
