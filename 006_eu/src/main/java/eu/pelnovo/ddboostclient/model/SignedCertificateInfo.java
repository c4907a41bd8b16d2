/*
 * Holds a signed certificate string, its issuing CA string and a list of link entries as a
 * Gson-mapped model, with @SerializedName fixing the JSON keys signedCert, issuerCA and link.
 * Values are filled either through the chaining methods, which return this so calls can be strung
 * together, or through the plain setters. equals, hashCode and toString all read the same three
 * fields, so they stay consistent with each other.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Signed cerificate and its CA info
 */
@ApiModel(description = "Signed cerificate and its CA info")

public class SignedCertificateInfo {
    @SerializedName("signedCert")
    private String signedCert = null;

    @SerializedName("issuerCA")
    private String issuerCA = null;

    /**
     * Stays null until link, setLink or addLinkItem assigns it; a list passed in is kept by
     * reference, not copied, so later changes the caller makes to that list show up here.
     */
    @SerializedName("link")
    private List<RestLinkRep> link = null;

    public SignedCertificateInfo signedCert(String signedCert) {
        this.signedCert = signedCert;
        return this;
    }

     /**
     * Get signedCert
     * @return signedCert
    **/
    @ApiModelProperty(value = "")
    public String getSignedCert() {
        return signedCert;
    }

    public void setSignedCert(String signedCert) {
        this.signedCert = signedCert;
    }

    public SignedCertificateInfo issuerCA(String issuerCA) {
        this.issuerCA = issuerCA;
        return this;
    }

     /**
     * Get issuerCA
     * @return issuerCA
    **/
    @ApiModelProperty(value = "")
    public String getIssuerCA() {
        return issuerCA;
    }

    public void setIssuerCA(String issuerCA) {
        this.issuerCA = issuerCA;
    }

    public SignedCertificateInfo link(List<RestLinkRep> link) {
        this.link = link;
        return this;
    }

    /**
     * Creates an ArrayList on first use so items can be appended without a prior setLink; for
     * example, two calls on a fresh object leave a two-element list in call order, while a list
     * supplied earlier through link or setLink is appended to in place.
     */
    public SignedCertificateInfo addLinkItem(RestLinkRep linkItem) {
        if (this.link == null) {
            this.link = new ArrayList<RestLinkRep>();
        }
        this.link.add(linkItem);
        return this;
    }

     /**
     * Get link
     * @return link
    **/
    @ApiModelProperty(value = "")
    public List<RestLinkRep> getLink() {
        return link;
    }

    public void setLink(List<RestLinkRep> link) {
        this.link = link;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Using getClass rather than instanceof means a subclass instance never equals a
        // SignedCertificateInfo, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SignedCertificateInfo signedCertificateInfo = (SignedCertificateInfo) o;
        return Objects.equals(this.signedCert, signedCertificateInfo.signedCert) &&
            Objects.equals(this.issuerCA, signedCertificateInfo.issuerCA) &&
            Objects.equals(this.link, signedCertificateInfo.link);
    }

    @Override
    public int hashCode() {
        return Objects.hash(signedCert, issuerCA, link);
    }


    @Override
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class SignedCertificateInfo {\n");

        sb.append("    signedCert: ").append(toIndentedString(signedCert)).append("\n");
        sb.append("    issuerCA: ").append(toIndentedString(issuerCA)).append("\n");
        sb.append("    link: ").append(toIndentedString(link)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        if (o == null) {
            return "null";
        }
        // Indenting every line break nests a child's multi-line toString under its label, so a
        // value printing as "A {\n  x\n}" is emitted with each line after the first shifted four
        // more spaces.
        return o.toString().replace("\n", "\n    ");
    }

}
