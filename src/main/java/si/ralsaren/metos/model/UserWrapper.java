/*
 * Carries one user's f_user_last_date as plain text, with no date parsing.
 */
package si.ralsaren.metos.model;

public class UserWrapper {
	
	private String f_user_last_date;

	public String getF_user_last_date() {
		return f_user_last_date;
	}

	public void setF_user_last_date(String f_user_last_date) {
		this.f_user_last_date = f_user_last_date;
	}

}
