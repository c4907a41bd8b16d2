/*
 * Empty marker type; it declares no methods for implementations to provide.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.api.source.connection;

public interface DataSourceConnectionContext {
}
