package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * DetailedInventoryNetwork
 */
public class DetailedInventoryNetwork {
  @JsonProperty("name")
  private String name = null;

  @JsonProperty("externalId")
  private String externalId = null;

  @JsonProperty("hypervisorManager")
  private InventoryHypervisorManager hypervisorManager = null;

  @JsonProperty("present")
  private Boolean present = null;

  @JsonProperty("projects")
  private List<InventoryProject> projects = null;

  public DetailedInventoryNetwork name(String name) {
    this.name = name;
    return this;
  }

   /**
   * Get name
   * @return name
  **/
  @Schema(description = "")
  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public DetailedInventoryNetwork externalId(String externalId) {
    this.externalId = externalId;
    return this;
  }

   /**
   * Get externalId
   * @return externalId
  **/
  @Schema(description = "")
  public String getExternalId() {
    return externalId;
  }

  public void setExternalId(String externalId) {
    this.externalId = externalId;
  }

  public DetailedInventoryNetwork hypervisorManager(InventoryHypervisorManager hypervisorManager) {
    this.hypervisorManager = hypervisorManager;
    return this;
  }

   /**
   * Get hypervisorManager
   * @return hypervisorManager
  **/
  @Schema(description = "")
  public InventoryHypervisorManager getHypervisorManager() {
    return hypervisorManager;
  }

  public void setHypervisorManager(InventoryHypervisorManager hypervisorManager) {
    this.hypervisorManager = hypervisorManager;
  }

  public DetailedInventoryNetwork present(Boolean present) {
    this.present = present;
    return this;
  }

   /**
   * Get present
   * @return present
  **/
  @Schema(description = "")
  public Boolean isPresent() {
    return present;
  }

  public void setPresent(Boolean present) {
    this.present = present;
  }

  public DetailedInventoryNetwork projects(List<InventoryProject> projects) {
    this.projects = projects;
    return this;
  }

  public DetailedInventoryNetwork addProjectsItem(InventoryProject projectsItem) {
    if (this.projects == null) {
      this.projects = new ArrayList<InventoryProject>();
    }
    this.projects.add(projectsItem);
    return this;
  }

   /**
   * Get projects
   * @return projects
  **/
  @Schema(description = "")
  public List<InventoryProject> getProjects() {
    return projects;
  }

  public void setProjects(List<InventoryProject> projects) {
    this.projects = projects;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DetailedInventoryNetwork detailedInventoryNetwork = (DetailedInventoryNetwork) o;
    return Objects.equals(this.name, detailedInventoryNetwork.name) &&
        Objects.equals(this.externalId, detailedInventoryNetwork.externalId) &&
        Objects.equals(this.hypervisorManager, detailedInventoryNetwork.hypervisorManager) &&
        Objects.equals(this.present, detailedInventoryNetwork.present) &&
        Objects.equals(this.projects, detailedInventoryNetwork.projects);
  }

  @Override
  public int hashCode() {
    return Objects.hash(name, externalId, hypervisorManager, present, projects);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class DetailedInventoryNetwork {\n");
    
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    externalId: ").append(toIndentedString(externalId)).append("\n");
    sb.append("    hypervisorManager: ").append(toIndentedString(hypervisorManager)).append("\n");
    sb.append("    present: ").append(toIndentedString(present)).append("\n");
    sb.append("    projects: ").append(toIndentedString(projects)).append("\n");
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
