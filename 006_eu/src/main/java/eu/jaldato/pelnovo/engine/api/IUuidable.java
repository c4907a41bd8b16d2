/*
 * Lets a type expose its UUID string through one common accessor.
 */
package eu.jaldato.pelnovo.engine.api;

public interface IUuidable {
    
    public String getUuid();
}
