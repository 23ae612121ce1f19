/*
 * Key that pairs a table name with a row id for DbSession's identity map. Its fields are set only
 * in the constructor, and two keys are equal when both id and table match, with a null table
 * matching only null.
 */
package si.ralsaren.offline.database;

public class DbKey {

	private String table;
	private long id;

	public DbKey(String table, long id) {
		super();
		this.table = table;
		this.id = id;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		DbKey other = (DbKey) obj;
		if (id != other.id)
			return false;
		if (table == null) {
			if (other.table != null)
				return false;
		} else if (!table.equals(other.table))
			return false;
		return true;
	}

	public long getId() {
		return id;
	}

	public String getTable() {
		return table;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Folds the 64-bit id into an int by XOR of its upper and lower halves.
		result = prime * result + (int) (id ^ (id >>> 32));
		result = prime * result + ((table == null) ? 0 : table.hashCode());
		return result;
	}

	@Override
	public String toString() {
		// For example, "tFA_Item:42".
		return table + ":" + id;
	}

	
	
}
