/*
 * Exposes a uuid; Lombok getters in implementing classes provide it.
 */
package eu.jaldato.pelnovo.core.domain;

public interface IUuidable {
    public String getUuid();
}
