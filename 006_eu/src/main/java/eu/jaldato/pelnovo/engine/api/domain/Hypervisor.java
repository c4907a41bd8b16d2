/*
 * Holds one hypervisor host's connection and placement data, and offers it both as SSH credentials
 * and as a source of certificates to trust. The SSH view reads the host and user from fields and
 * fills in port 22 when none is set, except for HYPERV. It also fetches the password from the
 * hypervisor repository, by guid, on every call. The certificate view turns the host into one
 * https URL and falls back to the guid when no chain source guid is set. The per-platform settings
 * objects start non-null, so they can be read without a null check.
 */
package eu.jaldato.pelnovo.engine.api.domain;

import com.fasterxml.jackson.annotation.JsonIgnore;

import eu.jaldato.pelnovo.engine.api.APIErrorException;
import eu.jaldato.pelnovo.engine.api.domain.nodeconfig.CitrixSettings;
import eu.jaldato.pelnovo.engine.api.domain.nodeconfig.HvmHypervSettings;
import eu.jaldato.pelnovo.engine.api.domain.nodeconfig.LibvirtSettings;
import eu.jaldato.pelnovo.engine.api.domain.nodeconfig.ProxmoxSettings;
import eu.jaldato.pelnovo.engine.api.domain.nodeconfig.VergeSettings;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.api.enums.HypervisorType;
import eu.jaldato.pelnovo.engine.api.enums.RbacInstanceAction;
import eu.jaldato.pelnovo.engine.api.enums.StorageType;
import eu.jaldato.pelnovo.engine.api.enums.TrustedCertificateChainSourceType;
import eu.jaldato.pelnovo.engine.api.enums.VmExportImportMode;
import eu.jaldato.pelnovo.engine.exception.CertificateSourceException;
import eu.jaldato.pelnovo.engine.kernel.certificate.Credentials;
import eu.jaldato.pelnovo.engine.remote.ssh.ISshCredentials;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;

@NoArgsConstructor
public class Hypervisor implements ISshCredentials, Credentials {

    @Getter
    @Setter
    private String guid;

    @Getter
    @Setter
    private String certificateChainSourceGuid;

    /**
     * Starts as HYPERVISOR; the Lombok getter returns whatever the setter last stored.
     */
    @Getter
    @Setter
    private TrustedCertificateChainSourceType certificateChainSourceType =
            TrustedCertificateChainSourceType.HYPERVISOR;

    @Getter
    @Setter
    private String host;

    /**
     * May stay null; read it through getSshPort, which supplies the default.
     */
    @Getter
    @Setter
    private Integer sshPort;
    
    /**
     * Starts as placeholder text rather than null, so getSshUser returns that text until a real
     * user is set.
     */
    @Getter
    @Setter
    private String user = "<NOT SET>";

    @Getter
    @Setter
    private HypervisorType type;

    @Getter
    @Setter
    private NameAndGuid node;

    @Getter
    @Setter
    private NameAndGuid nodeConfig;

    @Getter
    @Setter
    private String sshKeyPath;

    @Getter
    @Setter
    private int vmCount;

    @Getter
    @Setter
    private NameAndGuid hvManager;

    @Getter
    @Setter
    private NameAndGuid dataCenter;

    @Getter
    @Setter
    private VmExportImportMode vmExportImportMode;

    @Getter
    @Setter
    private String transferNicAddress;

    @Getter
    @Setter
    private String dataCenterName;

    @Getter
    @Setter
    private NameAndGuid cluster;

    @Getter
    @Setter
    private String vmOwner;

    @Getter
    @Setter
    private String vmOwningGroup;

    @Getter
    @Setter
    @Deprecated
    private StorageType storageType;

    @Getter
    @Setter
    private NameAndGuid storageProvider;

    @Getter
    @Setter
    private boolean licenseCovered;

    @Getter
    @Setter
    private boolean useNetcat;

    /**
     * Each settings object is created eagerly, so a fresh instance never holds a null settings
     * object until a setter replaces it.
     */
    @Getter
    @Setter
    private LibvirtSettings libvirtSettings = new LibvirtSettings();

    @Getter
    @Setter
    private CitrixSettings citrixSettings = new CitrixSettings();

    @Getter
    @Setter
    private ProxmoxSettings proxmoxSettings = new ProxmoxSettings();

    @Getter
    @Setter
    private HvmHypervSettings hypervSettings = new HvmHypervSettings();

    @Getter
    @Setter
    private VergeSettings vergeSettings = new VergeSettings();

    @Getter
    @Setter
    private Set<RbacInstanceAction> possibleActions;

    @Getter
    @Setter
    private boolean trustAllCerts;

    @Getter
    @Setter
    private String version;

    /**
     * Built from the guid alone, with no name.
     */
    public NameAndGuid getNameAndGuid() {
        return new NameAndGuid(guid);
    }

    @JsonIgnore
    public String getHostWithPort(){
        if (getSshPort() == null)
            return host;
        else
            return String.format("%s:%s",host,getSshPort());
    }

    public String toString() {
        return host;
    }

    @JsonIgnore
    @Override
    public String getSshHost() {
        return host;
    }

    @JsonIgnore
    @Override
    public Integer getSshPort() {
        // A null port becomes 22 for every type but HYPERV, which keeps null.
        if (sshPort == null && type != HypervisorType.HYPERV)
            return 22;
        else 
            return sshPort;
    }

    @JsonIgnore
    @Override
    public String getSshUser() {
        return getUser();
    }

    @JsonIgnore
    @Override
    public String getSshPassword() {
        // Looked up on each call rather than stored. On APIErrorException the error is logged and
        // null is returned, so callers must cope with a missing password.
        try {
            return Registry.repo().hypervisor().getPassword(guid);
        } catch (APIErrorException ex) {
            LogManager.getLogger().error(ex);
        }
        return null;
    }

    public String getName() {
        return getHost();
    }

    @Override
    public List<URL> getSourceUrls() {
        // A blank or null host yields an empty list instead of reaching getURLString, which would
        // dereference it.
        if (StringUtils.isBlank(host)) {
            return Collections.emptyList();
        }
        try {
            return List.of(new URL(getURLString()));
        } catch (MalformedURLException e) {
            // The message uses toString, that is the host.
            throw new CertificateSourceException("Malformed URL for source: " + this);
        }
    }

    private String getURLString() {
        String withProtocol = host;
        if (!host.startsWith("http://") && !host.startsWith("https://")) {
            withProtocol = "https://" + host;
        }
        return withProtocol;
    }


    @JsonIgnore
    @Override
    public String getCertificateChainSourceGuid() {
        // The explicit chain source guid wins; when it is blank, the hypervisor's own guid is
        // used.
        if (StringUtils.isNotBlank(certificateChainSourceGuid)) {
            return certificateChainSourceGuid;
        }
        return guid;
    }
}
