package eu.jaldato.osserver.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;

/**
 * An error code of a task, how often it occurred and its text.
 */
public class TaskStateErrorCodeDTO {

  @JsonProperty("code")
  private Integer code = null;

  @JsonProperty("count")
  private Long count = null;

  @JsonProperty("message")
  private String message = null;

  public TaskStateErrorCodeDTO code(Integer code) {
    this.code = code;
    return this;
  }

  public Integer getCode() {
    return code;
  }

  public void setCode(Integer code) {
    this.code = code;
  }

  public TaskStateErrorCodeDTO count(Long count) {
    this.count = count;
    return this;
  }

  public Long getCount() {
    return count;
  }

  public void setCount(Long count) {
    this.count = count;
  }

  public TaskStateErrorCodeDTO message(String message) {
    this.message = message;
    return this;
  }

  public String getMessage() {
    return message;
  }

  public void setMessage(String message) {
    this.message = message;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TaskStateErrorCodeDTO other = (TaskStateErrorCodeDTO) o;
    return Objects.equals(this.code, other.code) &&
        Objects.equals(this.count, other.count) &&
        Objects.equals(this.message, other.message);
  }

  @Override
  public int hashCode() {
    return Objects.hash(code, count, message);
  }

  @Override
  public String toString() {
    return "class TaskStateErrorCodeDTO {"
        + " code: " + code
        + " count: " + count
        + " message: " + message
        + " }";
  }
}
