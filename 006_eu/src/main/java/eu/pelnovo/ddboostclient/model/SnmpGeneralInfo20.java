/*
 * Holds SNMP system contact, location and notes strings plus an engineId string as a Gson-mapped
 * model, with engine_id as the extra JSON key next to the three system_ keys. Properties are set
 * through chaining methods that return this or through setters, and read through getters, with no
 * validation. equals, hashCode and toString each use all four fields in the order contact,
 * location, engineId, notes.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * Shares three JSON keys with SnmpGeneralInfo but is a separate class, so instances of the two
 * never compare equal and one cannot be passed where the other is expected.
 */
public class SnmpGeneralInfo20 {
    @SerializedName("system_contact")
    private String systemContact = null;

    @SerializedName("system_location")
    private String systemLocation = null;

    /**
     * Stored as an opaque string; nothing here parses or checks its format.
     */
    @SerializedName("engine_id")
    private String engineId = null;

    @SerializedName("system_notes")
    private String systemNotes = null;

    public SnmpGeneralInfo20 systemContact(String systemContact) {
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

    public SnmpGeneralInfo20 systemLocation(String systemLocation) {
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

    /**
     * Chaining example: new SnmpGeneralInfo20().engineId(e).systemNotes(n) sets two fields and
     * leaves contact and location null.
     */
    public SnmpGeneralInfo20 engineId(String engineId) {
        this.engineId = engineId;
        return this;
    }

     /**
     * Get engineId
     * @return engineId
    **/
    @ApiModelProperty(value = "")
    public String getEngineId() {
        return engineId;
    }

    public void setEngineId(String engineId) {
        this.engineId = engineId;
    }

    public SnmpGeneralInfo20 systemNotes(String systemNotes) {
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
        // getClass equality rather than instanceof keeps the comparison symmetric, and
        // Objects.equals counts two null fields as a match.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SnmpGeneralInfo20 snmpGeneralInfo20 = (SnmpGeneralInfo20) o;
        return Objects.equals(this.systemContact, snmpGeneralInfo20.systemContact) &&
            Objects.equals(this.systemLocation, snmpGeneralInfo20.systemLocation) &&
            Objects.equals(this.engineId, snmpGeneralInfo20.engineId) &&
            Objects.equals(this.systemNotes, snmpGeneralInfo20.systemNotes);
    }

    @Override
    public int hashCode() {
        // Built from the same four fields as equals so that equal instances hash alike; changing a
        // field afterward changes the hash.
        return Objects.hash(systemContact, systemLocation, engineId, systemNotes);
    }


    @Override
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class SnmpGeneralInfo20 {\n");

        sb.append("    systemContact: ").append(toIndentedString(systemContact)).append("\n");
        sb.append("    systemLocation: ").append(toIndentedString(systemLocation)).append("\n");
        sb.append("    engineId: ").append(toIndentedString(engineId)).append("\n");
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
        // Replaces each line break with a break plus four spaces so multi-line values stay
        // indented under their label; null yields the word null.
        return o.toString().replace("\n", "\n    ");
    }

}
