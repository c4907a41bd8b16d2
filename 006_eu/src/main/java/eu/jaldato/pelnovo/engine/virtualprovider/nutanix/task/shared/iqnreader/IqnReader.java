/*
 * Supplies the initiator IQN value as a string through one method.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.shared.iqnreader;

public interface IqnReader {

    String readIQNValue();

}
