/*
 * Holds the description of one storage backend: its connection address, user and password, type,
 * node links, licence and permission data, per-type settings objects and pool management choices.
 * It also acts as SSH credentials: host and port are parsed out of the single host string, and the
 * password is fetched from the repository by guid rather than read from the password field. It
 * also acts as a certificate chain source, turning the main host and the AFS host into HTTPS URLs.
 * The SSH getters carry @JsonIgnore, so they are kept out of Jackson output.
 */
package eu.jaldato.pelnovo.engine.api.domain;

import com.fasterxml.jackson.annotation.JsonIgnore;

import eu.jaldato.pelnovo.engine.api.APIErrorException;
import eu.jaldato.pelnovo.engine.api.domain.storageprovidersettings.AfsSettings;
import eu.jaldato.pelnovo.engine.api.domain.storageprovidersettings.CephSettings;
import eu.jaldato.pelnovo.engine.api.domain.storageprovidersettings.PureSettings;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.api.dto.NameGuidAndType;
import eu.jaldato.pelnovo.engine.api.enums.RbacInstanceAction;
import eu.jaldato.pelnovo.engine.api.enums.StoragePoolManagementStrategy;
import eu.jaldato.pelnovo.engine.api.enums.StorageProviderType;
import eu.jaldato.pelnovo.engine.api.enums.TrustedCertificateChainSourceType;
import eu.jaldato.pelnovo.engine.exception.CertificateSourceException;
import eu.jaldato.pelnovo.engine.kernel.certificate.legacy.CertificateSource;
import eu.jaldato.pelnovo.engine.remote.ssh.ISshCredentials;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;

public class StorageProvider implements ISshCredentials, CertificateSource {

    private String guid;
    private String host;
    private String name;
    /**
     * Starts as the literal placeholder "<NOT SET>" rather than null, so getSshUser returns that
     * text until setUser is called.
     */
    private String user = "<NOT SET>";
    private String password;
    private StorageProviderType type;

    private NameAndGuid node;
    private NameAndGuid nodeConfig;
    private int storageCount;
    private boolean licenseCovered;
    private String serverPartnerUuid;
    private Set<RbacInstanceAction> possibleActions;

    /**
     * The three settings objects start as empty instances, but the setters accept null, which is
     * why getHostFromAfsSettings checks afsSettings before reading it.
     */
    private CephSettings cephSettings = new CephSettings();
    private PureSettings pureSettings = new PureSettings();
    private AfsSettings afsSettings = new AfsSettings();

    private StoragePoolManagementStrategy storagePoolManagementStrategy;
    private Set<String> managedStoragePools;

    private boolean trustAllCerts;

    public NameAndGuid getNameAndGuid() {
        return new NameAndGuid(guid, name);
    }

    public NameGuidAndType getNameGuidAndType() {
        return new NameGuidAndType(guid, name, type);
    }

    /**
     * Returns host exactly as stored, including any ":port" suffix that getHost and getSshHost
     * strip off.
     */
    public String getFullHost() {
        return host;
    }

    /**
     * Keeps the text before the first colon, so "san01:2222" gives "san01" and "san01" is returned
     * unchanged; a null host gives null.
     */
    public String getHost() {
        if (host == null) return null;
        return (host.contains(":") ? host.split(":")[0] : host);
    }

    @Override
    public String toString() {
        return name;
    }

    /**
     * Uses the same split as getHost but reads host without a null check, so host must be set
     * before SSH use.
     */
    @JsonIgnore
    @Override
    public String getSshHost() {
        return (host.contains(":") ? host.split(":")[0] : host);
    }

    /**
     * Parses the part after the first colon, so "san01:2222" gives 2222 and "san01" falls back to
     * 22; a non-numeric suffix makes Integer.parseInt throw NumberFormatException.
     */
    @JsonIgnore
    @Override
    public Integer getSshPort() {
        return (host.contains(":") ? Integer.parseInt(host.split(":")[1]) : 22);
    }

    @JsonIgnore
    @Override
    public String getSshUser() {
        return getUser();
    }

    /**
     * Returns an empty string for every provider; no key path is stored in this class.
     */
    @JsonIgnore
    @Override
    public String getSshKeyPath() {
        return "";
    }

    /**
     * Reads the password from the storage provider repository by guid, not from the password
     * field; an APIErrorException is logged and turned into a null return, so callers must handle
     * null.
     */
    @JsonIgnore
    @Override
    public String getSshPassword() {
        try {
            return Registry.repo().storageProvider().getPassword(guid);
        } catch (APIErrorException ex) {
            LogManager.getLogger().error(ex);
            return null;
        }
    }

    @Override
    public String getCertificateChainSourceGuid() {
        return guid;
    }

    @Override
    public TrustedCertificateChainSourceType getCertificateChainSourceType() {
        return TrustedCertificateChainSourceType.STORAGE_PROVIDER;
    }

    /**
     * Builds at most two URLs, from host and the AFS Prism Element host; null or blank entries are
     * dropped by isNotBlank. A malformed entry throws CertificateSourceException, and the whole
     * list fails.
     */
    @Override
    public List<URL> getSourceUrls() {
        return Stream.of(host, getHostFromAfsSettings())
                .filter(StringUtils::isNotBlank)
                .map(this::createUrlForCertificateHost)
                .collect(Collectors.toList());
    }

    /**
     * Returns an empty string when afsSettings is null, so getSourceUrls filters it out instead of
     * failing.
     */
    private String getHostFromAfsSettings() {
        if (afsSettings == null) {
            return "";
        }
        return afsSettings.getAfsPrismElementHost();
    }

    private URL createUrlForCertificateHost(String certificateHost) {
        try {
            if (certificateHost.startsWith("http://") || certificateHost.startsWith("https://")) {
                return new URL(certificateHost);
            }
            return new URL("https://" + certificateHost);
        } catch (MalformedURLException e) {
            throw new CertificateSourceException("Malformed URL for certificate host: " + certificateHost);
        }
    }

    // manual getters
    public String getGuid() {
        return guid;
    }

    public String getName() {
        return name;
    }

    public String getUser() {
        return user;
    }

    public String getPassword() {
        return password;
    }

    @Override
    public StorageProviderType getType() {
        return type;
    }

    public NameAndGuid getNode() {
        return node;
    }

    public NameAndGuid getNodeConfig() {
        return nodeConfig;
    }

    public int getStorageCount() {
        return storageCount;
    }

    public boolean isLicenseCovered() {
        return licenseCovered;
    }

    public String getServerPartnerUuid() {
        return serverPartnerUuid;
    }

    public Set<RbacInstanceAction> getPossibleActions() {
        return possibleActions;
    }

    public CephSettings getCephSettings() {
        return cephSettings;
    }

    public PureSettings getPureSettings() {
        return pureSettings;
    }

    public AfsSettings getAfsSettings() {
        return afsSettings;
    }

    public StoragePoolManagementStrategy getStoragePoolManagementStrategy() {
        return storagePoolManagementStrategy;
    }

    public Set<String> getManagedStoragePools() {
        return managedStoragePools;
    }

    @Override
    public boolean isTrustAllCerts() {
        return trustAllCerts;
    }

    // manual setters
    public void setGuid(String guid) {
        this.guid = guid;
    }

    /**
     * May hold a bare host or "host:port"; the port part is what getSshPort reads.
     */
    public void setHost(String host) {
        this.host = host;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setType(StorageProviderType type) {
        this.type = type;
    }

    public void setNode(NameAndGuid node) {
        this.node = node;
    }

    public void setNodeConfig(NameAndGuid nodeConfig) {
        this.nodeConfig = nodeConfig;
    }

    public void setStorageCount(int storageCount) {
        this.storageCount = storageCount;
    }

    public void setLicenseCovered(boolean licenseCovered) {
        this.licenseCovered = licenseCovered;
    }

    public void setServerPartnerUuid(String serverPartnerUuid) {
        this.serverPartnerUuid = serverPartnerUuid;
    }

    public void setPossibleActions(Set<RbacInstanceAction> possibleActions) {
        this.possibleActions = possibleActions;
    }

    public void setCephSettings(CephSettings cephSettings) {
        this.cephSettings = cephSettings;
    }

    public void setPureSettings(PureSettings pureSettings) {
        this.pureSettings = pureSettings;
    }

    public void setAfsSettings(AfsSettings afsSettings) {
        this.afsSettings = afsSettings;
    }

    public void setStoragePoolManagementStrategy(StoragePoolManagementStrategy storagePoolManagementStrategy) {
        this.storagePoolManagementStrategy = storagePoolManagementStrategy;
    }

    public void setManagedStoragePools(Set<String> managedStoragePools) {
        this.managedStoragePools = managedStoragePools;
    }

    public void setTrustAllCerts(boolean trustAllCerts) {
        this.trustAllCerts = trustAllCerts;
    }
}
