/*
 * Declares a MapStruct mapper that turns collections of name strings into lists of hypervisor,
 * hypervisor manager and backup destination enum types, and API filters into engine filters.
 */
package eu.jaldato.pelnovo.engine.api.mapper;

import eu.jaldato.pelnovo.engine.api.enums.BackupDestinationType;
import eu.jaldato.pelnovo.engine.api.enums.HypervisorManagerType;
import eu.jaldato.pelnovo.engine.api.enums.HypervisorType;

import io.swagger.client.model.Filter;

import java.util.Collection;
import java.util.List;

import org.mapstruct.Mapper;

@Mapper
public abstract class BrandingMapper extends AbstractMapper {

    public abstract List<HypervisorType> toHypervisorType(Collection<String> dtos);

    public abstract List<HypervisorManagerType> toHypervisorManagerType(Collection<String> dtos);

    public abstract List<BackupDestinationType> toBackupDestinationType(Collection<String> dtos);

    /**
     * The parameter type is the API model Filter. The result uses the engine's own Filter class,
     * written with its full name because both share the simple name.
     */
    public abstract List<eu.jaldato.pelnovo.engine.util.Filter> toFilter(Collection<Filter> dtos);

}
