/*
 * Supplies the interpreter command and script file name that remote command lists are built from.
 */
package eu.jaldato.pelnovo.engine.remote.powershell;

public interface IPowerShellScriptRunner {

    String getCmd();

    String getScriptName();
}
