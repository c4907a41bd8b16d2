/*
 * Collects three lists that Jackson maps from JSON: successful and unsuccessful hold NameAndGuid
 * items, and tasks holds TaskDetails items. All three start null; the chaining setters store the
 * caller's list reference, and each add...Item method creates an ArrayList on first use before
 * appending. equals, hashCode and toString cover the three lists.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class TaskBatchResponse {

  /**
   * Null until assigned, so a null list and an empty list compare unequal in equals.
   */
  @JsonProperty("successful")

  private List<NameAndGuid> successful = null;

  @JsonProperty("unsuccessful")

  private List<NameAndGuid> unsuccessful = null;

  @JsonProperty("tasks")

  private List<TaskDetails> tasks = null;

  public TaskBatchResponse successful(List<NameAndGuid> successful) {
    this.successful = successful;
    return this;
  }

  /**
   * From null, two calls leave a two-element ArrayList in call order. Appending to a
   * caller-supplied unmodifiable list throws UnsupportedOperationException.
   */
  public TaskBatchResponse addSuccessfulItem(NameAndGuid successfulItem) {
    if (this.successful == null) {
      this.successful = new ArrayList<NameAndGuid>();
    }
    this.successful.add(successfulItem);
    return this;
  }

   /**
   * Get successful
   * @return successful
  **/
  @Schema(description = "")
  public List<NameAndGuid> getSuccessful() {
    return successful;
  }

  public void setSuccessful(List<NameAndGuid> successful) {
    this.successful = successful;
  }

  public TaskBatchResponse unsuccessful(List<NameAndGuid> unsuccessful) {
    this.unsuccessful = unsuccessful;
    return this;
  }

  public TaskBatchResponse addUnsuccessfulItem(NameAndGuid unsuccessfulItem) {
    if (this.unsuccessful == null) {
      this.unsuccessful = new ArrayList<NameAndGuid>();
    }
    this.unsuccessful.add(unsuccessfulItem);
    return this;
  }

   /**
   * Get unsuccessful
   * @return unsuccessful
  **/
  @Schema(description = "")
  public List<NameAndGuid> getUnsuccessful() {
    return unsuccessful;
  }

  public void setUnsuccessful(List<NameAndGuid> unsuccessful) {
    this.unsuccessful = unsuccessful;
  }

  public TaskBatchResponse tasks(List<TaskDetails> tasks) {
    this.tasks = tasks;
    return this;
  }

  public TaskBatchResponse addTasksItem(TaskDetails tasksItem) {
    if (this.tasks == null) {
      this.tasks = new ArrayList<TaskDetails>();
    }
    this.tasks.add(tasksItem);
    return this;
  }

   /**
   * Get tasks
   * @return tasks
  **/
  @Schema(description = "")
  public List<TaskDetails> getTasks() {
    return tasks;
  }

  public void setTasks(List<TaskDetails> tasks) {
    this.tasks = tasks;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Requires the exact same runtime class, so a subclass instance is never equal.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TaskBatchResponse taskBatchResponse = (TaskBatchResponse) o;
    // Lists compare element by element in order, so the same items in a different order are
    // unequal.
    return Objects.equals(this.successful, taskBatchResponse.successful) &&
        Objects.equals(this.unsuccessful, taskBatchResponse.unsuccessful) &&
        Objects.equals(this.tasks, taskBatchResponse.tasks);
  }

  @Override
  public int hashCode() {
    // Hashes the same three lists that equals compares; changing a list through its getter changes
    // the hash.
    return Objects.hash(successful, unsuccessful, tasks);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class TaskBatchResponse {\n");
    
    sb.append("    successful: ").append(toIndentedString(successful)).append("\n");
    sb.append("    unsuccessful: ").append(toIndentedString(unsuccessful)).append("\n");
    sb.append("    tasks: ").append(toIndentedString(tasks)).append("\n");
    sb.append("}");
    return sb.toString();
  }

 
  /**
   * Null becomes "null"; otherwise each line break gets four spaces so nested output is indented
   * under its label.
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
