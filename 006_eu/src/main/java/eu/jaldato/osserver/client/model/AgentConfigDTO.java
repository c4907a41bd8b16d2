package eu.jaldato.osserver.client.model;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

/**
 * Configuration of an OS agent handed over at its login; the node passes it on as it came, whatever
 * properties it holds.
 */
public class AgentConfigDTO {

  private final Map<String, Object> properties = new LinkedHashMap<>();

  @JsonAnyGetter
  public Map<String, Object> getProperties() {
    return properties;
  }

  @JsonAnySetter
  public void setProperty(String name, Object value) {
    properties.put(name, value);
  }

  @Override
  public boolean equals(java.lang.Object o) {
    return this == o || (o != null && getClass() == o.getClass() && Objects.equals(properties, ((AgentConfigDTO) o).properties));
  }

  @Override
  public int hashCode() {
    return Objects.hash(properties);
  }

  @Override
  public String toString() {
    return "class AgentConfigDTO " + properties;
  }
}
