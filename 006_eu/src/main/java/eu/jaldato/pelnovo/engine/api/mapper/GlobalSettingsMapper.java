/*
 * Declares two overloads that turn either settings response DTO into the engine's GlobalSettings;
 * Java picks one by the argument's static type.
 */
package eu.jaldato.pelnovo.engine.api.mapper;

import eu.jaldato.pelnovo.engine.api.domain.GlobalSettings;

import io.swagger.client.model.GlobalSettingsDetailsResponseDto;
import io.swagger.client.model.GlobalSettingsForNodeResponseDto;

import org.mapstruct.Mapper;

@Mapper
public abstract class GlobalSettingsMapper extends AbstractMapper {

    public abstract GlobalSettings toDomain(GlobalSettingsDetailsResponseDto dto);

    public abstract GlobalSettings toDomain(GlobalSettingsForNodeResponseDto dto);
}
