/*
 * Wraps only the task_uuid list.
 */
package eu.jaldato.pelnovo.engine.storage.filesystem.afs.dto;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@JsonInclude(value = JsonInclude.Include.NON_NULL)
public class ExecutionContext {

  /**
   * ACCEPT_SINGLE_VALUE_AS_ARRAY accepts one value or an array: "task_uuid":"a1" reads as the list
   * [a1], just as ["a1"] does.
   */
  @JsonProperty("task_uuid")
  @JsonFormat(with = {JsonFormat.Feature.ACCEPT_SINGLE_VALUE_AS_ARRAY})
  private List<String> taskUuid;

}
