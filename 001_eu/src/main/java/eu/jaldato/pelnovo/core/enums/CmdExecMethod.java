/*
 * Ways to run a command; Lombok's getName returns the label, e.g. "Remote SSH", not the constant
 * name.
 */
package eu.jaldato.pelnovo.core.enums;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor(access = AccessLevel.PACKAGE)
public enum CmdExecMethod {
    NODE("Node"),
    REMOTE_SSH("Remote SSH"),
    REMOTE_POWERSHELL("Remote PowerShell");

    private final String name;
}
