package com.valtaza.paperscollection;

/**
 * One row of a category, subcategory or news answer from the web service.
 */
public class Datalist {

	public String cat_iid, cat_nameas, cat_check;
	public String sub_cat_iid, sub_cat_nameas;
	public String news_title, news_link, news_description, latest;

}
