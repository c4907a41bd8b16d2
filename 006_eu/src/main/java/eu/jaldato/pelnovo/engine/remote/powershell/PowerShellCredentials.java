/*
 * Collects host, user, password and port from an ISshCredentials, then resolves the PowerShell
 * transport type and WinRM settings by the object's concrete type. A protected entity has its
 * credential reference resolved through the credential repository when it has a guid. Upload
 * credentials supply both values directly. Any other type gets SSL and no WinRM settings. All
 * fields are final, so the object does not change after construction.
 */
package eu.jaldato.pelnovo.engine.remote.powershell;

import eu.jaldato.pelnovo.engine.api.domain.Credential;
import eu.jaldato.pelnovo.engine.api.domain.WinRmSettings;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.engine.api.repository.CredentialRepository;
import eu.jaldato.pelnovo.engine.remote.ssh.ISshCredentials;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.task.upload.UploadSshCredentials;

public class PowerShellCredentials {
    private final String host;
    private final String user;
    private final String password;
    private final Integer port;
    private final PowerShellTransportType powerShellTransportType;
    private final WinRmSettings winRmSettings;

    public PowerShellCredentials(ISshCredentials iSshCredentials) {
        this.host = iSshCredentials.getSshHost();
        this.user = iSshCredentials.getSshUser();
        this.password = iSshCredentials.getSshPassword();
        this.port = iSshCredentials.getSshPort();

        if(iSshCredentials instanceof ProtectedEntity) {
            ProtectedEntity entity = (ProtectedEntity) iSshCredentials;
            Credential credentialReference = entity.getCredential();
            CredentialRepository credentialRepository = Registry.repo().credential();
            // With a guid, the stored credential is loaded from the repository. Without one, the
            // inline reference itself is used, and it may be null.
            Credential credential = credentialReference != null && credentialReference.getGuid() != null
                    ? credentialRepository.get(credentialReference.getGuid())
                    : credentialReference;
            // SSL is the fallback whenever no credential or no transport type is found.
            if (credential != null && credential.getPowerShellTransportType() != null) {
                this.powerShellTransportType = credential.getPowerShellTransportType();
            } else {
                this.powerShellTransportType = PowerShellTransportType.SSL;
            }
            // Settings are fetched only when a credential resolved and the reference has a guid;
            // an inline credential without a guid gets null.
            this.winRmSettings = credential != null && credentialReference.getGuid() != null
                    ? credentialRepository.getWinRmSettings(credentialReference.getGuid())
                    : null;
        } else if(iSshCredentials instanceof UploadSshCredentials) {
            UploadSshCredentials uploadCredentials = (UploadSshCredentials) iSshCredentials;
            if (uploadCredentials.getPowerShellTransport() != null) {
                this.powerShellTransportType = uploadCredentials.getPowerShellTransport();
            } else {
                this.powerShellTransportType = PowerShellTransportType.SSL;
            }
            // Taken as given, so this may be null.
            this.winRmSettings = uploadCredentials.getWinRmSettings();
        } else {
            this.powerShellTransportType = PowerShellTransportType.SSL;
            this.winRmSettings = null;
        }
    }

    public String getHost() {
        return host;
    }

    public String getUser() {
        return user;
    }

    public String getPassword() {
        return password;
    }

    public Integer getPort() {
        return port;
    }

    public PowerShellTransportType getPowerShellTransportType() {
        return powerShellTransportType;
    }

    public WinRmSettings getWinRmSettings() {
        return winRmSettings;
    }
}
