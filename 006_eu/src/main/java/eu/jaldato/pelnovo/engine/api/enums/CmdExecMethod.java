/*
 * Where a command runs: on the node itself, or remotely over SSH or PowerShell, each with a
 * readable name.
 */
package eu.jaldato.pelnovo.engine.api.enums;

public enum CmdExecMethod {
    NODE("Node"),
    REMOTE_SSH("Remote SSH"),
    REMOTE_POWERSHELL("Remote PowerShell");

    private final String name;

    public String getName() {
        return name;
    }

    CmdExecMethod(String name) {
        this.name = name;
    }
}
