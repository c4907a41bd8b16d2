/*
 * Declares, for MapStruct to implement, the conversions from the client model's protected-object
 * details and chat-member records to the domain types of the same names; the list method converts
 * each item.
 */
package eu.jaldato.pelnovo.core.mapper;

import eu.jaldato.pelnovo.core.domain.ChatMemberForUI;
import eu.jaldato.pelnovo.core.domain.CloudProtectedObjectDetails;

import io.swagger.client.model.CloudProtectedObjectDetailsForUI;

import java.util.List;

import org.mapstruct.Mapper;

@Mapper
public abstract class CloudProtectedObjectMapper extends AbstractMapper {

    public abstract List<CloudProtectedObjectDetails> toDomains(List<CloudProtectedObjectDetailsForUI> itemList);

    public abstract CloudProtectedObjectDetails map(CloudProtectedObjectDetailsForUI item);

    public abstract ChatMemberForUI map(io.swagger.client.model.ChatMemberForUI item);
}
