/*
 * Serializable value holder for a byproduct's name, quantity and unit of measure, with no database
 * mapping. The two-argument constructor sets only name and quantity, so the unit stays null until
 * setByproductUM is called; quantity is a boxed Double and may be null.
 */
package si.ralsaren.farming.winery.model;

import java.io.Serializable;

public class CellarByproduct implements Serializable{

	private static final long serialVersionUID = 2315820642547998354L;
	private Double byproductQuantity;
	private String byproductName;
	private String byproductUM;
	
	public CellarByproduct(){}
	
	public CellarByproduct(String byproductName, Double byproductQuantity){
		this.byproductName = byproductName;
		this.byproductQuantity = byproductQuantity;
	}
	
	public String getByproductName() {
		return byproductName;
	}
	public Double getByproductQuantity() {
		return byproductQuantity;
	}
	public String getByproductUM() {
		return byproductUM;
	}
	public void setByproductName(String byproductName) {
		this.byproductName = byproductName;
	}
	public void setByproductQuantity(Double byproductQuantity) {
		this.byproductQuantity = byproductQuantity;
	}
	public void setByproductUM(String byproductUM) {
		this.byproductUM = byproductUM;
	}
}
