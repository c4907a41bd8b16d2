/*
 * Windows host, user and password for the cloud agent, plus a progress refresh interval of 15
 * seconds stored as milliseconds.
 */
package eu.jaldato.pelnovo.core.nodeconfig;

import java.io.Serializable;
import java.util.concurrent.TimeUnit;

import javax.persistence.Embeddable;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Embeddable
public class CloudAgentSettings implements Serializable {
    private String cloudAgentWindowsHost;
    private String cloudAgentWindowsUser;
    private String cloudAgentWindowsPassword;
    private long cloudAgentTaskProgressRefreshInterval = TimeUnit.SECONDS.toMillis(15);
}
