/*
 * Holds nine compression counters for an MTree, each a boxed Long that Gson maps from the
 * snake-case JSON key in its annotation. The class only stores and returns these numbers: it
 * derives no totals or ratios and makes no checks, so any relation between the counters is left to
 * callers. It offers a fluent method, a getter and a setter for each field, and equals, hashCode
 * and toString over all nine fields.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

public class MtreeStatsCompressionDetails {
    @SerializedName("md_crawbytes")
    private Long mdCrawbytes = null;

    @SerializedName("md_cprebytes")
    private Long mdCprebytes = null;

    @SerializedName("md_cpostbytes")
    private Long mdCpostbytes = null;

    @SerializedName("md_cdelbytes")
    private Long mdCdelbytes = null;

    /**
     * The keys vbytes, vpre and vpost have no md_ prefix, so their Java names keep that plain
     * form.
     */
    @SerializedName("vbytes")
    private Long vbytes = null;

    @SerializedName("vpre")
    private Long vpre = null;

    @SerializedName("vpost")
    private Long vpost = null;

    @SerializedName("md_cur_uniq")
    private Long mdCurUniq = null;

    @SerializedName("md_crawbytes_ddingested")
    private Long mdCrawbytesDdingested = null;

    /**
     * Fluent setter that returns this. For example, new
     * MtreeStatsCompressionDetails().mdCrawbytes(100L).vbytes(40L) sets two fields and leaves the
     * other seven null.
     */
    public MtreeStatsCompressionDetails mdCrawbytes(Long mdCrawbytes) {
        this.mdCrawbytes = mdCrawbytes;
        return this;
    }

    /**
     * Get mdCrawbytes
     *
     * @return mdCrawbytes
     **/
    @ApiModelProperty("")
    public Long getMdCrawbytes() {
        // Returns null, not 0, when the JSON left the key out, so unboxing the result into a long
        // without a null check throws a NullPointerException.
        return mdCrawbytes;
    }

    public void setMdCrawbytes(Long mdCrawbytes) {
        this.mdCrawbytes = mdCrawbytes;
    }

    public MtreeStatsCompressionDetails mdCprebytes(Long mdCprebytes) {
        this.mdCprebytes = mdCprebytes;
        return this;
    }

    /**
     * Get mdCprebytes
     *
     * @return mdCprebytes
     **/
    @ApiModelProperty("")
    public Long getMdCprebytes() {
        return mdCprebytes;
    }

    public void setMdCprebytes(Long mdCprebytes) {
        this.mdCprebytes = mdCprebytes;
    }

    public MtreeStatsCompressionDetails mdCpostbytes(Long mdCpostbytes) {
        this.mdCpostbytes = mdCpostbytes;
        return this;
    }

    /**
     * Get mdCpostbytes
     *
     * @return mdCpostbytes
     **/
    @ApiModelProperty("")
    public Long getMdCpostbytes() {
        return mdCpostbytes;
    }

    public void setMdCpostbytes(Long mdCpostbytes) {
        this.mdCpostbytes = mdCpostbytes;
    }

    public MtreeStatsCompressionDetails mdCdelbytes(Long mdCdelbytes) {
        this.mdCdelbytes = mdCdelbytes;
        return this;
    }

    /**
     * Get mdCdelbytes
     *
     * @return mdCdelbytes
     **/
    @ApiModelProperty("")
    public Long getMdCdelbytes() {
        return mdCdelbytes;
    }

    public void setMdCdelbytes(Long mdCdelbytes) {
        this.mdCdelbytes = mdCdelbytes;
    }

    public MtreeStatsCompressionDetails vbytes(Long vbytes) {
        this.vbytes = vbytes;
        return this;
    }

    /**
     * Get vbytes
     *
     * @return vbytes
     **/
    @ApiModelProperty("")
    public Long getVbytes() {
        return vbytes;
    }

    public void setVbytes(Long vbytes) {
        this.vbytes = vbytes;
    }

    public MtreeStatsCompressionDetails vpre(Long vpre) {
        this.vpre = vpre;
        return this;
    }

    /**
     * Get vpre
     *
     * @return vpre
     **/
    @ApiModelProperty("")
    public Long getVpre() {
        return vpre;
    }

    public void setVpre(Long vpre) {
        this.vpre = vpre;
    }

    public MtreeStatsCompressionDetails vpost(Long vpost) {
        this.vpost = vpost;
        return this;
    }

    /**
     * Get vpost
     *
     * @return vpost
     **/
    @ApiModelProperty("")
    public Long getVpost() {
        return vpost;
    }

    public void setVpost(Long vpost) {
        this.vpost = vpost;
    }

    public MtreeStatsCompressionDetails mdCurUniq(Long mdCurUniq) {
        this.mdCurUniq = mdCurUniq;
        return this;
    }

    /**
     * Get mdCurUniq
     *
     * @return mdCurUniq
     **/
    @ApiModelProperty("")
    public Long getMdCurUniq() {
        return mdCurUniq;
    }

    public void setMdCurUniq(Long mdCurUniq) {
        this.mdCurUniq = mdCurUniq;
    }

    public MtreeStatsCompressionDetails mdCrawbytesDdingested(Long mdCrawbytesDdingested) {
        this.mdCrawbytesDdingested = mdCrawbytesDdingested;
        return this;
    }

    /**
     * Get mdCrawbytesDdingested
     *
     * @return mdCrawbytesDdingested
     **/
    @ApiModelProperty("")
    public Long getMdCrawbytesDdingested() {
        return mdCrawbytesDdingested;
    }

    public void setMdCrawbytesDdingested(Long mdCrawbytesDdingested) {
        this.mdCrawbytesDdingested = mdCrawbytesDdingested;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        MtreeStatsCompressionDetails mtreeStatsCompressionDetails = (MtreeStatsCompressionDetails) o;
        // Every counter is compared by its Long value through Objects.equals. A counter that is
        // null on one side and 0 on the other makes the two objects unequal.
        return Objects.equals(this.mdCrawbytes, mtreeStatsCompressionDetails.mdCrawbytes) &&
                Objects.equals(this.mdCprebytes, mtreeStatsCompressionDetails.mdCprebytes) &&
                Objects.equals(this.mdCpostbytes, mtreeStatsCompressionDetails.mdCpostbytes) &&
                Objects.equals(this.mdCdelbytes, mtreeStatsCompressionDetails.mdCdelbytes) &&
                Objects.equals(this.vbytes, mtreeStatsCompressionDetails.vbytes) &&
                Objects.equals(this.vpre, mtreeStatsCompressionDetails.vpre) &&
                Objects.equals(this.vpost, mtreeStatsCompressionDetails.vpost) &&
                Objects.equals(this.mdCurUniq, mtreeStatsCompressionDetails.mdCurUniq) &&
                Objects.equals(this.mdCrawbytesDdingested, mtreeStatsCompressionDetails.mdCrawbytesDdingested);
    }

    @Override
    public int hashCode() {
        // Hashes all nine fields in declaration order, the same set that equals compares, so equal
        // objects share a hash code.
        return Objects.hash(mdCrawbytes, mdCprebytes, mdCpostbytes, mdCdelbytes, vbytes, vpre, vpost, mdCurUniq, mdCrawbytesDdingested);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class MtreeStatsCompressionDetails {\n");

        // Prints each counter on its own line. Long values contain no line breaks, so for these
        // fields toIndentedString only affects the null case.
        sb.append("    mdCrawbytes: ").append(toIndentedString(mdCrawbytes)).append("\n");
        sb.append("    mdCprebytes: ").append(toIndentedString(mdCprebytes)).append("\n");
        sb.append("    mdCpostbytes: ").append(toIndentedString(mdCpostbytes)).append("\n");
        sb.append("    mdCdelbytes: ").append(toIndentedString(mdCdelbytes)).append("\n");
        sb.append("    vbytes: ").append(toIndentedString(vbytes)).append("\n");
        sb.append("    vpre: ").append(toIndentedString(vpre)).append("\n");
        sb.append("    vpost: ").append(toIndentedString(vpost)).append("\n");
        sb.append("    mdCurUniq: ").append(toIndentedString(mdCurUniq)).append("\n");
        sb.append("    mdCrawbytesDdingested: ").append(toIndentedString(mdCrawbytesDdingested)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // Returns the text null for a missing value; otherwise it indents every line after the
        // first by four spaces.
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
