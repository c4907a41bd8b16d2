/*
 * Supplies the Python interpreter inside the node path's venv and the fixed MSSQL backup script
 * name; the base path is resolved on each getCmd call, unlike the generator's load-time script
 * folder.
 */
package eu.jaldato.pelnovo.engine.remote.powershell.mssql;

import eu.jaldato.pelnovo.engine.remote.powershell.IPowerShellScriptRunner;
import eu.jaldato.pelnovo.engine.shared.newnodepathfeature.NewNodePathRouter;

public class MsSqlPowerShellScriptRunnerPy implements IPowerShellScriptRunner {

    @Override
    public String getCmd() {
        return NewNodePathRouter.createProd().createByToggle() + "/venv/bin/python3";
    }

    @Override
    public String getScriptName() {
        return "vp_backup_mssql.py";
    }
}
