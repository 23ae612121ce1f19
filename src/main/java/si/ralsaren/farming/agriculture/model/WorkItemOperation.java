/*
 * Pairs an acIdent code with an acName label. toString returns only acName, so a list rendered by
 * toString shows the name while getAcIdent keeps the code.
 */
package si.ralsaren.farming.agriculture.model;

public class WorkItemOperation {
	
	private String acIdent, acName;

	
	public WorkItemOperation(String acIdent, String acName) {
		this.acIdent = acIdent;
		this.acName = acName;
	}

	public String getAcIdent() {
		return acIdent;
	}

	public String getAcName() {
		return acName;
	}

	
	public void setAcIdent(String acIdent) {
		this.acIdent = acIdent;
	}

	public void setAcName(String acName) {
		this.acName = acName;
	}

	@Override
	public String toString() {
		return acName;
	}
}
