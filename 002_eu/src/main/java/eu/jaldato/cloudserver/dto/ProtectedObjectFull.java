package eu.jaldato.cloudserver.dto;

import eu.jaldato.cloudserver.generated.objects.tables.pojos.ProtectedObject;
import eu.jaldato.cloudserver.generated.objects.tables.pojos.ProtectedObjectVersion;
import eu.jaldato.cloudserver.generated.objects.tables.pojos.StorageSession;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A protected object with one of its versions and that version's storage session (each may be
 * null where a query does not load it).
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class ProtectedObjectFull {
    private ProtectedObject po;
    private ProtectedObjectVersion pov;
    private StorageSession ss;
}
