/*
 * Holds the settings for connecting to and writing into a SWIFT backup destination as plain fields
 * with unchecked accessors. The constructor fixes the type to SWIFT. The password is not held on
 * the object: fetchPassword and changePassword go straight to a shared backup destination
 * repository keyed by this object's GUID. A GUID must therefore be set before either call.
 * Otherwise the lookup or update runs with whatever the inherited getGuid returns.
 */
package eu.jaldato.pelnovo.engine.api.domain.backupdestinations;

import eu.jaldato.pelnovo.engine.api.enums.BackupDestinationType;
import eu.jaldato.pelnovo.engine.api.enums.CompressionType;
import eu.jaldato.pelnovo.engine.api.enums.SwiftAuthMethod;
import eu.jaldato.pelnovo.engine.api.enums.SwiftAuthMethodScope;
import eu.jaldato.pelnovo.engine.api.enums.SwiftUsedUrlType;
import eu.jaldato.pelnovo.engine.api.repository.BackupDestinationRepository;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

public class SwiftBackupDestination extends BackupDestination {

    /**
     * Looked up once, when the class is initialised, so the Registry must already supply a
     * repository before the class is first used; all instances share this one reference.
     */
    private static final BackupDestinationRepository backupDestinationRepository = Registry.repo().backupDestination();

    private SwiftAuthMethod authMethod;
    private String authUrl;
    private String userName;

    private int segmentNoLength;
    /**
     * Held as long so values above Integer.MAX_VALUE fit, unlike the int segmentNoLength.
     */
    private long segmentSize;
    private SwiftAuthMethodScope authScope;
    private String projectName;
    private String domainName;
    private CompressionType compressionType;
    private SwiftUsedUrlType usedUrlType;
    private String preferredRegion;
    private String endpointName;

    /**
     * Zero until set; the setter accepts any int, zero and negative included.
     */
    private int threadCount;

    public SwiftBackupDestination() {
        // Type is assigned after super() returns, so SWIFT replaces whatever the superclass
        // constructor left in the inherited field.
        super();
        this.type = BackupDestinationType.SWIFT;
    }

    @Override
    public String toString() {
        // Shows class name, display name and GUID only, e.g. "SwiftBackupDestination: store (g1)";
        // no connection setting or password appears in logs built from it.
        return String.format("%s: %s (%s)", this.getClass().getSimpleName(),
                name, getGuid());
    }

    /**
     * Reads from the repository on every call with no caching, unlike the lazy lookup in
     * NineLivesBackupDestination.
     */
    public String fetchPassword() {
        return backupDestinationRepository.getSwiftPassword(getGuid());
    }

    public void changePassword(String password) {
        // Stores the new password in the repository under this GUID; the object keeps no copy, so
        // a later fetchPassword returns what the repository now holds.
        backupDestinationRepository.changeSwiftPassword(getGuid(), password);
    }

    public SwiftAuthMethod getAuthMethod() {
        return authMethod;
    }

    public String getAuthUrl() {
        return authUrl;
    }

    public String getUserName() {
        return userName;
    }

    public int getSegmentNoLength() {
        return segmentNoLength;
    }

    public long getSegmentSize() {
        return segmentSize;
    }

    public SwiftAuthMethodScope getAuthScope() {
        return authScope;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getDomainName() {
        return domainName;
    }

    public CompressionType getCompressionType() {
        return compressionType;
    }

    public SwiftUsedUrlType getUsedUrlType() {
        return usedUrlType;
    }

    public String getPreferredRegion() {
        return preferredRegion;
    }

    public String getEndpointName() {
        return endpointName;
    }

    public int getThreadCount() {
        return threadCount;
    }

    public void setAuthMethod(SwiftAuthMethod authMethod) {
        this.authMethod = authMethod;
    }

    public void setAuthUrl(String authUrl) {
        this.authUrl = authUrl;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setSegmentNoLength(int segmentNoLength) {
        this.segmentNoLength = segmentNoLength;
    }

    public void setSegmentSize(long segmentSize) {
        this.segmentSize = segmentSize;
    }

    public void setAuthScope(SwiftAuthMethodScope authScope) {
        this.authScope = authScope;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public void setDomainName(String domainName) {
        this.domainName = domainName;
    }

    public void setCompressionType(CompressionType compressionType) {
        this.compressionType = compressionType;
    }

    public void setUsedUrlType(SwiftUsedUrlType usedUrlType) {
        this.usedUrlType = usedUrlType;
    }

    public void setPreferredRegion(String preferredRegion) {
        this.preferredRegion = preferredRegion;
    }

    public void setEndpointName(String endpointName) {
        this.endpointName = endpointName;
    }

    public void setThreadCount(int threadCount) {
        this.threadCount = threadCount;
    }
}
