package si.ralsaren.offline.entity;

/**
 * Implemented by entities that can be looked up by path and marked as sent.
 */
public interface IJsonifiable {
	<E extends IJsonifiable> E get(String path);

	void markSent();
}
