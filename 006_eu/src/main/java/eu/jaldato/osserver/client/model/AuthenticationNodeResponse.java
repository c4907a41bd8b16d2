package eu.jaldato.osserver.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;

/**
 * The node's token and its lifetime in minutes.
 */
public class AuthenticationNodeResponse {

  @JsonProperty("token")
  private String token = null;

  @JsonProperty("expiresAt")
  private Integer expiresAt = null;

  public AuthenticationNodeResponse token(String token) {
    this.token = token;
    return this;
  }

  public String getToken() {
    return token;
  }

  public void setToken(String token) {
    this.token = token;
  }

  public AuthenticationNodeResponse expiresAt(Integer expiresAt) {
    this.expiresAt = expiresAt;
    return this;
  }

  public Integer getExpiresAt() {
    return expiresAt;
  }

  public void setExpiresAt(Integer expiresAt) {
    this.expiresAt = expiresAt;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AuthenticationNodeResponse other = (AuthenticationNodeResponse) o;
    return Objects.equals(this.token, other.token) &&
        Objects.equals(this.expiresAt, other.expiresAt);
  }

  @Override
  public int hashCode() {
    return Objects.hash(token, expiresAt);
  }

  @Override
  public String toString() {
    return "class AuthenticationNodeResponse {"
        + " token: " + token
        + " expiresAt: " + expiresAt
        + " }";
  }
}
