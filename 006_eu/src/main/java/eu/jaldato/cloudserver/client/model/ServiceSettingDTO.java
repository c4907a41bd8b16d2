/*
 * Groups a settings GUID with a list of CloudCredentialDTO items, a list of CloudEntityImportDTO
 * items and a ServiceConfigFilterUser, each mapped by Jackson to a JSON key of the same name. Both
 * lists start as null and come into being either when a whole list is handed in or lazily on the
 * first add call, which then appends to whatever list the object already holds. Getters return the
 * held list reference itself. Equality, hashing and printing use all four fields.
 */
package eu.jaldato.cloudserver.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ServiceSettingDTO {
  @JsonProperty("guid")
  private String guid = null;

  /**
   * Stays null until set or added to, so readers must handle null as well as an empty list.
   */
  @JsonProperty("credentialsList")
  private List<CloudCredentialDTO> credentialsList = null;

  @JsonProperty("entityImportList")
  private List<CloudEntityImportDTO> entityImportList = null;

  @JsonProperty("configFilterUser")
  private ServiceConfigFilterUser configFilterUser = null;

  public ServiceSettingDTO guid(String guid) {
    this.guid = guid;
    return this;
  }

  /**
   * Get guid
   * @return guid
  **/
  @Schema(description = "")
  
    public String getGuid() {
    return guid;
  }

  public void setGuid(String guid) {
    this.guid = guid;
  }

  /**
   * Keeps the caller's list reference, so later changes by the caller show here and later
   * addCredentialsListItem calls append into that same list, which therefore must support add.
   */
  public ServiceSettingDTO credentialsList(List<CloudCredentialDTO> credentialsList) {
    this.credentialsList = credentialsList;
    return this;
  }

  public ServiceSettingDTO addCredentialsListItem(CloudCredentialDTO credentialsListItem) {
    // Creates the list on the first add; two calls on a fresh object yield an ArrayList of two
    // items, and a null item is appended as given.
    if (this.credentialsList == null) {
      this.credentialsList = new ArrayList<>();
    }
    this.credentialsList.add(credentialsListItem);
    return this;
  }

  /**
   * Get credentialsList
   * @return credentialsList
  **/
  @Schema(description = "")
  
    public List<CloudCredentialDTO> getCredentialsList() {
    return credentialsList;
  }

  public void setCredentialsList(List<CloudCredentialDTO> credentialsList) {
    this.credentialsList = credentialsList;
  }

  public ServiceSettingDTO entityImportList(List<CloudEntityImportDTO> entityImportList) {
    this.entityImportList = entityImportList;
    return this;
  }

  public ServiceSettingDTO addEntityImportListItem(CloudEntityImportDTO entityImportListItem) {
    // Same lazy creation as for credentials: the first add builds an ArrayList, later adds append
    // to it.
    if (this.entityImportList == null) {
      this.entityImportList = new ArrayList<>();
    }
    this.entityImportList.add(entityImportListItem);
    return this;
  }

  /**
   * Get entityImportList
   * @return entityImportList
  **/
  @Schema(description = "")
  
    public List<CloudEntityImportDTO> getEntityImportList() {
    return entityImportList;
  }

  public void setEntityImportList(List<CloudEntityImportDTO> entityImportList) {
    this.entityImportList = entityImportList;
  }

  public ServiceSettingDTO configFilterUser(ServiceConfigFilterUser configFilterUser) {
    this.configFilterUser = configFilterUser;
    return this;
  }

  /**
   * Get configFilterUser
   * @return configFilterUser
  **/
  @Schema(description = "")
  
    public ServiceConfigFilterUser getConfigFilterUser() {
    return configFilterUser;
  }

  public void setConfigFilterUser(ServiceConfigFilterUser configFilterUser) {
    this.configFilterUser = configFilterUser;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ServiceSettingDTO serviceSettingDTO = (ServiceSettingDTO) o;
    // Lists compare by List.equals, element by element in order, so a null list and an empty list
    // are not equal.
    return Objects.equals(this.guid, serviceSettingDTO.guid) &&
        Objects.equals(this.credentialsList, serviceSettingDTO.credentialsList) &&
        Objects.equals(this.entityImportList, serviceSettingDTO.entityImportList) &&
        Objects.equals(this.configFilterUser, serviceSettingDTO.configFilterUser);
  }

  @Override
  public int hashCode() {
    // Hashes the same four fields equals compares; for lists this follows their content, so
    // changing a list after the object is placed in a hash set changes its hash.
    return Objects.hash(guid, credentialsList, entityImportList, configFilterUser);
  }

  @Override
  public String toString() {

    StringBuilder sb = new StringBuilder();
    sb.append("class ServiceSettingDTO {\n");
    
    sb.append("    guid: ").append(toIndentedString(guid)).append("\n");
    // A list prints through its own toString as bracketed elements, and any line breaks in the
    // elements' output are indented to stay under this field.
    sb.append("    credentialsList: ").append(toIndentedString(credentialsList)).append("\n");
    sb.append("    entityImportList: ").append(toIndentedString(entityImportList)).append("\n");
    sb.append("    configFilterUser: ").append(toIndentedString(configFilterUser)).append("\n");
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
