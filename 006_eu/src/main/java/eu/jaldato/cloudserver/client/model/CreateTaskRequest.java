/*
 * Carries the parameters of a task-creation request as a mutable bean that Jackson maps to and
 * from JSON, using the key named in each @JsonProperty. Every field is a nullable reference type
 * that starts as null, so an unset value stays distinct from false, zero or an empty list. Each
 * field has a fluent method that assigns and returns this, so calls can be chained. It also has a
 * void JavaBean setter and a getter, which frameworks use by naming convention. No call order is
 * required, and later assignments simply overwrite earlier ones. equals, hashCode and toString all
 * cover the same full field set, so the three stay consistent with each other.
 */
package eu.jaldato.cloudserver.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * No constructor is declared, so the implicit public no-argument constructor is the only one;
 * Jackson and callers create an empty instance and then fill it through setters or the fluent
 * methods.
 */
public class CreateTaskRequest {
    @JsonProperty("feature")
    private ServiceFeature feature = null;
    /**
     * Enum-like model types such as TaskSubType are held by reference; their JSON form is decided
     * by those types, not by this class.
     */
    @JsonProperty("taskSubType")
    private TaskSubType taskSubType = null;
    @JsonProperty("userGuid")
    private String userGuid = null;
    @JsonProperty("userId")
    private String userId = null;
    @JsonProperty("userEmail")
    private String userEmail = null;
    @JsonProperty("taskType")
    private TaskType taskType = null;
    @JsonProperty("tenantId")
    private String tenantId = null;
    @JsonProperty("clientId")
    private String clientId = null;
    /**
     * Stored and returned exactly as given, with no transformation; it takes part in equals,
     * hashCode and toString like every other field.
     */
    @JsonProperty("clientSecret")
    private String clientSecret = null;
    @JsonProperty("destinationExternalSourceId")
    private String destinationExternalSourceId = null;
    @JsonProperty("destinationEmail")
    private String destinationEmail = null;
    @JsonProperty("path")
    private String path = null;
    @JsonProperty("container")
    private String container = null;
    /**
     * A Boolean wrapper gives three states: null when the caller never set it, plus true and
     * false.
     */
    @JsonProperty("deleted")
    private Boolean deleted = null;
    /**
     * A boxed Long, so an absent value is null rather than 0; callers that unbox it must check for
     * null first.
     */
    @JsonProperty("pointInTime")
    private Long pointInTime = null;
    @JsonProperty("overwrite")
    private Boolean overwrite = null;
    @JsonProperty("vpProtectedEntityType")
    private VPProtectedEntityType vpProtectedEntityType = null;
    @JsonProperty("siteGuid")
    private String siteGuid = null;
    @JsonProperty("siteId")
    private String siteId = null;
    @JsonProperty("siteName")
    private String siteName = null;
    @JsonProperty("groupName")
    private String groupName = null;
    @JsonProperty("groupGuid")
    private String groupGuid = null;
    @JsonProperty("groupId")
    private String groupId = null;
    @JsonProperty("externalSourceId")
    private String externalSourceId = null;
    @JsonProperty("forceFullBackup")
    private Boolean forceFullBackup = null;
    /**
     * Stays null until includeInRestore, setIncludeInRestore or addIncludeInRestoreItem runs; no
     * empty list is created up front.
     */
    @JsonProperty("includeInRestore")
    private List<String> includeInRestore = null;
    /**
     * Integer and Long retention values are boxed, so null means "not supplied" and cannot be
     * confused with an explicit 0.
     */
    @JsonProperty("retentionKeepLastN")
    private Integer retentionKeepLastN = null;
    @JsonProperty("retentionKeepNewerThan")
    private Long retentionKeepNewerThan = null;
    @JsonProperty("objectsTimeRange")
    private Integer objectsTimeRange = null;
    @JsonProperty("restoreType")
    private RestoreType restoreType = null;
    @JsonProperty("backupDeletedItemsFolder")
    private Boolean backupDeletedItemsFolder = null;
    @JsonProperty("sbrTaskGuid")
    private String sbrTaskGuid = null;
    /**
     * Holds a nested TaskOptionsDTO by reference, so changes made to that object after assignment
     * are visible through this request.
     */
    @JsonProperty("taskOptions")
    private TaskOptionsDTO taskOptions = null;
    @JsonProperty("pstMode")
    private Boolean pstMode = null;
    @JsonProperty("minFreeSpaceForExport")
    private Integer minFreeSpaceForExport = null;
    @JsonProperty("region")
    private String region = null;
    @JsonProperty("endpointUrl")
    private String endpointUrl = null;
    @JsonProperty("pathStyleAccess")
    private Boolean pathStyleAccess = null;
    @JsonProperty("spConfigGuid")
    private String spConfigGuid = null;
    @JsonProperty("stagingPath")
    private String stagingPath = null;
    @JsonProperty("importUsers")
    private Boolean importUsers = null;
    @JsonProperty("importSitesAndGroups")
    private Boolean importSitesAndGroups = null;
    /**
     * The last field; toString, equals and hashCode list fields in this same declaration order.
     */
    @JsonProperty("filterUser")
    private ServiceConfigFilterUser filterUser = null;

    /**
     * Assigns the field and returns this, which lets a caller write new
     * CreateTaskRequest().feature(f).taskType(t).tenantId(id) in one expression; passing null
     * clears the field.
     */
    public CreateTaskRequest feature(ServiceFeature feature) {
        this.feature = feature;
        return this;
    }

    /**
     * Get feature
     *
     * @return feature
     **/
    @Schema(description = "")
    public ServiceFeature getFeature() {
        // Returns the stored value without a default, so it is null whenever the field was never
        // set.
        return feature;
    }

    /**
     * Same effect as the fluent feature method but returns void, matching the setter shape that
     * bean-based frameworks look for.
     */
    public void setFeature(ServiceFeature feature) {
        this.feature = feature;
    }

    public CreateTaskRequest taskSubType(TaskSubType taskSubType) {
        this.taskSubType = taskSubType;
        return this;
    }

    /**
     * Get taskSubType
     *
     * @return taskSubType
     **/
    @Schema(description = "")
    public TaskSubType getTaskSubType() {
        return taskSubType;
    }

    public void setTaskSubType(TaskSubType taskSubType) {
        this.taskSubType = taskSubType;
    }

    /**
     * Identifier fields are plain Strings with no format or emptiness check; an empty string is
     * stored as is.
     */
    public CreateTaskRequest userGuid(String userGuid) {
        this.userGuid = userGuid;
        return this;
    }

    /**
     * Get userGuid
     *
     * @return userGuid
     **/
    @Schema(description = "")
    public String getUserGuid() {
        return userGuid;
    }

    public void setUserGuid(String userGuid) {
        this.userGuid = userGuid;
    }

    public CreateTaskRequest userId(String userId) {
        this.userId = userId;
        return this;
    }

    /**
     * Get userId
     *
     * @return userId
     **/
    @Schema(description = "")
    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public CreateTaskRequest userEmail(String userEmail) {
        this.userEmail = userEmail;
        return this;
    }

    /**
     * Get userEmail
     *
     * @return userEmail
     **/
    @Schema(description = "")
    public String getUserEmail() {
        return userEmail;
    }

    public void setUserEmail(String userEmail) {
        this.userEmail = userEmail;
    }

    /**
     * Assigning taskType has no effect on taskSubType or any other field; every field is set
     * independently.
     */
    public CreateTaskRequest taskType(TaskType taskType) {
        this.taskType = taskType;
        return this;
    }

    /**
     * Get taskType
     *
     * @return taskType
     **/
    @Schema(description = "")
    public TaskType getTaskType() {
        return taskType;
    }

    public void setTaskType(TaskType taskType) {
        this.taskType = taskType;
    }

    public CreateTaskRequest tenantId(String tenantId) {
        this.tenantId = tenantId;
        return this;
    }

    /**
     * Get tenantId
     *
     * @return tenantId
     **/
    @Schema(description = "")
    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public CreateTaskRequest clientId(String clientId) {
        this.clientId = clientId;
        return this;
    }

    /**
     * Get clientId
     *
     * @return clientId
     **/
    @Schema(description = "")
    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    /**
     * Like the other fluent methods, this one does no validation, and a second call replaces the
     * first value.
     */
    public CreateTaskRequest clientSecret(String clientSecret) {
        this.clientSecret = clientSecret;
        return this;
    }

    /**
     * Get clientSecret
     *
     * @return clientSecret
     **/
    @Schema(description = "")
    public String getClientSecret() {
        return clientSecret;
    }

    public void setClientSecret(String clientSecret) {
        this.clientSecret = clientSecret;
    }

    public CreateTaskRequest destinationExternalSourceId(String destinationExternalSourceId) {
        this.destinationExternalSourceId = destinationExternalSourceId;
        return this;
    }

    /**
     * Get destinationExternalSourceId
     *
     * @return destinationExternalSourceId
     **/
    @Schema(description = "")
    public String getDestinationExternalSourceId() {
        return destinationExternalSourceId;
    }

    public void setDestinationExternalSourceId(String destinationExternalSourceId) {
        this.destinationExternalSourceId = destinationExternalSourceId;
    }

    public CreateTaskRequest destinationEmail(String destinationEmail) {
        this.destinationEmail = destinationEmail;
        return this;
    }

    /**
     * Get destinationEmail
     *
     * @return destinationEmail
     **/
    @Schema(description = "")
    public String getDestinationEmail() {
        return destinationEmail;
    }

    public void setDestinationEmail(String destinationEmail) {
        this.destinationEmail = destinationEmail;
    }

    public CreateTaskRequest path(String path) {
        this.path = path;
        return this;
    }

    /**
     * Get path
     *
     * @return path
     **/
    @Schema(description = "")
    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public CreateTaskRequest container(String container) {
        this.container = container;
        return this;
    }

    /**
     * Get container
     *
     * @return container
     **/
    @Schema(description = "")
    public String getContainer() {
        return container;
    }

    public void setContainer(String container) {
        this.container = container;
    }

    /**
     * Boolean properties use an "is" prefix on the getter while still returning the wrapper type,
     * so the unset state survives the call.
     */
    public CreateTaskRequest deleted(Boolean deleted) {
        this.deleted = deleted;
        return this;
    }

    /**
     * Get deleted
     *
     * @return deleted
     **/
    @Schema(description = "")
    public Boolean isDeleted() {
        // Returns Boolean, not boolean; a condition such as if (req.isDeleted()) auto-unboxes and
        // throws NullPointerException when the field is still null.
        return deleted;
    }

    public void setDeleted(Boolean deleted) {
        this.deleted = deleted;
    }

    /**
     * Accepts any Long, including negative values or null; no range is enforced here.
     */
    public CreateTaskRequest pointInTime(Long pointInTime) {
        this.pointInTime = pointInTime;
        return this;
    }

    /**
     * Get pointInTime
     *
     * @return pointInTime
     **/
    @Schema(description = "")
    public Long getPointInTime() {
        return pointInTime;
    }

    public void setPointInTime(Long pointInTime) {
        this.pointInTime = pointInTime;
    }

    public CreateTaskRequest overwrite(Boolean overwrite) {
        this.overwrite = overwrite;
        return this;
    }

    /**
     * Get overwrite
     *
     * @return overwrite
     **/
    @Schema(description = "")
    public Boolean isOverwrite() {
        return overwrite;
    }

    public void setOverwrite(Boolean overwrite) {
        this.overwrite = overwrite;
    }

    /**
     * Stores the VPProtectedEntityType reference unchanged; null is allowed and is how "not
     * specified" is expressed.
     */
    public CreateTaskRequest vpProtectedEntityType(VPProtectedEntityType vpProtectedEntityType) {
        this.vpProtectedEntityType = vpProtectedEntityType;
        return this;
    }

    /**
     * Get vpProtectedEntityType
     *
     * @return vpProtectedEntityType
     **/
    @Schema(description = "")
    public VPProtectedEntityType getVpProtectedEntityType() {
        return vpProtectedEntityType;
    }

    public void setVpProtectedEntityType(VPProtectedEntityType vpProtectedEntityType) {
        this.vpProtectedEntityType = vpProtectedEntityType;
    }

    public CreateTaskRequest siteGuid(String siteGuid) {
        this.siteGuid = siteGuid;
        return this;
    }

    /**
     * Get siteGuid
     *
     * @return siteGuid
     **/
    @Schema(description = "")
    public String getSiteGuid() {
        return siteGuid;
    }

    public void setSiteGuid(String siteGuid) {
        this.siteGuid = siteGuid;
    }

    public CreateTaskRequest siteId(String siteId) {
        this.siteId = siteId;
        return this;
    }

    /**
     * Get siteId
     *
     * @return siteId
     **/
    @Schema(description = "")
    public String getSiteId() {
        return siteId;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public CreateTaskRequest siteName(String siteName) {
        this.siteName = siteName;
        return this;
    }

    /**
     * Get siteName
     *
     * @return siteName
     **/
    @Schema(description = "")
    public String getSiteName() {
        return siteName;
    }

    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }

    public CreateTaskRequest groupName(String groupName) {
        this.groupName = groupName;
        return this;
    }

    /**
     * Get groupName
     *
     * @return groupName
     **/
    @Schema(description = "")
    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public CreateTaskRequest groupGuid(String groupGuid) {
        this.groupGuid = groupGuid;
        return this;
    }

    /**
     * Get groupGuid
     *
     * @return groupGuid
     **/
    @Schema(description = "")
    public String getGroupGuid() {
        return groupGuid;
    }

    public void setGroupGuid(String groupGuid) {
        this.groupGuid = groupGuid;
    }

    public CreateTaskRequest groupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    /**
     * Get groupId
     *
     * @return groupId
     **/
    @Schema(description = "")
    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public CreateTaskRequest externalSourceId(String externalSourceId) {
        this.externalSourceId = externalSourceId;
        return this;
    }

    /**
     * Get externalSourceId
     *
     * @return externalSourceId
     **/
    @Schema(description = "")
    public String getExternalSourceId() {
        return externalSourceId;
    }

    public void setExternalSourceId(String externalSourceId) {
        this.externalSourceId = externalSourceId;
    }

    /**
     * Setting this to false and leaving it null are different states here, because equals
     * distinguishes Boolean.FALSE from null.
     */
    public CreateTaskRequest forceFullBackup(Boolean forceFullBackup) {
        this.forceFullBackup = forceFullBackup;
        return this;
    }

    /**
     * Get forceFullBackup
     *
     * @return forceFullBackup
     **/
    @Schema(description = "")
    public Boolean isForceFullBackup() {
        return forceFullBackup;
    }

    public void setForceFullBackup(Boolean forceFullBackup) {
        this.forceFullBackup = forceFullBackup;
    }

    /**
     * Stores the caller's list reference itself, with no copy, so later changes the caller makes
     * to that list appear in this request, and vice versa.
     */
    public CreateTaskRequest includeInRestore(List<String> includeInRestore) {
        this.includeInRestore = includeInRestore;
        return this;
    }

    /**
     * Appends one element and creates the list on first use, so repeated calls build the list
     * incrementally.
     */
    public CreateTaskRequest addIncludeInRestoreItem(String includeInRestoreItem) {
        // The null check makes the first add work when no list was assigned; without it the add
        // below would throw NullPointerException.
        if (this.includeInRestore == null) {
            this.includeInRestore = new ArrayList<String>();
        }
        // Adds the item as given, so duplicates and null elements are kept; if the list came from
        // includeInRestore and is unmodifiable (for example from List.of), this add throws
        // UnsupportedOperationException.
        this.includeInRestore.add(includeInRestoreItem);
        return this;
    }

    /**
     * Get includeInRestore
     *
     * @return includeInRestore
     **/
    @Schema(description = "")
    public List<String> getIncludeInRestore() {
        // Returns the live internal list, not a copy, so modifying the returned list changes this
        // request's state and its hashCode.
        return includeInRestore;
    }

    public void setIncludeInRestore(List<String> includeInRestore) {
        this.includeInRestore = includeInRestore;
    }

    /**
     * Both retention values are independent fields; nothing here checks that they are consistent
     * with each other.
     */
    public CreateTaskRequest retentionKeepLastN(Integer retentionKeepLastN) {
        this.retentionKeepLastN = retentionKeepLastN;
        return this;
    }

    /**
     * Get retentionKeepLastN
     *
     * @return retentionKeepLastN
     **/
    @Schema(description = "")
    public Integer getRetentionKeepLastN() {
        return retentionKeepLastN;
    }

    public void setRetentionKeepLastN(Integer retentionKeepLastN) {
        this.retentionKeepLastN = retentionKeepLastN;
    }

    /**
     * The fluent form of the Long retention setting; passing null clears it back to unset.
     */
    public CreateTaskRequest retentionKeepNewerThan(Long retentionKeepNewerThan) {
        this.retentionKeepNewerThan = retentionKeepNewerThan;
        return this;
    }

    /**
     * Get retentionKeepNewerThan
     *
     * @return retentionKeepNewerThan
     **/
    @Schema(description = "")
    public Long getRetentionKeepNewerThan() {
        return retentionKeepNewerThan;
    }

    public void setRetentionKeepNewerThan(Long retentionKeepNewerThan) {
        this.retentionKeepNewerThan = retentionKeepNewerThan;
    }

    /**
     * Stores the Integer as given; its meaning and range are decided wherever the request is
     * consumed.
     */
    public CreateTaskRequest objectsTimeRange(Integer objectsTimeRange) {
        this.objectsTimeRange = objectsTimeRange;
        return this;
    }

    /**
     * Get objectsTimeRange
     *
     * @return objectsTimeRange
     **/
    @Schema(description = "")
    public Integer getObjectsTimeRange() {
        return objectsTimeRange;
    }

    public void setObjectsTimeRange(Integer objectsTimeRange) {
        this.objectsTimeRange = objectsTimeRange;
    }

    public CreateTaskRequest restoreType(RestoreType restoreType) {
        this.restoreType = restoreType;
        return this;
    }

    /**
     * Get restoreType
     *
     * @return restoreType
     **/
    @Schema(description = "")
    public RestoreType getRestoreType() {
        return restoreType;
    }

    public void setRestoreType(RestoreType restoreType) {
        this.restoreType = restoreType;
    }

    public CreateTaskRequest backupDeletedItemsFolder(Boolean backupDeletedItemsFolder) {
        this.backupDeletedItemsFolder = backupDeletedItemsFolder;
        return this;
    }

    /**
     * Get backupDeletedItemsFolder
     *
     * @return backupDeletedItemsFolder
     **/
    @Schema(description = "")
    public Boolean isBackupDeletedItemsFolder() {
        return backupDeletedItemsFolder;
    }

    public void setBackupDeletedItemsFolder(Boolean backupDeletedItemsFolder) {
        this.backupDeletedItemsFolder = backupDeletedItemsFolder;
    }

    public CreateTaskRequest sbrTaskGuid(String sbrTaskGuid) {
        this.sbrTaskGuid = sbrTaskGuid;
        return this;
    }

    /**
     * Get sbrTaskGuid
     *
     * @return sbrTaskGuid
     **/
    @Schema(description = "")
    public String getSbrTaskGuid() {
        return sbrTaskGuid;
    }

    public void setSbrTaskGuid(String sbrTaskGuid) {
        this.sbrTaskGuid = sbrTaskGuid;
    }

    /**
     * Replaces the whole nested options object rather than merging into an existing one.
     */
    public CreateTaskRequest taskOptions(TaskOptionsDTO taskOptions) {
        this.taskOptions = taskOptions;
        return this;
    }

    /**
     * Get taskOptions
     *
     * @return taskOptions
     **/
    @Schema(description = "")
    public TaskOptionsDTO getTaskOptions() {
        return taskOptions;
    }

    public void setTaskOptions(TaskOptionsDTO taskOptions) {
        this.taskOptions = taskOptions;
    }

    public CreateTaskRequest pstMode(Boolean pstMode) {
        this.pstMode = pstMode;
        return this;
    }

    /**
     * Get pstMode
     *
     * @return pstMode
     **/
    @Schema(description = "")
    public Boolean isPstMode() {
        return pstMode;
    }

    public void setPstMode(Boolean pstMode) {
        this.pstMode = pstMode;
    }

    /**
     * Boxed Integer, so null and 0 stay distinguishable after JSON round trips and in equals.
     */
    public CreateTaskRequest minFreeSpaceForExport(Integer minFreeSpaceForExport) {
        this.minFreeSpaceForExport = minFreeSpaceForExport;
        return this;
    }

    /**
     * Get minFreeSpaceForExport
     *
     * @return minFreeSpaceForExport
     **/
    @Schema(description = "")
    public Integer getMinFreeSpaceForExport() {
        return minFreeSpaceForExport;
    }

    public void setMinFreeSpaceForExport(Integer minFreeSpaceForExport) {
        this.minFreeSpaceForExport = minFreeSpaceForExport;
    }

    public CreateTaskRequest region(String region) {
        this.region = region;
        return this;
    }

    /**
     * Get region
     *
     * @return region
     **/
    @Schema(description = "")
    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public CreateTaskRequest endpointUrl(String endpointUrl) {
        this.endpointUrl = endpointUrl;
        return this;
    }

    /**
     * Get endpointUrl
     *
     * @return endpointUrl
     **/
    @Schema(description = "")
    public String getEndpointUrl() {
        return endpointUrl;
    }

    public void setEndpointUrl(String endpointUrl) {
        this.endpointUrl = endpointUrl;
    }

    /**
     * Another tri-state Boolean; isPathStyleAccess returns null until this or setPathStyleAccess
     * assigns a value.
     */
    public CreateTaskRequest pathStyleAccess(Boolean pathStyleAccess) {
        this.pathStyleAccess = pathStyleAccess;
        return this;
    }

    /**
     * Get pathStyleAccess
     *
     * @return pathStyleAccess
     **/
    @Schema(description = "")
    public Boolean isPathStyleAccess() {
        return pathStyleAccess;
    }

    public void setPathStyleAccess(Boolean pathStyleAccess) {
        this.pathStyleAccess = pathStyleAccess;
    }

    public CreateTaskRequest spConfigGuid(String spConfigGuid) {
        this.spConfigGuid = spConfigGuid;
        return this;
    }

    /**
     * Get spConfigGuid
     *
     * @return spConfigGuid
     **/
    @Schema(description = "")
    public String getSpConfigGuid() {
        return spConfigGuid;
    }

    public void setSpConfigGuid(String spConfigGuid) {
        this.spConfigGuid = spConfigGuid;
    }

    public CreateTaskRequest stagingPath(String stagingPath) {
        this.stagingPath = stagingPath;
        return this;
    }

    /**
     * Get stagingPath
     *
     * @return stagingPath
     **/
    @Schema(description = "")
    public String getStagingPath() {
        return stagingPath;
    }

    public void setStagingPath(String stagingPath) {
        this.stagingPath = stagingPath;
    }

    public CreateTaskRequest importUsers(Boolean importUsers) {
        this.importUsers = importUsers;
        return this;
    }

    /**
     * Get importUsers
     *
     * @return importUsers
     **/
    @Schema(description = "")
    public Boolean isImportUsers() {
        return importUsers;
    }

    public void setImportUsers(Boolean importUsers) {
        this.importUsers = importUsers;
    }

    public CreateTaskRequest importSitesAndGroups(Boolean importSitesAndGroups) {
        this.importSitesAndGroups = importSitesAndGroups;
        return this;
    }

    /**
     * Get importSitesAndGroups
     *
     * @return importSitesAndGroups
     **/
    @Schema(description = "")
    public Boolean isImportSitesAndGroups() {
        return importSitesAndGroups;
    }

    public void setImportSitesAndGroups(Boolean importSitesAndGroups) {
        this.importSitesAndGroups = importSitesAndGroups;
    }

    /**
     * The final fluent method; its return of this lets it end a chain like all the others.
     */
    public CreateTaskRequest filterUser(ServiceConfigFilterUser filterUser) {
        this.filterUser = filterUser;
        return this;
    }

    /**
     * Get filterUser
     *
     * @return filterUser
     **/
    @Schema(description = "")
    public ServiceConfigFilterUser getFilterUser() {
        return filterUser;
    }

    /**
     * The nested filter object is kept by reference, so its own equals and toString determine how
     * it compares and prints here.
     */
    public void setFilterUser(ServiceConfigFilterUser filterUser) {
        this.filterUser = filterUser;
    }


    /**
     * Value equality over all fields, which lets two independently built requests with the same
     * contents compare equal.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        // The identity check returns true immediately for the same instance and skips the
        // field-by-field comparison.
        if (this == o) {
            return true;
        }
        // The getClass comparison, rather than instanceof, means an instance of any subclass never
        // equals a plain CreateTaskRequest, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        CreateTaskRequest createTaskRequest = (CreateTaskRequest) o;
        // Objects.equals treats two nulls as equal and null versus a value as unequal; the &&
        // chain stops at the first differing field, and includeInRestore compares element by
        // element in order through List.equals.
        return Objects.equals(this.feature, createTaskRequest.feature) &&
                Objects.equals(this.taskSubType, createTaskRequest.taskSubType) &&
                Objects.equals(this.userGuid, createTaskRequest.userGuid) &&
                Objects.equals(this.userId, createTaskRequest.userId) &&
                Objects.equals(this.userEmail, createTaskRequest.userEmail) &&
                Objects.equals(this.taskType, createTaskRequest.taskType) &&
                Objects.equals(this.tenantId, createTaskRequest.tenantId) &&
                Objects.equals(this.clientId, createTaskRequest.clientId) &&
                Objects.equals(this.clientSecret, createTaskRequest.clientSecret) &&
                Objects.equals(this.destinationExternalSourceId, createTaskRequest.destinationExternalSourceId) &&
                Objects.equals(this.destinationEmail, createTaskRequest.destinationEmail) &&
                Objects.equals(this.path, createTaskRequest.path) &&
                Objects.equals(this.container, createTaskRequest.container) &&
                Objects.equals(this.deleted, createTaskRequest.deleted) &&
                Objects.equals(this.pointInTime, createTaskRequest.pointInTime) &&
                Objects.equals(this.overwrite, createTaskRequest.overwrite) &&
                Objects.equals(this.vpProtectedEntityType, createTaskRequest.vpProtectedEntityType) &&
                Objects.equals(this.siteGuid, createTaskRequest.siteGuid) &&
                Objects.equals(this.siteId, createTaskRequest.siteId) &&
                Objects.equals(this.siteName, createTaskRequest.siteName) &&
                Objects.equals(this.groupName, createTaskRequest.groupName) &&
                Objects.equals(this.groupGuid, createTaskRequest.groupGuid) &&
                Objects.equals(this.groupId, createTaskRequest.groupId) &&
                Objects.equals(this.externalSourceId, createTaskRequest.externalSourceId) &&
                Objects.equals(this.forceFullBackup, createTaskRequest.forceFullBackup) &&
                Objects.equals(this.includeInRestore, createTaskRequest.includeInRestore) &&
                Objects.equals(this.retentionKeepLastN, createTaskRequest.retentionKeepLastN) &&
                Objects.equals(this.retentionKeepNewerThan, createTaskRequest.retentionKeepNewerThan) &&
                Objects.equals(this.objectsTimeRange, createTaskRequest.objectsTimeRange) &&
                Objects.equals(this.restoreType, createTaskRequest.restoreType) &&
                Objects.equals(this.backupDeletedItemsFolder, createTaskRequest.backupDeletedItemsFolder) &&
                Objects.equals(this.sbrTaskGuid, createTaskRequest.sbrTaskGuid) &&
                Objects.equals(this.taskOptions, createTaskRequest.taskOptions) &&
                Objects.equals(this.pstMode, createTaskRequest.pstMode) &&
                Objects.equals(this.minFreeSpaceForExport, createTaskRequest.minFreeSpaceForExport) &&
                Objects.equals(this.region, createTaskRequest.region) &&
                Objects.equals(this.endpointUrl, createTaskRequest.endpointUrl) &&
                Objects.equals(this.pathStyleAccess, createTaskRequest.pathStyleAccess) &&
                Objects.equals(this.spConfigGuid, createTaskRequest.spConfigGuid) &&
                Objects.equals(this.stagingPath, createTaskRequest.stagingPath) &&
                Objects.equals(this.importUsers, createTaskRequest.importUsers) &&
                Objects.equals(this.importSitesAndGroups, createTaskRequest.importSitesAndGroups) &&
                Objects.equals(this.filterUser, createTaskRequest.filterUser);
    }

    /**
     * Must hash exactly the fields that equals compares, so that equal requests always produce
     * equal hash codes.
     */
    @Override
    public int hashCode() {
        // Objects.hash boxes the arguments into an array and combines their hashes, with null
        // contributing 0; because every field is mutable, changing one after the object is put in
        // a HashSet or used as a HashMap key makes it unreachable there.
        return Objects.hash(feature, taskSubType, userGuid, userId, userEmail, taskType, tenantId, clientId, clientSecret, destinationExternalSourceId, destinationEmail, path, container, deleted, pointInTime, overwrite, vpProtectedEntityType, siteGuid, siteId, siteName, groupName, groupGuid, groupId, externalSourceId, forceFullBackup, includeInRestore, retentionKeepLastN, retentionKeepNewerThan, objectsTimeRange, restoreType, backupDeletedItemsFolder, sbrTaskGuid, taskOptions, pstMode, minFreeSpaceForExport, region, endpointUrl, pathStyleAccess, spConfigGuid, stagingPath, importUsers, importSitesAndGroups, filterUser);
    }


    /**
     * Builds a multi-line listing of every field, with one "name: value" line each, wrapped in
     * "class CreateTaskRequest {" and a closing brace.
     */
    @Override
    public String toString() {

        // A single StringBuilder collects all the lines, so the text is assembled in one buffer
        // rather than by repeated string concatenation.
        StringBuilder sb = new StringBuilder();
        sb.append("class CreateTaskRequest {\n");

        // Each value goes through toIndentedString, so a nested object whose own toString spans
        // several lines stays indented under this field's label.
        sb.append("    feature: ").append(toIndentedString(feature)).append("\n");
        sb.append("    taskSubType: ").append(toIndentedString(taskSubType)).append("\n");
        sb.append("    userGuid: ").append(toIndentedString(userGuid)).append("\n");
        sb.append("    userId: ").append(toIndentedString(userId)).append("\n");
        sb.append("    userEmail: ").append(toIndentedString(userEmail)).append("\n");
        sb.append("    taskType: ").append(toIndentedString(taskType)).append("\n");
        sb.append("    tenantId: ").append(toIndentedString(tenantId)).append("\n");
        sb.append("    clientId: ").append(toIndentedString(clientId)).append("\n");
        sb.append("    clientSecret: ").append(toIndentedString(clientSecret)).append("\n");
        sb.append("    destinationExternalSourceId: ").append(toIndentedString(destinationExternalSourceId)).append("\n");
        sb.append("    destinationEmail: ").append(toIndentedString(destinationEmail)).append("\n");
        sb.append("    path: ").append(toIndentedString(path)).append("\n");
        sb.append("    container: ").append(toIndentedString(container)).append("\n");
        sb.append("    deleted: ").append(toIndentedString(deleted)).append("\n");
        sb.append("    pointInTime: ").append(toIndentedString(pointInTime)).append("\n");
        sb.append("    overwrite: ").append(toIndentedString(overwrite)).append("\n");
        sb.append("    vpProtectedEntityType: ").append(toIndentedString(vpProtectedEntityType)).append("\n");
        sb.append("    siteGuid: ").append(toIndentedString(siteGuid)).append("\n");
        sb.append("    siteId: ").append(toIndentedString(siteId)).append("\n");
        sb.append("    siteName: ").append(toIndentedString(siteName)).append("\n");
        sb.append("    groupName: ").append(toIndentedString(groupName)).append("\n");
        sb.append("    groupGuid: ").append(toIndentedString(groupGuid)).append("\n");
        sb.append("    groupId: ").append(toIndentedString(groupId)).append("\n");
        sb.append("    externalSourceId: ").append(toIndentedString(externalSourceId)).append("\n");
        sb.append("    forceFullBackup: ").append(toIndentedString(forceFullBackup)).append("\n");
        // For the list, toIndentedString calls the List's own toString, giving the usual
        // bracketed, comma-separated form, or "null" when unset.
        sb.append("    includeInRestore: ").append(toIndentedString(includeInRestore)).append("\n");
        sb.append("    retentionKeepLastN: ").append(toIndentedString(retentionKeepLastN)).append("\n");
        sb.append("    retentionKeepNewerThan: ").append(toIndentedString(retentionKeepNewerThan)).append("\n");
        sb.append("    objectsTimeRange: ").append(toIndentedString(objectsTimeRange)).append("\n");
        sb.append("    restoreType: ").append(toIndentedString(restoreType)).append("\n");
        sb.append("    backupDeletedItemsFolder: ").append(toIndentedString(backupDeletedItemsFolder)).append("\n");
        sb.append("    sbrTaskGuid: ").append(toIndentedString(sbrTaskGuid)).append("\n");
        sb.append("    taskOptions: ").append(toIndentedString(taskOptions)).append("\n");
        sb.append("    pstMode: ").append(toIndentedString(pstMode)).append("\n");
        sb.append("    minFreeSpaceForExport: ").append(toIndentedString(minFreeSpaceForExport)).append("\n");
        sb.append("    region: ").append(toIndentedString(region)).append("\n");
        sb.append("    endpointUrl: ").append(toIndentedString(endpointUrl)).append("\n");
        sb.append("    pathStyleAccess: ").append(toIndentedString(pathStyleAccess)).append("\n");
        sb.append("    spConfigGuid: ").append(toIndentedString(spConfigGuid)).append("\n");
        sb.append("    stagingPath: ").append(toIndentedString(stagingPath)).append("\n");
        sb.append("    importUsers: ").append(toIndentedString(importUsers)).append("\n");
        sb.append("    importSitesAndGroups: ").append(toIndentedString(importSitesAndGroups)).append("\n");
        sb.append("    filterUser: ").append(toIndentedString(filterUser)).append("\n");
        // The closing brace has no trailing newline; when this object is nested inside another
        // model, the outer toIndentedString adds the indentation before it.
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        // A null field prints as the word null instead of throwing, because o.toString() below
        // would fail on a null reference.
        if (o == null) {
            return "null";
        }
        // Adds four spaces after every newline, so nested output lines up under its label; for
        // example "class X {\n    a: 1\n}" becomes "class X {\n        a: 1\n    }", which shifts
        // the inner line to eight spaces and the brace to four.
        return o.toString().replace("\n", "\n    ");
    }

}
