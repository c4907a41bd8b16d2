/*
 * An authenticated session that returns the diff list for a relative request path, or throws
 * IOException.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.pure;

import java.io.IOException;
import java.util.List;

public interface OpenstackPureHttpSession {
    List<PureDiff> fetchDiffs(String path) throws IOException;
}
