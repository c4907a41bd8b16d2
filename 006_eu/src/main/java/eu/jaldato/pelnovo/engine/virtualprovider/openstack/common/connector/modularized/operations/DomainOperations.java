/*
 * Declares DomainRecord lookups: list all, find by name as a list, and fetch a single record by
 * id.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.operations;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.DomainRecord;

import java.util.List;

public interface DomainOperations {
    List<DomainRecord> list();
    List<DomainRecord> getByName(String name);
    DomainRecord getById(String id);
}
