package eu.jaldato.cloudserver.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * An error code of a task, how often it happened and its text.
 */
public class TaskStateErrorCodeDTO {

  @JsonProperty("code")
  private Integer code = null;

  @JsonProperty("count")
  private Long count = null;

  @JsonProperty("message")
  private String message = null;

  public Integer getCode() {
    return code;
  }

  public void setCode(Integer code) {
    this.code = code;
  }

  public Long getCount() {
    return count;
  }

  public void setCount(Long count) {
    this.count = count;
  }

  public String getMessage() {
    return message;
  }

  public void setMessage(String message) {
    this.message = message;
  }
}
