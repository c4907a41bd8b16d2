/*
 * Holds the connection and configuration data for one hypervisor manager as a mutable bean whose
 * accessors come from Lombok annotations, except the URL, whose accessors are written by hand.
 * When a URL is set, its host replaces the stored name in both getName and toString. The
 * per-platform settings objects start as empty instances rather than null, so callers can fill one
 * in without creating it first.
 */
package eu.jaldato.pelnovo.core.storageprovidersettings;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.dto.NameAndGuid;
import eu.jaldato.pelnovo.core.enums.EndpointInterfaceType;
import eu.jaldato.pelnovo.core.enums.HypervisorManagerType;
import eu.jaldato.pelnovo.core.enums.InheritableBoolean;
import eu.jaldato.pelnovo.core.enums.RbacInstanceAction;
import eu.jaldato.pelnovo.core.enums.StorageType;
import eu.jaldato.pelnovo.core.enums.VmExportImportMode;
import eu.jaldato.pelnovo.core.nodeconfig.AwsSettings;
import eu.jaldato.pelnovo.core.nodeconfig.NutanixSettings;
import eu.jaldato.pelnovo.core.nodeconfig.OpenStackSettings;
import eu.jaldato.pelnovo.core.nodeconfig.RhvSettings;
import eu.jaldato.pelnovo.core.nodeconfig.VmwareSettings;

import io.swagger.client.model.GcpSettings;
import io.swagger.client.model.HvmAzureSettingsRequest;
import io.swagger.client.model.HvmHypervSettingsRequest;
import io.swagger.client.model.OadpSettings;
import io.swagger.client.model.OvmSettings;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Set;

import lombok.Getter;
import lombok.Setter;

public class HypervisorManager implements ICLIPrintableEntity {
    @Getter
    @Setter
    private String guid;
    /**
     * Only a setter is generated here, because getName below is written by hand and prefers the
     * URL host over this value.
     */
    @Setter
    private String name;
    // accessors for url are written out below
    private URL url;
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
    private Integer sshPort;
    /**
     * The two counts are primitives and read as 0 until set.
     */
    @Getter
    @Setter
    private int hvCount;
    @Getter
    @Setter
    private int vmCount;
    @Getter
    @Setter
    private VmExportImportMode vmExportImportMode;
    @Getter
    @Setter
    private BaseImageCreationConfig baseImageCreationConfig = new BaseImageCreationConfig(InheritableBoolean.FALSE, InheritableBoolean.FALSE);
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
    /**
     * This and the settings fields below are created eagerly, so their getters return an object
     * unless a caller sets null.
     */
    @Getter
    @Setter
    private OvmSettings ovmSettings = new OvmSettings();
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
    private HvmHypervSettingsRequest hvmHypervSettings = new HvmHypervSettingsRequest();
    @Getter
    @Setter
    private HvmAzureSettingsRequest hvmAzureSettings = new HvmAzureSettingsRequest();
    @Getter
    @Setter
    private OadpSettings oadpSettings = new OadpSettings();
    @Getter
    @Setter
    private GcpSettings gcpSettings = new GcpSettings();
    @Getter
    @Setter
    private boolean useToken;
    @Getter
    @Setter
    private Set<RbacInstanceAction> possibleActions;

    /**
     * Uses the same rule as getName, so log and display output match the name the CLI prints.
     */
    @Override
    public String toString() {
        return this.url == null ? this.name : this.url.getHost();
    }

    /**
     * Falls back to the stored name only while url is null; for a URL with host hv1 and port 8006,
     * the result is just hv1.
     */
    @Override
    public String getName() {
        return this.url == null ? this.name : this.url.getHost();
    }

    /**
     * Wraps the checked MalformedURLException in a RuntimeException with the original as its
     * cause, so callers passing strings need no try block.
     */
    public void setUrl(String url) {
        try {
            this.url = new URL(url);
        } catch (MalformedURLException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Stores the given object as is; passing null makes getName and toString fall back to the
     * stored name.
     */
    public void setUrl(URL url) throws MalformedURLException {
        this.url = url;
    }

    /**
     * The url field starts null, so a URL must be set before this is called or toString on null
     * throws NullPointerException.
     */
    public String getUrl() {
        return this.url.toString();
    }
}
