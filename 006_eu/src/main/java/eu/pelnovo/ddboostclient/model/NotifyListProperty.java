/*
 * Describes one alert notification list entry: class-severity pairs, tenant unit name and UUID,
 * tenant, and email addresses, under snake_case JSON keys such as "class_severity_pairs" and
 * "tenant_unit_uuid". The API description asks for exactly one of the class-severity pairs and the
 * tenant unit. The setters accept any combination, so keeping to that choice is left to the
 * caller. The list fields start null and are created by the first add...Item call. Fluent methods,
 * setters and adders all write the fields that equals, hashCode and toString read.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Specify one and only one of \&quot;class severity pairs\&quot; and \&quot;tenant_unit\&quot;
 */
@ApiModel(description = "Specify one and only one of \"class severity pairs\" and \"tenant_unit\"")

public class NotifyListProperty {
  @SerializedName("class_severity_pairs")
  private List<ClassSeverityPair> classSeverityPairs = null;

  @SerializedName("tenant_unit")
  private String tenantUnit = null;

  @SerializedName("tenant_unit_uuid")
  private String tenantUnitUuid = null;

  @SerializedName("tenant")
  private String tenant = null;

  @SerializedName("emails")
  private List<String> emails = null;

  /**
   * Stores the given list reference without copying it, so later changes the caller makes to that
   * list show up in this object.
   */
  public NotifyListProperty classSeverityPairs(List<ClassSeverityPair> classSeverityPairs) {
    this.classSeverityPairs = classSeverityPairs;
    return this;
  }

  /**
   * Creates an ArrayList on first use, then appends. If a list was passed in earlier, the item
   * goes into that same list object, so the caller's list changes too.
   */
  public NotifyListProperty addClassSeverityPairsItem(ClassSeverityPair classSeverityPairsItem) {
    if (this.classSeverityPairs == null) {
      this.classSeverityPairs = new ArrayList<ClassSeverityPair>();
    }
    this.classSeverityPairs.add(classSeverityPairsItem);
    return this;
  }

   /**
   * Get classSeverityPairs
   * @return classSeverityPairs
  **/
  @ApiModelProperty(value = "")
  public List<ClassSeverityPair> getClassSeverityPairs() {
    return classSeverityPairs;
  }

  public void setClassSeverityPairs(List<ClassSeverityPair> classSeverityPairs) {
    this.classSeverityPairs = classSeverityPairs;
  }

  public NotifyListProperty tenantUnit(String tenantUnit) {
    this.tenantUnit = tenantUnit;
    return this;
  }

   /**
   * Get tenantUnit
   * @return tenantUnit
  **/
  @ApiModelProperty(value = "")
  public String getTenantUnit() {
    return tenantUnit;
  }

  public void setTenantUnit(String tenantUnit) {
    this.tenantUnit = tenantUnit;
  }

  public NotifyListProperty tenantUnitUuid(String tenantUnitUuid) {
    this.tenantUnitUuid = tenantUnitUuid;
    return this;
  }

   /**
   * Tenant unit uuid
   * @return tenantUnitUuid
  **/
  @ApiModelProperty(value = "")
  public String getTenantUnitUuid() {
    return tenantUnitUuid;
  }

  public void setTenantUnitUuid(String tenantUnitUuid) {
    this.tenantUnitUuid = tenantUnitUuid;
  }

  public NotifyListProperty tenant(String tenant) {
    this.tenant = tenant;
    return this;
  }

   /**
   * Get tenant
   * @return tenant
  **/
  @ApiModelProperty(value = "")
  public String getTenant() {
    return tenant;
  }

  public void setTenant(String tenant) {
    this.tenant = tenant;
  }

  public NotifyListProperty emails(List<String> emails) {
    this.emails = emails;
    return this;
  }

  /**
   * Uses the same lazy creation as the class-severity pairs. Duplicate addresses are kept, since a
   * List allows them.
   */
  public NotifyListProperty addEmailsItem(String emailsItem) {
    if (this.emails == null) {
      this.emails = new ArrayList<String>();
    }
    this.emails.add(emailsItem);
    return this;
  }

   /**
   * Get emails
   * @return emails
  **/
  @ApiModelProperty(value = "")
  public List<String> getEmails() {
    return emails;
  }

  public void setEmails(List<String> emails) {
    this.emails = emails;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    NotifyListProperty notifyListProperty = (NotifyListProperty) o;
    // Lists compare element by element in order, so the same emails in a different order make the
    // objects unequal. A null list and an empty list also differ.
    return Objects.equals(this.classSeverityPairs, notifyListProperty.classSeverityPairs) &&
        Objects.equals(this.tenantUnit, notifyListProperty.tenantUnit) &&
        Objects.equals(this.tenantUnitUuid, notifyListProperty.tenantUnitUuid) &&
        Objects.equals(this.tenant, notifyListProperty.tenant) &&
        Objects.equals(this.emails, notifyListProperty.emails);
  }

  @Override
  public int hashCode() {
    // Hashes the same five fields that equals compares, so equal objects get equal hashes. A null
    // field contributes zero.
    return Objects.hash(classSeverityPairs, tenantUnit, tenantUnitUuid, tenant, emails);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class NotifyListProperty {\n");
    
    sb.append("    classSeverityPairs: ").append(toIndentedString(classSeverityPairs)).append("\n");
    sb.append("    tenantUnit: ").append(toIndentedString(tenantUnit)).append("\n");
    sb.append("    tenantUnitUuid: ").append(toIndentedString(tenantUnitUuid)).append("\n");
    sb.append("    tenant: ").append(toIndentedString(tenant)).append("\n");
    // A List prints through its own toString, such as "[a, b]". Any line breaks inside the
    // elements get the four-space indent.
    sb.append("    emails: ").append(toIndentedString(emails)).append("\n");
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
    return o.toString().replace("\n", "\n    ");
  }
}
