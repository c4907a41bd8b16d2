/*
 * Holds the connection details for a remote upload: the host, port, user, password and key path
 * required by ISshCredentials, plus the PowerShell transport and WinRM settings for PowerShell
 * connections. Values come in through the constructors or the setters and are returned exactly as
 * stored; nothing is validated or defaulted.
 */
package eu.jaldato.pelnovo.engine.task.upload;

import eu.jaldato.pelnovo.engine.api.domain.WinRmSettings;
import eu.jaldato.pelnovo.engine.remote.powershell.PowerShellTransportType;
import eu.jaldato.pelnovo.engine.remote.ssh.ISshCredentials;

public class UploadSshCredentials implements ISshCredentials {

    private String sshHost;

    private Integer sshPort;

    private String sshUser;

    private String sshPassword;

    /**
     * May be null; UploadFilesTask always passes null here.
     */
    private String sshKeyPath;

    private PowerShellTransportType powerShellTransport;

    /**
     * Null unless the seven-argument constructor or the setter supplies it; UploadFilesTask sets
     * it only for POWERSHELL commands.
     */
    private WinRmSettings winRmSettings;

    /**
     * The six-argument form delegates to the full constructor with winRmSettings set to null.
     */
    public UploadSshCredentials(String sshHost, Integer sshPort, String sshUser, String sshPassword,
                                String sshKeyPath, PowerShellTransportType powerShellTransport) {
        this(sshHost, sshPort, sshUser, sshPassword, sshKeyPath, powerShellTransport, null);
    }

    @Override
    public String getSshHost() {
        return sshHost;
    }

    @Override
    public Integer getSshPort() {
        return sshPort;
    }

    @Override
    public String getSshUser() {
        return sshUser;
    }

    @Override
    public String getSshPassword() {
        return sshPassword;
    }

    @Override
    public String getSshKeyPath() {
        return sshKeyPath;
    }

    public PowerShellTransportType getPowerShellTransport() {
        return powerShellTransport;
    }

    public WinRmSettings getWinRmSettings() {
        return winRmSettings;
    }

    public void setSshHost(String sshHost) {
        this.sshHost = sshHost;
    }

    public void setSshPort(Integer sshPort) {
        this.sshPort = sshPort;
    }

    public void setSshUser(String sshUser) {
        this.sshUser = sshUser;
    }

    public void setSshPassword(String sshPassword) {
        this.sshPassword = sshPassword;
    }

    public void setSshKeyPath(String sshKeyPath) {
        this.sshKeyPath = sshKeyPath;
    }

    public void setPowerShellTransport(PowerShellTransportType powerShellTransport) {
        this.powerShellTransport = powerShellTransport;
    }

    public void setWinRmSettings(WinRmSettings winRmSettings) {
        this.winRmSettings = winRmSettings;
    }

    /**
     * The no-arg constructor leaves every field null until the setters fill them.
     */
    public UploadSshCredentials() {
    }

    /**
     * Stores each argument as given, nulls included.
     */
    public UploadSshCredentials(String sshHost, Integer sshPort, String sshUser, String sshPassword,
                                String sshKeyPath, PowerShellTransportType powerShellTransport, WinRmSettings winRmSettings) {

        this.sshHost = sshHost;
        this.sshPort = sshPort;
        this.sshUser = sshUser;
        this.sshPassword = sshPassword;
        this.sshKeyPath = sshKeyPath;
        this.powerShellTransport = powerShellTransport;
        this.winRmSettings = winRmSettings;

    }
}
