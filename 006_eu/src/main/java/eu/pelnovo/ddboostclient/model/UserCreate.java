package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * UserCreate (the members that the node reads or sets).
 */
@ApiModel(description = "UserCreate")
public class UserCreate {
  
  @SerializedName("name")
  private String name = null;

  @SerializedName("password")
  private String password = null;

  @SerializedName("role")
  private UserRole role = null;

  @SerializedName("force_password_change")
  private Boolean forcePasswordChange = null;

  @SerializedName("max_days_between_change")
  private Long maxDaysBetweenChange = null;

  public UserCreate name(String name) {
    this.name = name;
    return this;
  }

   /**
   * Get name
   * @return name
  **/
  @ApiModelProperty(value = "")
  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public UserCreate password(String password) {
    this.password = password;
    return this;
  }

   /**
   * Get password
   * @return password
  **/
  @ApiModelProperty(value = "")
  public String getPassword() {
    return password;
  }

  public void setPassword(String password) {
    this.password = password;
  }

  public UserCreate role(UserRole role) {
    this.role = role;
    return this;
  }

   /**
   * Get role
   * @return role
  **/
  @ApiModelProperty(value = "")
  public UserRole getRole() {
    return role;
  }

  public void setRole(UserRole role) {
    this.role = role;
  }

  public UserCreate forcePasswordChange(Boolean forcePasswordChange) {
    this.forcePasswordChange = forcePasswordChange;
    return this;
  }

   /**
   * Get forcePasswordChange
   * @return forcePasswordChange
  **/
  @ApiModelProperty(value = "")
  public Boolean getForcePasswordChange() {
    return forcePasswordChange;
  }

  public void setForcePasswordChange(Boolean forcePasswordChange) {
    this.forcePasswordChange = forcePasswordChange;
  }

  public UserCreate maxDaysBetweenChange(Long maxDaysBetweenChange) {
    this.maxDaysBetweenChange = maxDaysBetweenChange;
    return this;
  }

   /**
   * Get maxDaysBetweenChange
   * @return maxDaysBetweenChange
  **/
  @ApiModelProperty(value = "")
  public Long getMaxDaysBetweenChange() {
    return maxDaysBetweenChange;
  }

  public void setMaxDaysBetweenChange(Long maxDaysBetweenChange) {
    this.maxDaysBetweenChange = maxDaysBetweenChange;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    UserCreate userCreate = (UserCreate) o;
    return Objects.equals(this.name, userCreate.name) &&
        Objects.equals(this.password, userCreate.password) &&
        Objects.equals(this.role, userCreate.role) &&
        Objects.equals(this.forcePasswordChange, userCreate.forcePasswordChange) &&
        Objects.equals(this.maxDaysBetweenChange, userCreate.maxDaysBetweenChange);
  }

  @Override
  public int hashCode() {
    return Objects.hash(name, password, role, forcePasswordChange, maxDaysBetweenChange);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class UserCreate {\n");
    
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    password: ").append(toIndentedString(password)).append("\n");
    sb.append("    role: ").append(toIndentedString(role)).append("\n");
    sb.append("    forcePasswordChange: ").append(toIndentedString(forcePasswordChange)).append("\n");
    sb.append("    maxDaysBetweenChange: ").append(toIndentedString(maxDaysBetweenChange)).append("\n");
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
