package org.norredex.customlist;

/**
 * A row of the paper list: a subject header (section) or a paper entry.
 */
public interface Item {

	boolean isSection();

	boolean isStarred();

}
