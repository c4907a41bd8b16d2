/*
 * Contract for copying one disk's data during an export: implementations add the backup files they
 * produce to the context and return that context.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.datatransfer;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.shared.ExportCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.shared.ExportContext;

public interface DataTransfer {

    ExportContext transfer(ExportContext context, ExportCommand command);

}
