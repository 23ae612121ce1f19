/*
 * Holds a single acWOKey string with a getter and setter.
 */
package si.ralsaren.farming.winery.model;

public class CellarAcWOKey{

	private String acWOKey;

	public String getAcWOKey() {
		return acWOKey;
	}

	public void setAcWOKey(String acWOKey) {
		this.acWOKey = acWOKey;
	}
}
