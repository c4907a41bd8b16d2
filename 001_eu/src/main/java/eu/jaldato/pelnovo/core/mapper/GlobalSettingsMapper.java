package eu.jaldato.pelnovo.core.mapper;

import eu.jaldato.pelnovo.core.storageprovidersettings.GlobalSettings;

import io.swagger.client.model.GlobalSettingsDetailsResponseDto;
import io.swagger.client.model.GlobalSettingsForNodeResponseDto;
import io.swagger.client.model.GlobalSettingsUpdateRequestDto;

import org.mapstruct.Mapper;

@Mapper
public abstract class GlobalSettingsMapper extends AbstractMapper{

    public abstract GlobalSettings toDomain(GlobalSettingsForNodeResponseDto globalSettingsResponse);
    public abstract GlobalSettings toDomain(GlobalSettingsDetailsResponseDto globalSettingsResponse);

    public abstract GlobalSettingsUpdateRequestDto toUpdateRequest(GlobalSettings updatedGlobalSettings);

}
