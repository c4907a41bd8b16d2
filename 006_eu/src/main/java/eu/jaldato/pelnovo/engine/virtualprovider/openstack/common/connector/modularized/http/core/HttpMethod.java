/*
 * Lists the four HTTP verbs the compute calls use; value() gives the lowercase name, such as
 * "get".
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.core;

enum HttpMethod {
    GET, POST, PUT, DELETE;

    public String value() {
        return name().toLowerCase();
    }
}
