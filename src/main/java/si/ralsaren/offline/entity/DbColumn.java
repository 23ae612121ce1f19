/*
 * Describes one DbSchema column: Java type, name, and mandatory, primary-key and foreign-key
 * flags. Each constructor extends the previous one; only the last sets isFk, and omitted fields
 * keep false or null.
 */
package si.ralsaren.offline.entity;

public class DbColumn {
	public Class<?> type;
	public String name;
	public boolean isMandatory;
	public boolean isPk;
	public boolean isFk;
	public DbSchema<?> fkSchema;
	public String fkUidColumn;

	public DbColumn(Class<?> type, String name) {
		this.type = type;
		this.name = name;
		isMandatory = false;
	}

	public DbColumn(Class<?> type, String name, boolean isMandatory) {
		this.type = type;
		this.name = name;
		this.isMandatory = isMandatory;
	}

	public DbColumn(Class<?> type, String name, boolean isMandatory, boolean isPk) {
		this.type = type;
		this.name = name;
		this.isMandatory = isMandatory;
		this.isPk = isPk;
	}

	public DbColumn(Class<?> type, String name, boolean isMandatory, boolean isPk, DbSchema<?> fkSchema, String fkUidColumn) {
		this.type = type;
		this.name = name;
		this.isMandatory = isMandatory;
		this.isPk = isPk;
		this.isFk = true;
		this.fkSchema = fkSchema;
		this.fkUidColumn = fkUidColumn;
	}
}
