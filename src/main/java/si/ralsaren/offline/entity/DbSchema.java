package si.ralsaren.offline.entity;

import java.util.ArrayList;

/**
 * Column list for one entity table, allowing at most one ID column and at most one UID column.
 */
public class DbSchema<E extends Entity> {
	public Class<E> entityType;
	public String tableName;
	public ArrayList<DbColumn> columns = new ArrayList<DbColumn>();
	public DbColumn uidColumn;
	public DbColumn idColumn;

	public DbSchema(Class<E> entityType, String tableName) {
		this.entityType = entityType;
		this.tableName = tableName;
	}

	/**
	 * Add a basic column.
	 * 
	 * @param name
	 * @param type
	 */
	public void add(String name, Class<?> type) {
		columns.add(new DbColumn(type, name));
	}

	/**
	 * Add a basic column.
	 * 
	 * @param name
	 * @param type
	 * @param mandatory
	 */
	public void add(String name, Class<?> type, boolean mandatory) {
		columns.add(new DbColumn(type, name, mandatory));
	}

	/**
	 * Add foreign key column.
	 * 
	 * @param name
	 * @param mandatory
	 * @param fkSchema
	 * @param fkUidColumn
	 */
	public void addFk(String name, boolean mandatory, DbSchema<?> fkSchema, String fkUidColumn) {
		// Foreign key columns always hold Long values and are never primary keys.
		columns.add(new DbColumn(Long.class, name, mandatory, false, fkSchema, fkUidColumn));
	}

	/**
	 * Add ID column.
	 * 
	 * @param name
	 */
	public void addId(String name) {
		if (idColumn != null)
			throw new RuntimeException("Only one ID column is allowed");
		// The ID column is always a mandatory Long primary key.
		idColumn = new DbColumn(Long.class, name, true, true);
		columns.add(idColumn);
	}

	/**
	 * Add UID column.
	 * 
	 * @param name
	 */
	public void addUi(String name, boolean mandatory) {
		if (uidColumn != null)
			throw new RuntimeException("Only one ID column is allowed");		
		// The UID column is a String and is not marked as a primary key.
		uidColumn = new DbColumn(String.class, name, mandatory);
		columns.add(uidColumn);
	}

	public E newEntity() {
		try {
			// Needs an accessible no-argument constructor; a failure becomes a RuntimeException.
			return entityType.newInstance();
		} catch (InstantiationException e) {
			e.printStackTrace();
			throw new RuntimeException("Base._get cannot instantiate entity " + this.entityType);
		} catch (IllegalAccessException e) {
			e.printStackTrace();
			throw new RuntimeException("Base._get cannot instantiate entity " + this.entityType);
		}
	}
}
