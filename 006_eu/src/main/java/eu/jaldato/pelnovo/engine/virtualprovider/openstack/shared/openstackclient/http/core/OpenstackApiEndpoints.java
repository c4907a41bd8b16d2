/*
 * Names the URL path segments used to build OpenStack API paths.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.http.core;

enum OpenstackApiEndpoints {
  VOLUMES("volumes"),
  AUTH("auth"),
  ACTION("action"),
  DETAIL("detail"),
  GROUPS("groups"),
  GROUP_TYPES("group_types"),
  GROUP_SNAPSHOTS("group_snapshots"),
  TOKENS("tokens"),
  SERVERS("servers"),
  OS_KEYPAIRS("os-keypairs"),
  PROJECTS("projects"),
  /**
   * A single value that spans two path levels.
   */
  DOMAIN_PROJECTS("auth/projects"),
  MESSAGES("messages"),
  USERS("users");

  private final String endpoint;

  /**
   * Returns the raw segment, so string concatenation yields the path text, for example servers.
   */
  @Override
  public String toString() {
    return endpoint;
  }

  OpenstackApiEndpoints(String endpoint) {
    this.endpoint = endpoint;
  }

  public String getEndpoint() {
    return endpoint;
  }
}
