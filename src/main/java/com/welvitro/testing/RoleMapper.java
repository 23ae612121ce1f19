/*
 * Gives a DOM element a RoleCode. It looks first in a table keyed by tag hash, then, for tag hash
 * 0x11, in a table keyed by input type hash. If neither has an entry, it picks a fallback from the
 * NodeUtils checks. All tables are built once in the constructor, and lookups return the stored
 * RoleCode objects rather than copies.
 */
package com.welvitro.testing;

import android.util.SparseArray;

public class RoleMapper {
	private SparseArray defaultRoles = null;
	/**
	 * Keyed by tag hash; filled by addRoles and addTextRoles, whose keys (2 to 35 and 36 to 55) do
	 * not overlap.
	 */
	private SparseArray tagRoles = null;
	private SparseArray inputRoles = null;
	/**
	 * Keyed by input type hash; filled by addInputRoles (keys 2 to 11) and addKindRoles (keys 12
	 * to 24), which do not overlap.
	 */
	private SparseArray kindRoles = null;

	public RoleMapper() {
		defaultRoles = new SparseArray();
		tagRoles = new SparseArray();
		inputRoles = new SparseArray();
		kindRoles = new SparseArray();

		addRoles(defaultRoles);
		addRoles(tagRoles);
		addTextRoles(tagRoles);
		addInputRoles(inputRoles);
		addInputRoles(kindRoles);
		addKindRoles(kindRoles);
	}

	/**
	 * Keys here are not appended in rising order (26 comes before 14); SparseArray.append falls
	 * back to an ordinary insert in that case, so lookups still work.
	 */
	private void addRoles(SparseArray map) {
		map.append(9, new RoleCode(15, 1));
		map.append(11, new RoleCode(2, 1));
		map.append(12, new RoleCode(3, 1));
		map.append(13, new RoleCode(4, 1));
		map.append(26, new RoleCode(18, 1));
		map.append(14, new RoleCode(17, 1));
		map.append(15, new RoleCode(7, 1));
		map.append(16, new RoleCode(9, 1));
		// Tags 7 and 6 share role 10 of type 1, each with its own RoleCode object.
		map.append(7, new RoleCode(10, 1));
		map.append(6, new RoleCode(10, 1));
		map.append(10, new RoleCode(11, 1));
		map.append(18, new RoleCode(13, 1));
		map.append(19, new RoleCode(14, 1));
		map.append(20, new RoleCode(16, 1));
		map.append(8, new RoleCode(17, 1));
		map.append(21, new RoleCode(22, 1));
		map.append(22, new RoleCode(24, 1));
		map.append(23, new RoleCode(5, 1));
		map.append(25, new RoleCode(25, 1));

		// These tags get role 0 with type 2, the same code roleOf uses for an element with no
		// text.
		map.append(2, new RoleCode(0, 2));
		map.append(3, new RoleCode(0, 2));
		map.append(24, new RoleCode(0, 2));

		// These tags get role 0 with type 0, the same code roleOf gives when NodeUtils.isDisplayed
		// returns true.
		map.append(4, new RoleCode(0, 0));
		map.append(5, new RoleCode(0, 0));
		map.append(35, new RoleCode(0, 0));
		map.append(27, new RoleCode(0, 0));
		map.append(28, new RoleCode(0, 0));	
		map.append(29, new RoleCode(27, 1));
		map.append(30, new RoleCode(0, 0));
		map.append(31, new RoleCode(0, 0));
	}

	private void addTextRoles(SparseArray map) {
		map.append(36, new RoleCode(28, 1));
		map.append(37, new RoleCode(29, 1));
		map.append(38, new RoleCode(30, 1));
		map.append(39, new RoleCode(31, 1));
		map.append(40, new RoleCode(32, 1));
		map.append(41, new RoleCode(4, 1));
		map.append(42, new RoleCode(33, 1));
		map.append(43, new RoleCode(34, 1));
		map.append(44, new RoleCode(35, 1));
		map.append(45, new RoleCode(36, 1));
		map.append(46, new RoleCode(37, 1));
		map.append(47, new RoleCode(38, 1));
		map.append(48, new RoleCode(39, 1));
		map.append(49, new RoleCode(40, 1));
		map.append(50, new RoleCode(41, 1));
		map.append(51, new RoleCode(42, 1));
		map.append(52, new RoleCode(43, 1));
		map.append(53, new RoleCode(44, 1));
		map.append(54, new RoleCode(45, 1));
		map.append(55, new RoleCode(46, 1));
	}
	
	private void addInputRoles(SparseArray map) {
		map.append(2, new RoleCode(3, 1));
		map.append(3, new RoleCode(6, 1));
		map.append(4, new RoleCode(8, 1));
		map.append(6, new RoleCode(12, 1));
		map.append(7, new RoleCode(19, 1));
		map.append(8, new RoleCode(20, 1));
		map.append(9, new RoleCode(21, 1));
		map.append(10, new RoleCode(23, 1));
		map.append(11, new RoleCode(26, 1));
		map.append(5, new RoleCode(0, 2));
	}

	private void addKindRoles(SparseArray map) {
		map.append(12, new RoleCode(47, 1));
		map.append(13, new RoleCode(48, 1));
		map.append(14, new RoleCode(26, 1));
		map.append(15, new RoleCode(49, 1));
		map.append(16, new RoleCode(50, 1));
		map.append(17, new RoleCode(51, 1));
		map.append(18, new RoleCode(52, 1));
		map.append(19, new RoleCode(53, 1));
		map.append(20, new RoleCode(54, 1));
		map.append(21, new RoleCode(55, 1));
		map.append(22, new RoleCode(56, 1));
		map.append(23, new RoleCode(57, 1));
		map.append(24, new RoleCode(58, 1));
	}
	
	public RoleCode roleOf(WebElement node) {
		// RoleCode fields are public and this returns the stored instance, so a caller that
		// changes its fields changes every later lookup for that key.
		RoleCode code = roleByTag(node);

		if (code == null) {
			// Tag hash 0x11 (17) has no entry in tagRoles, so it always reaches this step; for
			// example, input type hash 3 gives RoleCode(6, 1).
			if (node.getTagNameHash() == 0x11) {
				code = roleByKind(node);
			}

			// The fallbacks are tried in order: isDisplayed gives (0,0), text in the first child
			// gives (1,1), text in any child gives (1,3), and otherwise (0,2).
			if ( code == null ) {
				if (NodeUtils.isDisplayed(node)) {
					code = new RoleCode(0, 0);
				}
				else if (NodeUtils.hasText(node)) {
					code = new RoleCode(1, 1);
				}
				else if (NodeUtils.hasChildText(node)) {
					code = new RoleCode(1, 3);
				}
				else {
					code = new RoleCode(0, 2);
				}
			}
		}
		return code;
	}

	protected RoleCode roleByTag( WebElement node ) {
		return (RoleCode) tagRoles.get(node.getTagNameHash());
	}

	protected RoleCode roleByKind( WebElement node ) {
		return (RoleCode) kindRoles.get(node.getInputTypeHash());
	}
}
