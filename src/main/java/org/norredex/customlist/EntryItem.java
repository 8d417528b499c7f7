/*
 * Holds a list entry's paper name and pdf value, fixed at construction, and reports itself as
 * neither a section nor starred.
 */
package org.norredex.customlist;

public class EntryItem implements Item {

	public final String paper_name;
	public final String pdf;

	public EntryItem(String paper_name, String pdf) {
		this.paper_name = paper_name;
		this.pdf = pdf;
	}

	@Override
	public boolean isSection() {
		return false;
	}

	@Override
	public boolean isStarred() {
		return false;
	}

}
