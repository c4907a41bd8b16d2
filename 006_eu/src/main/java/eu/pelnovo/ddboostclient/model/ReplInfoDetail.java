/*
 * Holds the detail record of one replication context as a mutable bean for Gson, which reads and
 * writes each field under the JSON key named in its @SerializedName, while the Swagger annotations
 * only describe the fields for API documentation. Each field can be set in two ways: a fluent
 * method named after the field, which assigns and returns this so calls chain, or a void JavaBean
 * setter. Both write the same field and neither validates. equals and hashCode use all twenty-six
 * fields, including the link list. toString prints one labelled line per field, using
 * toIndentedString to shift nested multi-line values.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@ApiModel(description = "Detail information of a replication context")
public class ReplInfoDetail {
    /**
     * Every field starts as null and carries its snake_case JSON key, so Gson reads "is_src" into
     * isSrc, "src_host" into srcHost and so on; a key absent from the JSON leaves its field null.
     */
    @SerializedName("id")
    private String id = null;
    /**
     * ctx is a boxed Long, so it can be null and holds the full 64-bit range; equals compares it
     * by value, not by reference.
     */
    @SerializedName("ctx")
    private Long ctx = null;
    /**
     * isSrc is an Integer rather than a boolean, so it holds whatever number the JSON carries;
     * this class gives the values no meaning and only stores, compares and prints them.
     */
    @SerializedName("is_src")
    private Integer isSrc = null;
    @SerializedName("type")
    private Integer type = null;
    @SerializedName("src_host")
    private String srcHost = null;
    @SerializedName("src_path")
    private String srcPath = null;
    @SerializedName("dest_host")
    private String destHost = null;
    @SerializedName("dest_path")
    private String destPath = null;
    /**
     * enabled, needResync, localFsStatus and connected all use the ReplEnabled type, so a change
     * to that type affects how all four are read, compared and printed.
     */
    @SerializedName("enabled")
    private ReplEnabled enabled = null;
    @SerializedName("need_resync")
    private ReplEnabled needResync = null;
    @SerializedName("local_fs_status")
    private ReplEnabled localFsStatus = null;
    @SerializedName("connected")
    private ReplEnabled connected = null;
    @SerializedName("conn_host")
    private String connHost = null;
    @SerializedName("conn_port")
    private Integer connPort = null;
    /**
     * connEpochTime and syncEpochTime are Long, so the JSON value keeps its full range; they are
     * stored as given, with no conversion to a date type.
     */
    @SerializedName("conn_epoch_time")
    private Long connEpochTime = null;
    @SerializedName("sync_epoch_time")
    private Long syncEpochTime = null;
    /**
     * lowBwOptim, encryption and propRetentionLock share the ReplStatus type, which is separate
     * from the ReplEnabled fields above; equals and toString rely on that type's own methods.
     */
    @SerializedName("low_bw_optim")
    private ReplStatus lowBwOptim = null;
    @SerializedName("encryption")
    private ReplStatus encryption = null;
    @SerializedName("prop_retention_lock")
    private ReplStatus propRetentionLock = null;
    /**
     * status, remoteStatus and state are plain integer codes; nothing here maps them to names, so
     * callers must interpret them.
     */
    @SerializedName("status")
    private Integer status = null;
    @SerializedName("remote_status")
    private Integer remoteStatus = null;
    @SerializedName("state")
    private Integer state = null;
    @SerializedName("streams")
    private Integer streams = null;
    /**
     * Both remaining-byte counters are Long, which avoids int overflow for counts above
     * 2,147,483,647 bytes.
     */
    @SerializedName("pre_comp_bytes_remaining")
    private Long preCompBytesRemaining = null;
    @SerializedName("post_comp_bytes_remaining")
    private Long postCompBytesRemaining = null;
    /**
     * link stays null until link, setLink or addLinkItem supplies a list, so a missing JSON key
     * (null) can be told apart from an empty JSON array (empty list).
     */
    @SerializedName("link")
    private List<RestLinkRep> link = null;

    /**
     * This fluent setter assigns exactly like setId and returns this, so new
     * ReplInfoDetail().id("r1").ctx(5L) gives one object with both fields set; every field has
     * this pair of methods.
     */
    public ReplInfoDetail id(String id) {
        this.id = id;
        return this;
    }

    /**
     * Replication ID
     *
     * @return id
     **/
    @ApiModelProperty(required = true, value = "")
    public String getId() {
        return id;
    }

    /**
     * This is the JavaBean counterpart of the fluent method; it returns nothing, so it cannot be
     * chained.
     */
    public void setId(String id) {
        this.id = id;
    }

    public ReplInfoDetail ctx(Long ctx) {
        this.ctx = ctx;
        return this;
    }

    /**
     * required = true only marks the property in the Swagger model description; the getter returns
     * null when ctx was never set, and no code in this class checks for it.
     */
    @ApiModelProperty(required = true, value = "")
    public Long getCtx() {
        return ctx;
    }

    public void setCtx(Long ctx) {
        this.ctx = ctx;
    }

    public ReplInfoDetail isSrc(Integer isSrc) {
        this.isSrc = isSrc;
        return this;
    }

    @ApiModelProperty(required = true, value = "")
    public Integer getIsSrc() {
        return isSrc;
    }

    public void setIsSrc(Integer isSrc) {
        this.isSrc = isSrc;
    }

    public ReplInfoDetail type(Integer type) {
        this.type = type;
        return this;
    }

    @ApiModelProperty(required = true, value = "")
    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public ReplInfoDetail srcHost(String srcHost) {
        this.srcHost = srcHost;
        return this;
    }

    /**
     * Source host name
     *
     * @return srcHost
     **/
    @ApiModelProperty(required = true, value = "")
    public String getSrcHost() {
        return srcHost;
    }

    public void setSrcHost(String srcHost) {
        this.srcHost = srcHost;
    }

    public ReplInfoDetail srcPath(String srcPath) {
        this.srcPath = srcPath;
        return this;
    }

    /**
     * Source path
     *
     * @return srcPath
     **/
    @ApiModelProperty(required = true, value = "")
    public String getSrcPath() {
        return srcPath;
    }

    public void setSrcPath(String srcPath) {
        this.srcPath = srcPath;
    }

    public ReplInfoDetail destHost(String destHost) {
        this.destHost = destHost;
        return this;
    }

    /**
     * Destination host name
     *
     * @return destHost
     **/
    @ApiModelProperty(required = true, value = "")
    public String getDestHost() {
        return destHost;
    }

    public void setDestHost(String destHost) {
        this.destHost = destHost;
    }

    public ReplInfoDetail destPath(String destPath) {
        this.destPath = destPath;
        return this;
    }

    /**
     * Destination path
     *
     * @return destPath
     **/
    @ApiModelProperty(required = true, value = "")
    public String getDestPath() {
        return destPath;
    }

    public void setDestPath(String destPath) {
        this.destPath = destPath;
    }

    public ReplInfoDetail enabled(ReplEnabled enabled) {
        this.enabled = enabled;
        return this;
    }

    /**
     * Enabled or disabled
     *
     * @return enabled
     **/
    @ApiModelProperty(value = "")
    public ReplEnabled getEnabled() {
        return enabled;
    }

    public void setEnabled(ReplEnabled enabled) {
        this.enabled = enabled;
    }

    public ReplInfoDetail needResync(ReplEnabled needResync) {
        this.needResync = needResync;
        return this;
    }

    @ApiModelProperty(value = "")
    public ReplEnabled getNeedResync() {
        return needResync;
    }

    public void setNeedResync(ReplEnabled needResync) {
        this.needResync = needResync;
    }

    public ReplInfoDetail localFsStatus(ReplEnabled localFsStatus) {
        this.localFsStatus = localFsStatus;
        return this;
    }

    @ApiModelProperty(value = "")
    public ReplEnabled getLocalFsStatus() {
        return localFsStatus;
    }

    public void setLocalFsStatus(ReplEnabled localFsStatus) {
        this.localFsStatus = localFsStatus;
    }

    public ReplInfoDetail connected(ReplEnabled connected) {
        this.connected = connected;
        return this;
    }

    @ApiModelProperty(value = "")
    public ReplEnabled getConnected() {
        return connected;
    }

    public void setConnected(ReplEnabled connected) {
        this.connected = connected;
    }

    public ReplInfoDetail connHost(String connHost) {
        this.connHost = connHost;
        return this;
    }

    /**
     * Connected host name
     *
     * @return connHost
     **/
    @ApiModelProperty(value = "")
    public String getConnHost() {
        return connHost;
    }

    public void setConnHost(String connHost) {
        this.connHost = connHost;
    }

    /**
     * connPort is an Integer, so an absent port is null rather than 0; unboxing it into an int
     * without a null check would throw NullPointerException.
     */
    public ReplInfoDetail connPort(Integer connPort) {
        this.connPort = connPort;
        return this;
    }

    /**
     * Connected port
     *
     * @return connPort
     **/
    @ApiModelProperty(value = "")
    public Integer getConnPort() {
        return connPort;
    }

    public void setConnPort(Integer connPort) {
        this.connPort = connPort;
    }

    public ReplInfoDetail connEpochTime(Long connEpochTime) {
        this.connEpochTime = connEpochTime;
        return this;
    }

    @ApiModelProperty(value = "")
    public Long getConnEpochTime() {
        return connEpochTime;
    }

    public void setConnEpochTime(Long connEpochTime) {
        this.connEpochTime = connEpochTime;
    }

    public ReplInfoDetail syncEpochTime(Long syncEpochTime) {
        this.syncEpochTime = syncEpochTime;
        return this;
    }

    @ApiModelProperty(value = "")
    public Long getSyncEpochTime() {
        return syncEpochTime;
    }

    public void setSyncEpochTime(Long syncEpochTime) {
        this.syncEpochTime = syncEpochTime;
    }

    public ReplInfoDetail lowBwOptim(ReplStatus lowBwOptim) {
        this.lowBwOptim = lowBwOptim;
        return this;
    }

    @ApiModelProperty(value = "")
    public ReplStatus getLowBwOptim() {
        return lowBwOptim;
    }

    public void setLowBwOptim(ReplStatus lowBwOptim) {
        this.lowBwOptim = lowBwOptim;
    }

    public ReplInfoDetail encryption(ReplStatus encryption) {
        this.encryption = encryption;
        return this;
    }

    @ApiModelProperty(value = "")
    public ReplStatus getEncryption() {
        return encryption;
    }

    public void setEncryption(ReplStatus encryption) {
        this.encryption = encryption;
    }

    public ReplInfoDetail propRetentionLock(ReplStatus propRetentionLock) {
        this.propRetentionLock = propRetentionLock;
        return this;
    }

    @ApiModelProperty(value = "")
    public ReplStatus getPropRetentionLock() {
        return propRetentionLock;
    }

    public void setPropRetentionLock(ReplStatus propRetentionLock) {
        this.propRetentionLock = propRetentionLock;
    }

    public ReplInfoDetail status(Integer status) {
        this.status = status;
        return this;
    }

    @ApiModelProperty(value = "")
    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public ReplInfoDetail remoteStatus(Integer remoteStatus) {
        this.remoteStatus = remoteStatus;
        return this;
    }

    @ApiModelProperty(value = "")
    public Integer getRemoteStatus() {
        return remoteStatus;
    }

    public void setRemoteStatus(Integer remoteStatus) {
        this.remoteStatus = remoteStatus;
    }

    public ReplInfoDetail state(Integer state) {
        this.state = state;
        return this;
    }

    /**
     * Replication state
     *
     * @return state
     **/
    @ApiModelProperty(value = "")
    public Integer getState() {
        return state;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public ReplInfoDetail streams(Integer streams) {
        this.streams = streams;
        return this;
    }

    @ApiModelProperty(value = "")
    public Integer getStreams() {
        return streams;
    }

    public void setStreams(Integer streams) {
        this.streams = streams;
    }

    public ReplInfoDetail preCompBytesRemaining(Long preCompBytesRemaining) {
        this.preCompBytesRemaining = preCompBytesRemaining;
        return this;
    }

    /**
     * Pre-comp bytes remaining to be replicated
     *
     * @return preCompBytesRemaining
     **/
    @ApiModelProperty(value = "")
    public Long getPreCompBytesRemaining() {
        return preCompBytesRemaining;
    }

    public void setPreCompBytesRemaining(Long preCompBytesRemaining) {
        this.preCompBytesRemaining = preCompBytesRemaining;
    }

    public ReplInfoDetail postCompBytesRemaining(Long postCompBytesRemaining) {
        this.postCompBytesRemaining = postCompBytesRemaining;
        return this;
    }

    /**
     * Post-comp bytes remaining to be replicated
     *
     * @return postCompBytesRemaining
     **/
    @ApiModelProperty(value = "")
    public Long getPostCompBytesRemaining() {
        return postCompBytesRemaining;
    }

    public void setPostCompBytesRemaining(Long postCompBytesRemaining) {
        this.postCompBytesRemaining = postCompBytesRemaining;
    }

    /**
     * This keeps the caller's list reference as given, so later changes the caller makes to that
     * list show through getLink, equals and hashCode.
     */
    public ReplInfoDetail link(List<RestLinkRep> link) {
        this.link = link;
        return this;
    }

    /**
     * The ArrayList is created on first use, so items can be appended without a prior link call.
     * After link(existing), items are appended to that same list, which must accept add; an
     * unmodifiable list throws UnsupportedOperationException.
     */
    public ReplInfoDetail addLinkItem(RestLinkRep linkItem) {
        if (this.link == null) {
            this.link = new ArrayList<>();
        }
        this.link.add(linkItem);
        return this;
    }

    /**
     * This returns the stored list itself, so adding to the result changes this object.
     */
    @ApiModelProperty(value = "")
    public List<RestLinkRep> getLink() {
        return link;
    }

    public void setLink(List<RestLinkRep> link) {
        this.link = link;
    }


    /**
     * Equality is by value over all fields; the same-instance test returns early before any field
     * is compared.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass rather than using instanceof means an instance of a subclass is never
        // equal to a plain ReplInfoDetail, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ReplInfoDetail replInfoDetail = (ReplInfoDetail) o;
        // Objects.equals treats two nulls as equal, so two freshly constructed instances compare
        // equal. The link lists compare element by element in order, per the List contract, and
        // the ReplEnabled and ReplStatus fields use those types' own equals.
        return Objects.equals(this.id, replInfoDetail.id) &&
                Objects.equals(this.ctx, replInfoDetail.ctx) &&
                Objects.equals(this.isSrc, replInfoDetail.isSrc) &&
                Objects.equals(this.type, replInfoDetail.type) &&
                Objects.equals(this.srcHost, replInfoDetail.srcHost) &&
                Objects.equals(this.srcPath, replInfoDetail.srcPath) &&
                Objects.equals(this.destHost, replInfoDetail.destHost) &&
                Objects.equals(this.destPath, replInfoDetail.destPath) &&
                Objects.equals(this.enabled, replInfoDetail.enabled) &&
                Objects.equals(this.needResync, replInfoDetail.needResync) &&
                Objects.equals(this.localFsStatus, replInfoDetail.localFsStatus) &&
                Objects.equals(this.connected, replInfoDetail.connected) &&
                Objects.equals(this.connHost, replInfoDetail.connHost) &&
                Objects.equals(this.connPort, replInfoDetail.connPort) &&
                Objects.equals(this.connEpochTime, replInfoDetail.connEpochTime) &&
                Objects.equals(this.syncEpochTime, replInfoDetail.syncEpochTime) &&
                Objects.equals(this.lowBwOptim, replInfoDetail.lowBwOptim) &&
                Objects.equals(this.encryption, replInfoDetail.encryption) &&
                Objects.equals(this.propRetentionLock, replInfoDetail.propRetentionLock) &&
                Objects.equals(this.status, replInfoDetail.status) &&
                Objects.equals(this.remoteStatus, replInfoDetail.remoteStatus) &&
                Objects.equals(this.state, replInfoDetail.state) &&
                Objects.equals(this.streams, replInfoDetail.streams) &&
                Objects.equals(this.preCompBytesRemaining, replInfoDetail.preCompBytesRemaining) &&
                Objects.equals(this.postCompBytesRemaining, replInfoDetail.postCompBytesRemaining) &&
                Objects.equals(this.link, replInfoDetail.link);
    }

    @Override
    public int hashCode() {
        // This hashes the same twenty-six fields that equals compares, so equal objects get equal
        // hash codes; Objects.hash gives a null field the value 0, so an all-null instance still
        // hashes without error.
        return Objects.hash(id, ctx, isSrc, type, srcHost, srcPath, destHost, destPath, enabled, needResync, localFsStatus, connected, connHost, connPort, connEpochTime, syncEpochTime, lowBwOptim, encryption, propRetentionLock, status, remoteStatus, state, streams, preCompBytesRemaining, postCompBytesRemaining, link);
    }


    @Override
    public String toString() {
        // The result is a multi-line dump with one field per line, each indented four spaces and
        // labelled by its Java field name rather than its JSON key.
        StringBuilder sb = new StringBuilder();
        sb.append("class ReplInfoDetail {\n");

        sb.append("    id: ").append(toIndentedString(id)).append("\n");
        sb.append("    ctx: ").append(toIndentedString(ctx)).append("\n");
        sb.append("    isSrc: ").append(toIndentedString(isSrc)).append("\n");
        sb.append("    type: ").append(toIndentedString(type)).append("\n");
        sb.append("    srcHost: ").append(toIndentedString(srcHost)).append("\n");
        sb.append("    srcPath: ").append(toIndentedString(srcPath)).append("\n");
        sb.append("    destHost: ").append(toIndentedString(destHost)).append("\n");
        sb.append("    destPath: ").append(toIndentedString(destPath)).append("\n");
        sb.append("    enabled: ").append(toIndentedString(enabled)).append("\n");
        sb.append("    needResync: ").append(toIndentedString(needResync)).append("\n");
        sb.append("    localFsStatus: ").append(toIndentedString(localFsStatus)).append("\n");
        sb.append("    connected: ").append(toIndentedString(connected)).append("\n");
        sb.append("    connHost: ").append(toIndentedString(connHost)).append("\n");
        sb.append("    connPort: ").append(toIndentedString(connPort)).append("\n");
        sb.append("    connEpochTime: ").append(toIndentedString(connEpochTime)).append("\n");
        sb.append("    syncEpochTime: ").append(toIndentedString(syncEpochTime)).append("\n");
        sb.append("    lowBwOptim: ").append(toIndentedString(lowBwOptim)).append("\n");
        sb.append("    encryption: ").append(toIndentedString(encryption)).append("\n");
        sb.append("    propRetentionLock: ").append(toIndentedString(propRetentionLock)).append("\n");
        sb.append("    status: ").append(toIndentedString(status)).append("\n");
        sb.append("    remoteStatus: ").append(toIndentedString(remoteStatus)).append("\n");
        sb.append("    state: ").append(toIndentedString(state)).append("\n");
        sb.append("    streams: ").append(toIndentedString(streams)).append("\n");
        sb.append("    preCompBytesRemaining: ").append(toIndentedString(preCompBytesRemaining)).append("\n");
        sb.append("    postCompBytesRemaining: ").append(toIndentedString(postCompBytesRemaining)).append("\n");
        // link prints through the list's own toString, so two items appear in square brackets
        // separated by a comma and a space; newlines inside the items get the extra indent.
        sb.append("    link: ").append(toIndentedString(link)).append("\n");
        // The closing brace sits at column zero, so when this text is nested inside another
        // object's toString, that object's toIndentedString shifts it to line up under the field
        // label.
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        // A null field prints as the word null instead of throwing from o.toString().
        if (o == null) {
            return "null";
        }
        // For example, a nested value whose toString is "class X {\n    a: 1\n}" becomes "class X
        // {\n        a: 1\n    }", so its inner lines sit one level deeper than this object's own
        // field lines.
        return o.toString().replace("\n", "\n    ");
    }


}
