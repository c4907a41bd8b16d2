/*
 * Returns the TaskClient held in a LazyValue that wraps ServerTaskClient.createProd.
 */
package eu.jaldato.pelnovo.engine.task.client;

import eu.jaldato.pelnovo.engine.common.lazy.LazyValue;

public class TaskClientConfiguration {

	private static final LazyValue<ServerTaskClient> client = LazyValue.of(ServerTaskClient::createProd);

	public static TaskClient get() {
		return client.get();
	}

}
