/*
 * Declares domain lookups that return DomainRecord values: a full list, a by-name search that
 * returns a list, and a by-id fetch that returns one.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.operations;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.DomainRecord;

import java.util.List;

public interface DomainOperations {
    public List<DomainRecord> list();

    List<DomainRecord> getByName(String name);

    DomainRecord getById(String id);
}
