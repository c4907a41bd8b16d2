package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * TaskFilesListRequest
 */
public class TaskFilesListRequest {
  @JsonProperty("taskFilesRecordRequestList")
  private List<Object> taskFilesRecordRequestList = null;

  public TaskFilesListRequest taskFilesRecordRequestList(List<Object> taskFilesRecordRequestList) {
    this.taskFilesRecordRequestList = taskFilesRecordRequestList;
    return this;
  }

  public TaskFilesListRequest addTaskFilesRecordRequestListItem(Object taskFilesRecordRequestListItem) {
    if (this.taskFilesRecordRequestList == null) {
      this.taskFilesRecordRequestList = new ArrayList<Object>();
    }
    this.taskFilesRecordRequestList.add(taskFilesRecordRequestListItem);
    return this;
  }

   /**
   * Get taskFilesRecordRequestList
   * @return taskFilesRecordRequestList
  **/
  @Schema(description = "")
  public List<Object> getTaskFilesRecordRequestList() {
    return taskFilesRecordRequestList;
  }

  public void setTaskFilesRecordRequestList(List<Object> taskFilesRecordRequestList) {
    this.taskFilesRecordRequestList = taskFilesRecordRequestList;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TaskFilesListRequest taskFilesListRequest = (TaskFilesListRequest) o;
    return Objects.equals(this.taskFilesRecordRequestList, taskFilesListRequest.taskFilesRecordRequestList);
  }

  @Override
  public int hashCode() {
    return Objects.hash(taskFilesRecordRequestList);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class TaskFilesListRequest {\n");
    
    sb.append("    taskFilesRecordRequestList: ").append(toIndentedString(taskFilesRecordRequestList)).append("\n");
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
