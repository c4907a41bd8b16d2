/*
 * Contract for turning a GetJavaOptsCommand into a JVM option string.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.sidepod.infrastructure;

interface GetJavaOptsClient {

    String getJavaOpts(GetJavaOptsCommand command);
}
