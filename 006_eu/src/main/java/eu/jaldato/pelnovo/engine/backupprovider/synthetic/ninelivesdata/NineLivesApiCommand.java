/*
 * Immutable holder of the server name and credentials for NineLives API calls; Lombok generates
 * its getters and builder.
 */
package eu.jaldato.pelnovo.engine.backupprovider.synthetic.ninelivesdata;

import lombok.Builder;
import lombok.Getter;

@Getter
@Builder
public class NineLivesApiCommand {
    private final String serverName;
    private final String user;
    private final String password;
}
