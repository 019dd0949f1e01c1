package com.lf.lfvtandroid.model;

import java.io.Serializable;

/**
 * Base of the models kept in the local SQLite tables: the row id the controllers read and write.
 * A null id means the object has no row yet.
 */
public class LfGenericObject implements Serializable {
	private static final long serialVersionUID = 1l;
	private Long id;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}
}
