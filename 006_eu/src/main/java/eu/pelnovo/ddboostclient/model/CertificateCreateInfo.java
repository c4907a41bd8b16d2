/*
 * Holds the request body for creating a certificate: the certificate contents and the signing
 * request contents, which Gson maps to the JSON keys "cert_contents" and "csr_contents". The
 * chaining methods and the setters write the same two fields. equals, hashCode and toString each
 * read both fields, so a new field must be added to all three to keep equal objects hashing alike.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * Certification creation parameters
 */
@ApiModel(description = "Certification creation parameters")
public class CertificateCreateInfo {
    /**
     * Starts as null. Nothing in this class requires this field or csrContents to be set before
     * the object is sent.
     */
    @SerializedName("cert_contents")
    private CertContents certContents = null;

    @SerializedName("csr_contents")
    private CsrContents csrContents = null;


    /**
     * Stores the value and returns this so calls can chain, as in new
     * CertificateCreateInfo().certContents(c).csrContents(r).
     */
    public CertificateCreateInfo certContents(CertContents certContents) {
        this.certContents = certContents;
        return this;
    }

    /**
     * Get certContents
     *
     * @return certContents
     **/
    @ApiModelProperty("")
    public CertContents getCertContents() {
        return certContents;
    }

    public void setCertContents(CertContents certContents) {
        this.certContents = certContents;
    }

    public CertificateCreateInfo csrContents(CsrContents csrContents) {
        this.csrContents = csrContents;
        return this;
    }

    /**
     * Get csrContents
     *
     * @return csrContents
     **/
    @ApiModelProperty("")
    public CsrContents getCsrContents() {
        return csrContents;
    }

    public void setCsrContents(CsrContents csrContents) {
        this.csrContents = csrContents;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Uses getClass rather than instanceof, so an object of a subclass never equals an object
        // of this class.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        CertificateCreateInfo certificateCreateInfo = (CertificateCreateInfo) o;
        return Objects.equals(certContents, certificateCreateInfo.certContents) && Objects.equals(csrContents, certificateCreateInfo.csrContents);
    }

    @Override
    public int hashCode() {
        return Objects.hash(certContents, csrContents);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class CertificateCreateInfo {\n");

        sb.append("    certContents: ").append(toIndentedString(certContents)).append("\n");
        sb.append("    csrContents: ").append(toIndentedString(csrContents)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // Example: a nested value that prints "class X {\n    a: 1\n}" comes back as "class X {\n
        // a: 1\n    }", so it lines up under its field label.
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

}
