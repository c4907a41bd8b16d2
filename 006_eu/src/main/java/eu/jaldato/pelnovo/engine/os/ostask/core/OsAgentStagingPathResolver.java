/*
 * Picks the agent staging path from OSAgentSettings based on the agent's operating system. Each
 * OSType constant is read through its own settings getter, and of() returns a fresh, stateless
 * resolver.
 */
package eu.jaldato.pelnovo.engine.os.ostask.core;

import eu.jaldato.pelnovo.engine.api.domain.nodeconfig.OSAgentSettings;
import eu.jaldato.pelnovo.engine.api.enums.OSType;

public class OsAgentStagingPathResolver {

    public static OsAgentStagingPathResolver of() {
        return new OsAgentStagingPathResolver();
    }

    /**
     * The switch expression has no default, so it must list every OSType constant; a null osType
     * throws NullPointerException.
     */
    public String resolveByOsType(OSType osType, OSAgentSettings osAgentSettings) {
        return switch (osType) {
            case WINDOWS -> osAgentSettings.getStagingPathForWindows();
            case LINUX -> osAgentSettings.getStagingPathForLinux();
            case MACOS -> osAgentSettings.getStagingPathForMac();
        };
    }

}
