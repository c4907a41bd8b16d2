/*
 * Carries one set of system performance statistics as a Gson-mapped bean, with camelCase JSON keys
 * bound through @SerializedName and every field null until set. Throughput, Iops, ProtocolLatency
 * and Streams are nested model objects; collectionEpoch, state, averageCpuUtilization and a list
 * of RestLinkRep links hold plain values. Fields are filled through setters or through chainable
 * methods that return this, and addLinkItem builds the link list one entry at a time. equals,
 * hashCode and toString cover all eight fields.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@ApiModel(description = "List of performance statistics\\n")
public class SystemPerfInfo3 {
    /**
     * The getter's annotation marks this field required, but nothing here enforces it. Because the
     * Long is boxed, an absent value stays null instead of becoming 0.
     */
    @SerializedName("collectionEpoch")
    private Long collectionEpoch = null;

    @SerializedName("throughput")
    private Throughput throughput = null;

    @SerializedName("iops")
    private Iops iops = null;

    @SerializedName("protocolLatency")
    private ProtocolLatency protocolLatency = null;

    @SerializedName("streams")
    private Streams streams = null;

    /**
     * The getter's annotation lists the single-letter codes this string may carry. The setter
     * stores the text as given, without checking it against that list or splitting it.
     */
    @SerializedName("state")
    private String state = null;

    /**
     * Declared as Long, so the value is held as a whole number. No range is enforced.
     */
    @SerializedName("averageCpuUtilization")
    private Long averageCpuUtilization = null;

    /**
     * The link list stays null until it is set or addLinkItem creates it.
     */
    @SerializedName("link")
    private List<RestLinkRep> link = null;

    /**
     * Get collectionEpoch
     *
     * @return collectionEpoch
     **/
    @ApiModelProperty(value = "", required = true)
    public Long getCollectionEpoch() {
        return collectionEpoch;
    }

    public void setCollectionEpoch(Long collectionEpoch) {
        this.collectionEpoch = collectionEpoch;
    }

    /**
     * This chainable method assigns the same field as setThroughput and returns this. The other
     * chainable methods appear further down but work the same way.
     */
    public SystemPerfInfo3 throughput(Throughput throughput) {
        this.throughput = throughput;
        return this;
    }

    /**
     * Get throughput
     *
     * @return throughput
     **/
    @ApiModelProperty(value = "")
    public Throughput getThroughput() {
        return throughput;
    }

    public void setThroughput(Throughput throughput) {
        this.throughput = throughput;
    }

    /**
     * Get iops
     *
     * @return iops
     **/
    @ApiModelProperty(value = "")
    public Iops getIops() {
        return iops;
    }

    public void setIops(Iops iops) {
        this.iops = iops;
    }

    /**
     * Get protocolLatency
     *
     * @return protocolLatency
     **/
    @ApiModelProperty(value = "")
    public ProtocolLatency getProtocolLatency() {
        return protocolLatency;
    }

    public void setProtocolLatency(ProtocolLatency protocolLatency) {
        this.protocolLatency = protocolLatency;
    }

    /**
     * Get streams
     *
     * @return streams
     **/
    @ApiModelProperty(value = "")
    public Streams getStreams() {
        return streams;
    }

    public void setStreams(Streams streams) {
        this.streams = streams;
    }

    /**
     * C: Cleaning\\n\\nD: Disk reconstruction\\n\\nI: Container verification (scrubbing)\\n\\nM: Fingerprint merge\\n\\nP: Physical space measurement\\n\\nS: Summary vector checkpoint\\n\\nt: Storage migration in progress.\\n\\nV: File verification running
     *
     * @return state
     **/
    @ApiModelProperty(value = "C: Cleaning\\n\\nD: Disk reconstruction\\n\\nI: Container verification (scrubbing)\\n\\nM: Fingerprint merge\\n\\nP: Physical space measurement\\n\\nS: Summary vector checkpoint\\n\\nt: Storage migration in progress.\\n\\nV: File verification running")
    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    /**
     * Get averageCpuUtilization
     *
     * @return averageCpuUtilization
     **/
    @ApiModelProperty(value = "")
    public Long getAverageCpuUtilization() {
        return averageCpuUtilization;
    }

    public void setAverageCpuUtilization(Long averageCpuUtilization) {
        this.averageCpuUtilization = averageCpuUtilization;
    }

    /**
     * Get link
     *
     * @return link
     **/
    @ApiModelProperty(value = "")
    public List<RestLinkRep> getLink() {
        return link;
    }

    public void setLink(List<RestLinkRep> link) {
        this.link = link;
    }

    public SystemPerfInfo3 collectionEpoch(Long collectionEpoch) {
        this.collectionEpoch = collectionEpoch;
        return this;
    }

    public SystemPerfInfo3 iops(Iops iops) {
        this.iops = iops;
        return this;
    }

    public SystemPerfInfo3 protocolLatency(ProtocolLatency protocolLatency) {
        this.protocolLatency = protocolLatency;
        return this;
    }

    public SystemPerfInfo3 streams(Streams streams) {
        this.streams = streams;
        return this;
    }

    /**
     * The final modifier only stops the parameter from being reassigned inside this method;
     * callers see no difference.
     */
    public SystemPerfInfo3 state(final String state) {
        this.state = state;
        return this;
    }

    public SystemPerfInfo3 averageCpuUtilization(Long averageCpuUtilization) {
        this.averageCpuUtilization = averageCpuUtilization;
        return this;
    }

    /**
     * The list reference is stored as given, so a later addLinkItem appends to the caller's own
     * list.
     */
    public SystemPerfInfo3 link(List<RestLinkRep> link) {
        this.link = link;
        return this;
    }

    /**
     * The first call on a fresh object creates an ArrayList holding just this item. Later calls
     * append to the stored list, and if that list does not support add, the call throws.
     */
    public SystemPerfInfo3 addLinkItem(RestLinkRep linkItem) {
        if (this.link == null) {
            this.link = new ArrayList<RestLinkRep>();
        }
        this.link.add(linkItem);
        return this;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Using getClass() means a subclass instance never equals an instance of this class.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SystemPerfInfo3 systemPerfInfo3 = (SystemPerfInfo3) o;
        // Fields are compared with Objects.equals, so two nulls match. The link list must hold
        // equal elements in the same order, and nested statistics objects use their own equals.
        return Objects.equals(this.collectionEpoch, systemPerfInfo3.collectionEpoch) &&
                Objects.equals(this.throughput, systemPerfInfo3.throughput) &&
                Objects.equals(this.iops, systemPerfInfo3.iops) &&
                Objects.equals(this.protocolLatency, systemPerfInfo3.protocolLatency) &&
                Objects.equals(this.streams, systemPerfInfo3.streams) &&
                Objects.equals(this.state, systemPerfInfo3.state) &&
                Objects.equals(this.averageCpuUtilization, systemPerfInfo3.averageCpuUtilization) &&
                Objects.equals(this.link, systemPerfInfo3.link);
    }

    @Override
    public int hashCode() {
        // This hashes the same eight fields that equals compares, which keeps equal objects in the
        // same hash bucket.
        return Objects.hash(collectionEpoch, throughput, iops, protocolLatency, streams, state, averageCpuUtilization, link);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Nested objects and the link list are passed through toIndentedString, so their
        // multi-line output nests under the matching label.
        sb.append("class SystemPerfInfo3 {\n");

        sb.append("    collectionEpoch: ").append(toIndentedString(collectionEpoch)).append("\n");
        sb.append("    throughput: ").append(toIndentedString(throughput)).append("\n");
        sb.append("    iops: ").append(toIndentedString(iops)).append("\n");
        sb.append("    protocolLatency: ").append(toIndentedString(protocolLatency)).append("\n");
        sb.append("    streams: ").append(toIndentedString(streams)).append("\n");
        sb.append("    state: ").append(toIndentedString(state)).append("\n");
        sb.append("    averageCpuUtilization: ").append(toIndentedString(averageCpuUtilization)).append("\n");
        sb.append("    link: ").append(toIndentedString(link)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        // A null field is printed as the literal text "null".
        if (o == null) {
            return "null";
        }
        // Every newline in the nested text gets four spaces after it, so each inner line shifts
        // one level right under its label.
        return o.toString().replace("\n", "\n    ");
    }
}
