package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * FixedFakeInvSyncNetworkApiContentDto
 */
public class FixedFakeInvSyncNetworkApiContentDto extends FakeInvSyncContentDto {
  @JsonProperty("name")
  private String name = null;

  @JsonProperty("uuid")
  private String uuid = null;

  @JsonProperty("present")
  private Boolean present = null;

  @JsonProperty("projects")
  private List<String> projects = null;

  @JsonProperty("hypervisor")
  private String hypervisor = null;

  public FixedFakeInvSyncNetworkApiContentDto name(String name) {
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

  public FixedFakeInvSyncNetworkApiContentDto uuid(String uuid) {
    this.uuid = uuid;
    return this;
  }

   /**
   * Get uuid
   * @return uuid
  **/
  @Schema(description = "")
  public String getUuid() {
    return uuid;
  }

  public void setUuid(String uuid) {
    this.uuid = uuid;
  }

  public FixedFakeInvSyncNetworkApiContentDto present(Boolean present) {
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

  public FixedFakeInvSyncNetworkApiContentDto projects(List<String> projects) {
    this.projects = projects;
    return this;
  }

  public FixedFakeInvSyncNetworkApiContentDto addProjectsItem(String projectsItem) {
    if (this.projects == null) {
      this.projects = new ArrayList<String>();
    }
    this.projects.add(projectsItem);
    return this;
  }

   /**
   * Get projects
   * @return projects
  **/
  @Schema(description = "")
  public List<String> getProjects() {
    return projects;
  }

  public void setProjects(List<String> projects) {
    this.projects = projects;
  }

  public FixedFakeInvSyncNetworkApiContentDto hypervisor(String hypervisor) {
    this.hypervisor = hypervisor;
    return this;
  }

   /**
   * Get hypervisor
   * @return hypervisor
  **/
  @Schema(description = "")
  public String getHypervisor() {
    return hypervisor;
  }

  public void setHypervisor(String hypervisor) {
    this.hypervisor = hypervisor;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    FixedFakeInvSyncNetworkApiContentDto fixedFakeInvSyncNetworkApiContentDto = (FixedFakeInvSyncNetworkApiContentDto) o;
    return Objects.equals(this.name, fixedFakeInvSyncNetworkApiContentDto.name) &&
        Objects.equals(this.uuid, fixedFakeInvSyncNetworkApiContentDto.uuid) &&
        Objects.equals(this.present, fixedFakeInvSyncNetworkApiContentDto.present) &&
        Objects.equals(this.projects, fixedFakeInvSyncNetworkApiContentDto.projects) &&
        Objects.equals(this.hypervisor, fixedFakeInvSyncNetworkApiContentDto.hypervisor) &&
        super.equals(o);
  }

  @Override
  public int hashCode() {
    return Objects.hash(name, uuid, present, projects, hypervisor, super.hashCode());
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class FixedFakeInvSyncNetworkApiContentDto {\n");
    
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    uuid: ").append(toIndentedString(uuid)).append("\n");
    sb.append("    present: ").append(toIndentedString(present)).append("\n");
    sb.append("    projects: ").append(toIndentedString(projects)).append("\n");
    sb.append("    hypervisor: ").append(toIndentedString(hypervisor)).append("\n");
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
