/*
 * Picks a display name for a DOM element. It first tries the name attribute and the id, in an
 * order set by NameFilter, and takes the first one that is still non-empty after filtering. It
 * then applies per-tag fallbacks when that name yields no identifier. validateName runs each
 * candidate through NameFilter and carries the filtered text back in NameCheck.
 */
package com.welvitro.testing;

public class NodeNameBuilder {
	static NameResult buildName(WebElement node) {
		NameResult result = new NameResult();

		result.usesFallback = false;
		// A candidate with non-empty filtered text has valid false, so that branch keeps it; an
		// empty candidate falls through to the other source, and when both are empty the name is
		// "".
		if (NameFilter.isNameAttributeFirst()) {
			result.name = DomNodes.getNameAttribute(node);
			NameCheck check = validateName(result.name);

			if (!check.valid) {
				result.name = check.error;
			} else {
				result.name = node.getId();
				check = validateName(result.name);

				if (!check.valid) {
					result.name = check.error;
				} else {
					result.name = "";
				}
			}

		} else {
			result.name = node.getId();
			NameCheck check = validateName(result.name);

			if (!check.valid) {
				result.name = check.error;
			} else {
				result.name = DomNodes.getNameAttribute(node);
				check = validateName(result.name);

				if (!check.valid) {
					result.name = check.error;
				} else {
					result.name = "";
				}
			}
		}

		// Fallbacks depend on the tag hash; any other tag keeps the name picked above, with
		// usesFallback left false.
		int kind = node.getTagNameHash();
		String identifier;

		switch (kind) {
		case 0xa:
			// For tag hash 0xa, a name that gives no identifier is replaced by the result of
			// ImageFileName.getFileName.
			identifier = UniqueNameGenerator.toIdentifier(result.name, "");
			if ((identifier == null) || (identifier.length() == 0)) {
				result.name = ImageFileName.getFileName(node);
			}
			break;

		case 0x11:
			identifier = UniqueNameGenerator.toIdentifier(result.name, "");
			if ((identifier == null) || (identifier.length() == 0)) {
				result.name = "";
				// For tag hash 0x11, only input type hashes 2, 9 and 10 fall back to the value
				// attribute; the others end with the name "".
				switch (node.getInputTypeHash()) {
				case 0x2:
				case 0x9:
				case 0xa:
					result.usesFallback = true;
					result.name = DomNodes.getValueAttribute(node);
					break;

				default:
					break;
				}
			}
			break;

		case 0x1d:
			identifier = UniqueNameGenerator.toIdentifier(result.name, "");
			if ((identifier == null) || (identifier.length() == 0)) {
				result.name = "";
				result.usesFallback = true;
				result.name = DomNodes.getTitleAttribute(node);
				// The title is cut to its first 32 characters; for example, a 40-character title
				// keeps characters 0 to 31.
				if (result.name.length() > 32) {
					result.name = result.name.substring(0, 32);
				}
			}
			break;
		}

		return result;
	}

	
	/**
	 * error starts as the raw name and is replaced by the filter's value only when the filter
	 * reports it was applied.
	 */
	private static NameCheck validateName(String name) {
		NameCheck check = new NameCheck();

		check.error = name;

		FilterResult filterResult = NameFilter.apply(name);

		if (filterResult.applied) {
			check.error = filterResult.value;
		}

		check.valid = (check.error == null) || (check.error.length() == 0);

		return check;
	}
}
