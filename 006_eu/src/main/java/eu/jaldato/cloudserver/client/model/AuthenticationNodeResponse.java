package eu.jaldato.cloudserver.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Answer to the node's login: the bearer token and its lifetime in minutes.
 */
public class AuthenticationNodeResponse {

  @JsonProperty("token")
  private String token = null;

  @JsonProperty("expiresAt")
  private Integer expiresAt = null;

  public String getToken() {
    return token;
  }

  public void setToken(String token) {
    this.token = token;
  }

  public Integer getExpiresAt() {
    return expiresAt;
  }

  public void setExpiresAt(Integer expiresAt) {
    this.expiresAt = expiresAt;
  }
}
