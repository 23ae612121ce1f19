package com.welvitro.testing;

/**
 * One property of a mapping template: its name, its filter value and the active and stored flags
 * (non-zero means set).
 */
public class TemplateProperty {
	private int active;
	private int stored;
	private String name;
	private String value;

	public TemplateProperty(int active, int stored, String name, String value) {
		this.active = active;
		this.stored = stored;
		this.name = name;
		this.value = value;
	}

	public int getActive() {
		return active;
	}

	public int getStored() {
		return stored;
	}

	public String getName() {
		return name;
	}

	public String getValue() {
		return value;
	}
}
