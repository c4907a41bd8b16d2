/*
 * Describes one certificate as the client reads it: an id, certificate and application type
 * strings, parsed certificate and signing request details, and a link. Gson fills or writes each
 * field under the snake_case key in its SerializedName annotation. Each field has a chaining
 * method that returns this, plus a getter and a setter, all touching only that field. equals and
 * hashCode compare the same six fields, and toString prints them in declaration order, nesting
 * each value's own output with extra indentation.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * Information parameters
 */
@ApiModel(description = "Information parameters")
public class CertificateInfo {
    /**
     * The ApiModelProperty annotation marks this field as required, but it only documents the
     * model. The field starts null, and the setters here accept null without any check.
     */
    @SerializedName("id")
    private String id = null;

    @SerializedName("cert_type")
    private String certType = null;

    @SerializedName("application_type")
    private String applicationType = null;

    /**
     * This class uses CertInfo under the same "cert_contents" key where the creation request uses
     * CertContents. The CSR field below differs in the same way.
     */
    @SerializedName("cert_contents")
    private CertInfo certContents = null;

    @SerializedName("csr_contents")
    private CsrInfo csrContents = null;

    /**
     * Holds a single RestLinkRep here, unlike the list of links in the CIFS output model.
     */
    @SerializedName("link")
    private RestLinkRep link = null;


    /**
     * Sets id and returns this, so a caller can write new CertificateInfo().id("a").certType("b")
     * in one expression.
     */
    public CertificateInfo id(String id) {
        this.id = id;
        return this;
    }

    /**
     * Url-encoded name
     *
     * @return id
     **/
    @ApiModelProperty(required = true, value = "Url-encoded name")
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public CertificateInfo certType(String certType) {
        this.certType = certType;
        return this;
    }

    /**
     * Get certType
     *
     * @return certType
     **/
    @ApiModelProperty("")
    public String getCertType() {
        return certType;
    }

    public void setCertType(String certType) {
        this.certType = certType;
    }

    public CertificateInfo applicationType(String applicationType) {
        this.applicationType = applicationType;
        return this;
    }

    /**
     * Get applicationType
     *
     * @return applicationType
     **/
    @ApiModelProperty("")
    public String getApplicationType() {
        return applicationType;
    }

    public void setApplicationType(String applicationType) {
        this.applicationType = applicationType;
    }

    public CertificateInfo certContents(CertInfo certContents) {
        this.certContents = certContents;
        return this;
    }

    /**
     * Get certContents
     *
     * @return certContents
     **/
    @ApiModelProperty("")
    public CertInfo getCertContents() {
        return certContents;
    }

    public void setCertContents(CertInfo certContents) {
        this.certContents = certContents;
    }

    public CertificateInfo csrContents(CsrInfo csrContents) {
        this.csrContents = csrContents;
        return this;
    }

    /**
     * Get csrContents
     *
     * @return csrContents
     **/
    @ApiModelProperty("")
    public CsrInfo getCsrContents() {
        return csrContents;
    }

    public void setCsrContents(CsrInfo csrContents) {
        this.csrContents = csrContents;
    }

    public CertificateInfo link(RestLinkRep link) {
        this.link = link;
        return this;
    }

    /**
     * Get link
     *
     * @return link
     **/
    @ApiModelProperty("")
    public RestLinkRep getLink() {
        return link;
    }

    public void setLink(RestLinkRep link) {
        this.link = link;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // A null argument or a different runtime class, including a subclass, gives false before
        // any cast is tried.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        CertificateInfo certificateInfo = (CertificateInfo) o;
        // Objects.equals counts two null fields as equal. Two objects that are both freshly built
        // with no fields set are therefore equal.
        return Objects.equals(id, certificateInfo.id) && Objects.equals(certType, certificateInfo.certType) && Objects.equals(applicationType, certificateInfo.applicationType)
                && Objects.equals(certContents, certificateInfo.certContents) && Objects.equals(csrContents, certificateInfo.csrContents) && Objects.equals(link, certificateInfo.link);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares, so equal objects get equal hash codes, as
        // hash-based collections require.
        return Objects.hash(id, certType, applicationType, certContents, csrContents, link);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class CertificateInfo {\n");

        sb.append("    id: ").append(toIndentedString(id)).append("\n");
        sb.append("    certType: ").append(toIndentedString(certType)).append("\n");
        sb.append("    applicationType: ").append(toIndentedString(applicationType)).append("\n");
        // Nested objects go through toIndentedString, so their multi-line output stays indented
        // under the "certContents:" label.
        sb.append("    certContents: ").append(toIndentedString(certContents)).append("\n");
        sb.append("    csrContents: ").append(toIndentedString(csrContents)).append("\n");
        sb.append("    link: ").append(toIndentedString(link)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // Prints the word null for an unset field. Otherwise every newline in the value's own
        // toString gains four spaces, and the first line is left as it is.
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

}
