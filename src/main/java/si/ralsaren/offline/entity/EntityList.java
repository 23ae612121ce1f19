/*
 * A list of entities filled through an unchecked cast to the element type.
 */
package si.ralsaren.offline.entity;

import java.util.ArrayList;

public class EntityList<Ent extends Entity> extends ArrayList<Ent> {
	private static final long serialVersionUID = -6838583640761634152L;

	public void addEntity(Entity ent) {
		this.add((Ent) ent);
	}

	public void removeEntity(int ix) {
		this.remove(ix);
	}

	/**
	 * Removes by equals, which Entity matches on id, so any instance with that id is removed.
	 */
	public void removeEntity(Entity ent) {
		this.remove(ent);
	}
}
