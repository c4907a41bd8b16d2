/*
 * HTTP verbs for requests; value() gives the lowercase name, for example get.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.http.core;

enum HttpMethod {
  GET,
  POST,
  PUT,
  DELETE;

  public String value() {
    return name().toLowerCase();
  }
}
