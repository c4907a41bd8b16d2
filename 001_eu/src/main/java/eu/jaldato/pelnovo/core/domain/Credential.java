/*
 * Holds login material for a named credential: a user with a password or secret key, or an SSH key
 * path with a PowerShell transport type.
 */
package eu.jaldato.pelnovo.core.domain;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.enums.PowerShellTransportType;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@NoArgsConstructor
public class Credential implements ICLIPrintableEntity {

    private String guid;
    private String name;
    private String user;
    private String password;
    private String secretKey;

    private String sshKeyPath;
    private String sshKey;

    private PowerShellTransportType powerShellTransportType;

    /**
     * Builds a password or secret-key credential, leaving the guid, the SSH fields and the
     * transport type null.
     */
    public Credential(String name, String user, String password, String secretKey) {
        this.name = name;
        this.user = user;
        this.password = password;
        this.secretKey = secretKey;
    }

    /**
     * Builds an SSH key-path credential with a known guid, leaving password, secretKey and sshKey
     * null.
     */
    public Credential(String guid, String name, String user, String sshKeyPath, PowerShellTransportType powerShellTransportType) {
        this.guid = guid;
        this.name = name;
        this.user = user;
        this.sshKeyPath = sshKeyPath;
        this.powerShellTransportType = powerShellTransportType;
    }

}
