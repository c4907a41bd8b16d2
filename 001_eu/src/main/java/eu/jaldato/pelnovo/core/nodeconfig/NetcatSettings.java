/*
 * Netcat defaults: ports bounded by 16001 and 16999, three attempts, and bzip2 turned off.
 */
package eu.jaldato.pelnovo.core.nodeconfig;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class NetcatSettings {
    private int netcatMinPort = 16001;
    private int netcatMaxPort = 16999;
    private int netcatMaxAttempts = 3;
    private boolean netcatBzip2 = false;
}
