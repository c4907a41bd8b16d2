/*
 * Carries three free-text SNMP system strings (contact, location and notes) as a Gson-mapped model
 * under the JSON keys system_contact, system_location and system_notes. Each property can be set
 * through a chaining method that returns this or through a setter, and read through a getter.
 * equals, hashCode and toString are all built from the same three fields.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * Holds no nested objects or lists, so toIndentedString here only ever receives strings or null.
 */
public class SnmpGeneralInfo {
    @SerializedName("system_contact")
    private String systemContact = null;

    @SerializedName("system_location")
    private String systemLocation = null;

    @SerializedName("system_notes")
    private String systemNotes = null;

    /**
     * Returns this so calls can chain, for example new
     * SnmpGeneralInfo().systemContact(a).systemLocation(b), which leaves systemNotes null.
     */
    public SnmpGeneralInfo systemContact(String systemContact) {
        this.systemContact = systemContact;
        return this;
    }

     /**
     * Get systemContact
     * @return systemContact
    **/
    @ApiModelProperty(value = "")
    public String getSystemContact() {
        return systemContact;
    }

    public void setSystemContact(String systemContact) {
        this.systemContact = systemContact;
    }

    public SnmpGeneralInfo systemLocation(String systemLocation) {
        this.systemLocation = systemLocation;
        return this;
    }

     /**
     * Get systemLocation
     * @return systemLocation
    **/
    @ApiModelProperty(value = "")
    public String getSystemLocation() {
        return systemLocation;
    }

    public void setSystemLocation(String systemLocation) {
        this.systemLocation = systemLocation;
    }

    public SnmpGeneralInfo systemNotes(String systemNotes) {
        this.systemNotes = systemNotes;
        return this;
    }

     /**
     * Get systemNotes
     * @return systemNotes
    **/
    @ApiModelProperty(value = "")
    public String getSystemNotes() {
        return systemNotes;
    }

    public void setSystemNotes(String systemNotes) {
        this.systemNotes = systemNotes;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // The exact class match means an SnmpGeneralInfo never equals an SnmpGeneralInfo20, even
        // when the three shared fields hold the same values.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SnmpGeneralInfo snmpGeneralInfo = (SnmpGeneralInfo) o;
        return Objects.equals(this.systemContact, snmpGeneralInfo.systemContact) &&
            Objects.equals(this.systemLocation, snmpGeneralInfo.systemLocation) &&
            Objects.equals(this.systemNotes, snmpGeneralInfo.systemNotes);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, in the same order, so equal instances
        // give equal hashes.
        return Objects.hash(systemContact, systemLocation, systemNotes);
    }


    @Override
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class SnmpGeneralInfo {\n");

        sb.append("    systemContact: ").append(toIndentedString(systemContact)).append("\n");
        sb.append("    systemLocation: ").append(toIndentedString(systemLocation)).append("\n");
        sb.append("    systemNotes: ").append(toIndentedString(systemNotes)).append("\n");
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
        // A string field holding line breaks prints with each later line indented four spaces, for
        // example "a\nb" shows as "a\n    b"; a null field prints as the word null.
        return o.toString().replace("\n", "\n    ");
    }

}
