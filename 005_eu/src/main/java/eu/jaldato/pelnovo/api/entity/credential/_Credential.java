/*
 * Jakarta Data static metamodel for Credential, giving repository queries attribute objects to
 * sort and restrict by. The objects are built eagerly as interface constants, so unlike the JPA
 * metamodel they need no provider to populate them.
 */
package eu.jaldato.pelnovo.api.entity.credential;

import eu.jaldato.pelnovo.api.entity._AbstractEntity;

import jakarta.data.metamodel.SortableAttribute;
import jakarta.data.metamodel.StaticMetamodel;
import jakarta.data.metamodel.TextAttribute;
import jakarta.data.metamodel.impl.SortableAttributeRecord;
import jakarta.data.metamodel.impl.TextAttributeRecord;

/**
 * Static metamodel for the {@link Credential} entity class.
 **/
@StaticMetamodel(Credential.class)
public interface _Credential extends _AbstractEntity {
	String NAME = "name";
	String USER = "user";
	String PASSWORD = "password";
	String SECRET_KEY = "secretKey";
	String SSH_KEY_PATH = "sshKeyPath";
	String SSH_KEY = "sshKey";
	String POWER_SHELL_TRANSPORT_TYPE = "powerShellTransportType";
	String WIN_RM_SETTINGS = "winRmSettings";

	/**
	 * The six string properties use TextAttribute, which adds text-oriented sorting such as
	 * case-insensitive ordering; the two remaining properties are only SortableAttribute.
	 */
	TextAttribute<Credential> name = new TextAttributeRecord<>("name");
	TextAttribute<Credential> user = new TextAttributeRecord<>("user");
	TextAttribute<Credential> password = new TextAttributeRecord<>("password");
	TextAttribute<Credential> secretKey = new TextAttributeRecord<>("secretKey");
	TextAttribute<Credential> sshKeyPath = new TextAttributeRecord<>("sshKeyPath");
	TextAttribute<Credential> sshKey = new TextAttributeRecord<>("sshKey");
	SortableAttribute<Credential> powerShellTransportType = new SortableAttributeRecord<>("powerShellTransportType");
	SortableAttribute<Credential> winRmSettings = new SortableAttributeRecord<>("winRmSettings");

}
