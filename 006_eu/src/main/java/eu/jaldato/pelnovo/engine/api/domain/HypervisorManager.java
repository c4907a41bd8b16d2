/*
 * Holds the settings of a hypervisor manager reached through a URL, and offers them as SSH
 * credentials and as a certificate source. The SSH host comes from the URL's host with IPv6
 * brackets removed. The port defaults to 22 for every manager type, and the password is fetched
 * from the hypervisor manager repository by guid on each call. As a certificate source it reports
 * the URL itself, its own guid, and the fixed type HYPERVISOR_MANAGER. The per-platform settings
 * objects start non-null.
 */
package eu.jaldato.pelnovo.engine.api.domain;

import com.fasterxml.jackson.annotation.JsonIgnore;

import eu.jaldato.pelnovo.engine.api.APIErrorException;
import eu.jaldato.pelnovo.engine.api.domain.nodeconfig.AwsSettings;
import eu.jaldato.pelnovo.engine.api.domain.nodeconfig.GcpSettings;
import eu.jaldato.pelnovo.engine.api.domain.nodeconfig.HvmAzureSettings;
import eu.jaldato.pelnovo.engine.api.domain.nodeconfig.HvmHypervSettings;
import eu.jaldato.pelnovo.engine.api.domain.nodeconfig.NutanixSettings;
import eu.jaldato.pelnovo.engine.api.domain.nodeconfig.OadpSettings;
import eu.jaldato.pelnovo.engine.api.domain.nodeconfig.OpenStackSettings;
import eu.jaldato.pelnovo.engine.api.domain.nodeconfig.RhvSettings;
import eu.jaldato.pelnovo.engine.api.domain.nodeconfig.VergeSettings;
import eu.jaldato.pelnovo.engine.api.domain.nodeconfig.VmwareSettings;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.api.enums.EndpointInterfaceType;
import eu.jaldato.pelnovo.engine.api.enums.HypervisorManagerType;
import eu.jaldato.pelnovo.engine.api.enums.InheritableBoolean;
import eu.jaldato.pelnovo.engine.api.enums.RbacInstanceAction;
import eu.jaldato.pelnovo.engine.api.enums.StorageType;
import eu.jaldato.pelnovo.engine.api.enums.TrustedCertificateChainSourceType;
import eu.jaldato.pelnovo.engine.api.enums.VmExportImportMode;
import eu.jaldato.pelnovo.engine.kernel.certificate.Credentials;
import eu.jaldato.pelnovo.engine.kernel.certificate.legacy.CertificateAndSshFingerprintSource;
import eu.jaldato.pelnovo.engine.remote.ssh.ISshCredentials;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

import java.net.URL;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import org.apache.logging.log4j.LogManager;

@NoArgsConstructor
public class HypervisorManager implements ISshCredentials, CertificateAndSshFingerprintSource, Credentials {

    @Getter
    @Setter
    private String guid;

    /**
     * toString, getName, getSshHost and getHost all call url.getHost() directly, so they need url
     * set; only getSourceUrls accepts a null url.
     */
    @Getter
    @Setter
    private URL url;

    /**
     * Has no Lombok accessors; the explicit getter below fills in the default and the setter
     * stores the raw value.
     */
    private Integer sshPort;

    @Getter
    @Setter
    private String account;

    @Getter
    @Setter
    private String user = "<NOT SET>";

    @Getter
    @Setter
    private HypervisorManagerType type;

    @Getter
    @Setter
    private NameAndGuid nodeConfig;

    @Getter
    @Setter
    private NameAndGuid node;

    @Getter
    @Setter
    private String sshKeyPath;

    @Getter
    @Setter
    private int hvCount;

    @Getter
    @Setter
    private int vmCount;

    @Getter
    @Setter
    private VmExportImportMode vmExportImportMode;

    /**
     * Starts with both constructor arguments FALSE rather than leaving the config null.
     */
    @Getter
    @Setter
    private BaseImageCreationConfig baseImageCreationConfig
            = new BaseImageCreationConfig(InheritableBoolean.FALSE, InheritableBoolean.FALSE);

    @Getter
    @Setter
    private boolean useNetcat;

    @Getter
    @Setter
    private StorageType storageType;

    @Getter
    @Setter
    private String region;

    @Getter
    @Setter
    private EndpointInterfaceType endpointInterfaceType;


    @Getter
    @Setter
    private RhvSettings rhvSettings = new RhvSettings();

    @Getter
    @Setter
    private AwsSettings awsSettings = new AwsSettings();

    @Getter
    @Setter
    private VmwareSettings vmwareSettings = new VmwareSettings();

    @Getter
    @Setter
    private OpenStackSettings openStackSettings = new OpenStackSettings();

    @Getter
    @Setter
    private NutanixSettings nutanixSettings = new NutanixSettings();

    @Getter
    @Setter
    private HvmHypervSettings hvmHypervSettings = new HvmHypervSettings();

    @Getter
    @Setter
    private HvmAzureSettings hvmAzureSettings = new HvmAzureSettings();

    @Getter
    @Setter
    private OadpSettings oadpSettings = new OadpSettings();

    @Getter
    @Setter
    private GcpSettings gcpSettings = new GcpSettings();

    @Getter
    @Setter
    private VergeSettings vergeSettings = new VergeSettings();

    @Getter
    @Setter
    private boolean useToken;

    @Getter
    @Setter
    private Set<RbacInstanceAction> possibleActions;

    @Getter
    @Setter
    private boolean trustAllCerts;


    public NameAndGuid getNameAndGuid() {
        return new NameAndGuid(guid);
    }
    
    public String toString() {
        return url.getHost();
    }

    @Override
    public String getSshHost() {
        String host = url.getHost();
        // A bracketed IPv6 literal is returned without its brackets.
        if (host.startsWith("[") && host.endsWith("]"))
            return host.substring(1, host.length() - 1);
        // Otherwise drops everything from the first ':' onward, so the SSH host never carries a port suffix.
        return host.contains(":") ? host.split(":")[0] : host;
    }

    @Override
    public Integer getSshPort() {
        // Unlike Hypervisor, there is no type exception: a null port is always reported as 22.
        if (sshPort == null)
            return 22;
        else
            return sshPort;
    }

    public void setSshPort(Integer sshPort) {
        this.sshPort = sshPort;
    }

    @Override
    public String getSshUser() {
        // Returns the field directly, so the "<NOT SET>" placeholder comes back until a user is
        // set.
        return user;
    }

    @JsonIgnore
    @Override
    public String getSshPassword() {
        // Fetched from the repository on each call. On APIErrorException the error is logged and
        // null is returned instead of the exception propagating.
        try {
            return Registry.repo().hypervisorManager().getPassword(guid);
        } catch (APIErrorException ex) {
            LogManager.getLogger().error(ex);
        }
        return null;
    }

    /**
     * Returns the raw URL host, so an IPv6 name keeps its brackets here, unlike getHost and
     * getSshHost.
     */
    public String getName() {
        return url.getHost();
    }

    @Override
    public String getCertificateChainSourceGuid() {
        // Always the manager's own guid; there is no separate override field as Hypervisor has.
        return guid;
    }

    @Override
    public TrustedCertificateChainSourceType getCertificateChainSourceType() {
        return TrustedCertificateChainSourceType.HYPERVISOR_MANAGER;
    }

    @Override
    public List<URL> getSourceUrls() {
        // A missing URL yields an empty list. Otherwise the stored URL is returned unchanged, with
        // no scheme added.
        if (url == null) {
            return Collections.emptyList();
        }
        return List.of(url);
    }

    @Override
    public String getHost() {
        // Delegates to getSshHost, so the host used for certificates and the SSH host are the same
        // bracket-free value.
        return getSshHost();
    }


}
