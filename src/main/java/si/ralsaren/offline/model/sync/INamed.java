/*
 * Lets a type expose a short code and a display name.
 */
package si.ralsaren.offline.model.sync;

public interface INamed {
	public String getCode();
	public String getName();
}
