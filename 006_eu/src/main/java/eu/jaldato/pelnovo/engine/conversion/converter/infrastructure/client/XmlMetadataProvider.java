/*
 * Writes conversion XML from a record and returns the written file's path as text.
 */
package eu.jaldato.pelnovo.engine.conversion.converter.infrastructure.client;

import eu.jaldato.pelnovo.engine.conversion.converter.infrastructure.model.XmlCreateRecord;

public interface XmlMetadataProvider {

    String create(XmlCreateRecord createRecord);

}
