package eu.jaldato.pelnovo.engine.api.domain;

import eu.jaldato.pelnovo.engine.remote.powershell.PowerShellTransportType;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@NoArgsConstructor
public class Credential {

    private String guid;
    private String name;
    private String user;
    private String password;
    private String secretKey;

    private String sshKeyPath;
    private String sshKey;

    private PowerShellTransportType powerShellTransportType;

    private WinRmSettings winRmSettings;

    /**
     * Password-style credential: guid, both SSH fields and the transport type stay null.
     */
    public Credential(String name, String user, String password, String secretKey) {
        this.name = name;
        this.user = user;
        this.password = password;
        this.secretKey = secretKey;
    }

    /**
     * Key-based credential: keeps only the key path, not sshKey, and leaves password and secretKey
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
