/*
 * Contract for producing a Verge API path, optionally replacing its field list first.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.verge.urlcreator.usecase;

public interface VergeUrlCreator {
    String createUrl();
    String createUrlWithFields(String... fields);

}
