/*
 * Holds version path strings: v3 for the identity calls and v2.1 for the compute calls here.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.http.core;

enum EndpointVersion {
  V3("v3"),
  V2_1("v2.1");

  private final String version;

  public String getVersion() {
    return version;
  }

  EndpointVersion(String version) {
    this.version = version;
  }
}
