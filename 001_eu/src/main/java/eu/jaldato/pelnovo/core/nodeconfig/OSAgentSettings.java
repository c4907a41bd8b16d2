/*
 * Staging paths for the OS agent, one per operating system, each null until set.
 */
package eu.jaldato.pelnovo.core.nodeconfig;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class OSAgentSettings {

    private String stagingPathForWindows;
    private String stagingPathForLinux;
    private String stagingPathForMac;

}
