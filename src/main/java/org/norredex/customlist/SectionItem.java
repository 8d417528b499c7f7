/*
 * Holds a section header's subject title, read through getTitle, and reports itself as both a
 * section and starred.
 */
package org.norredex.customlist;

public class SectionItem implements Item {

	private String paper_subject = "";

	public SectionItem(String paper_subject) {
		this.paper_subject = paper_subject;
	}

	public String getTitle() {
		return paper_subject;
	}

	@Override
	public boolean isSection() {
		return true;
	}

	@Override
	public boolean isStarred() {
		return true;
	}

}
