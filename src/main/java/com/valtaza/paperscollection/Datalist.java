package com.valtaza.paperscollection;

/**
 * One row of a category, subcategory or news answer from the web service.
 */
public class Datalist {

	public String cat_id, cat_name, cat_check;
	public String sub_cat_id, sub_cat_name;
	public String news_title, news_link, news_description, latest;

}
