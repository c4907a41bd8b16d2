/*
 * Carries a certificate together with descriptive fields: content, password, validity start and
 * end, fingerprint, subject and issuer, all stored as plain strings under snake_case JSON keys.
 * Nothing parses or checks these strings; validity values are kept as text, not as dates. Each
 * field has a fluent method that returns this, a void setter and a getter. equals and hashCode
 * compare all seven fields, and toString prints all seven, certPassword included.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

@ApiModel(description = "Content of the certificate")
public class CertInfo {
    /**
     * The certificate body is kept as an opaque string and is never decoded or parsed here.
     */
    @SerializedName("cert_content")
    private String certContent = null;

    /**
     * Held as an ordinary String field, so it takes part in equals, hashCode and toString like
     * every other field.
     */
    @SerializedName("cert_password")
    private String certPassword = null;

    /**
     * Validity bounds are strings with no format enforced here, so comparing them as times
     * requires parsing elsewhere.
     */
    @SerializedName("cert_valid_from")
    private String certValidFrom = null;

    @SerializedName("cert_valid_until")
    private String certValidUntil = null;

    /**
     * Stored as given; this class does not derive it from certContent.
     */
    @SerializedName("cert_fingerprint")
    private String certFingerprint = null;

    @SerializedName("cert_subject")
    private String certSubject = null;

    @SerializedName("cert_issuer")
    private String certIssuer = null;

    /**
     * Returns this, so new CertInfo().certContent(c).certPassword(p) fills both fields in one
     * expression.
     */
    public CertInfo certContent(String certContent) {
        this.certContent = certContent;
        return this;
    }

    /**
     * @return certContent
     **/
    @ApiModelProperty(value = "")
    public String getCertContent() {
        return certContent;
    }

    public void setCertContent(String certContent) {
        this.certContent = certContent;
    }

    public CertInfo certPassword(String certPassword) {
        this.certPassword = certPassword;
        return this;
    }

    /**
     * @return certPassword
     **/
    @ApiModelProperty(value = "")
    public String getCertPassword() {
        return certPassword;
    }

    /**
     * Accepts null; a null password prints as the text null in toString.
     */
    public void setCertPassword(String certPassword) {
        this.certPassword = certPassword;
    }

    public CertInfo certValidFrom(String certValidFrom) {
        this.certValidFrom = certValidFrom;
        return this;
    }

    /**
     * @return certValidFrom
     **/
    @ApiModelProperty(value = "")
    public String getCertValidFrom() {
        return certValidFrom;
    }

    public void setCertValidFrom(String certValidFrom) {
        this.certValidFrom = certValidFrom;
    }

    public CertInfo certValidUntil(String certValidUntil) {
        this.certValidUntil = certValidUntil;
        return this;
    }

    /**
     * @return certValidUntil
     **/
    @ApiModelProperty(value = "")
    public String getCertValidUntil() {
        return certValidUntil;
    }

    public void setCertValidUntil(String certValidUntil) {
        this.certValidUntil = certValidUntil;
    }

    public CertInfo certFingerprint(String certFingerprint) {
        this.certFingerprint = certFingerprint;
        return this;
    }

    /**
     * @return certFingerprint
     **/
    @ApiModelProperty(value = "")
    public String getCertFingerprint() {
        return certFingerprint;
    }

    public void setCertFingerprint(String certFingerprint) {
        this.certFingerprint = certFingerprint;
    }

    public CertInfo certSubject(String certSubject) {
        this.certSubject = certSubject;
        return this;
    }

    /**
     * @return certSubject
     **/
    @ApiModelProperty(value = "")
    public String getCertSubject() {
        return certSubject;
    }

    public void setCertSubject(String certSubject) {
        this.certSubject = certSubject;
    }

    public CertInfo certIssuer(String certIssuer) {
        this.certIssuer = certIssuer;
        return this;
    }

    /**
     * @return certIssuer
     **/
    @ApiModelProperty(value = "")
    public String getCertIssuer() {
        return certIssuer;
    }

    public void setCertIssuer(String certIssuer) {
        this.certIssuer = certIssuer;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Exact class match: a subclass of CertInfo never equals a CertInfo.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        CertInfo certInfo = (CertInfo) o;
        // All seven strings must match, so two objects with the same content but different
        // fingerprints are not equal; null matches only null.
        return Objects.equals(this.certContent, certInfo.certContent) &&
                Objects.equals(this.certPassword, certInfo.certPassword) &&
                Objects.equals(this.certValidFrom, certInfo.certValidFrom) &&
                Objects.equals(this.certValidUntil, certInfo.certValidUntil) &&
                Objects.equals(this.certFingerprint, certInfo.certFingerprint) &&
                Objects.equals(this.certSubject, certInfo.certSubject) &&
                Objects.equals(this.certIssuer, certInfo.certIssuer);
    }

    @Override
    public int hashCode() {
        // Hashes all seven fields, so changing any one of them after the object is placed in a
        // HashSet or used as a HashMap key leaves it in the wrong bucket.
        return Objects.hash(certContent, certPassword, certValidFrom, certValidUntil, certFingerprint, certSubject, certIssuer);
    }


    @Override
    public String toString() {
        // Writes one indented line per field; certContent text that spans several lines is
        // indented further by toIndentedString.
        StringBuilder sb = new StringBuilder();
        sb.append("class CertInfo {\n");
        
        sb.append("    certContent: ").append(toIndentedString(certContent)).append("\n");
        // Prints the stored password text exactly as held, like every other field.
        sb.append("    certPassword: ").append(toIndentedString(certPassword)).append("\n");
        sb.append("    certValidFrom: ").append(toIndentedString(certValidFrom)).append("\n");
        sb.append("    certValidUntil: ").append(toIndentedString(certValidUntil)).append("\n");
        sb.append("    certFingerprint: ").append(toIndentedString(certFingerprint)).append("\n");
        sb.append("    certSubject: ").append(toIndentedString(certSubject)).append("\n");
        sb.append("    certIssuer: ").append(toIndentedString(certIssuer)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        // Null fields print as the text null rather than throwing.
        if (o == null) {
            return "null";
        }
        // A multi-line string, such as certificate content, gets four spaces after each line
        // break, so "A\nB" prints as "A\n    B" under its field name.
        return o.toString().replace("\n", "\n    ");
    }

}
