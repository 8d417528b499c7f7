/*
 * Builds the paper list query from the intent extras and fetches it as request 23. The response is
 * a list of Item rows: SectionItem headers are drawn bold with their title, EntryItem rows plain
 * with their paper_name.
 */
package com.valtaza.paperscollection;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

import org.norredex.customlist.EntryItem;
import org.norredex.customlist.Item;
import org.norredex.customlist.SectionItem;

/**
 * Lists the papers of a category (extra "check" false) or of a subcategory ("check" true), whose id
 * is extra "cat_sub_name": a bold header for each subject, then a row for each of its papers.
 */
public class Paperlist extends Activity {

	private ListView list;

	public void setResponseFromRequest(int requestNumber, Object response) {
		if (requestNumber == 23) {
			final ArrayList<Item> items = (ArrayList<Item>) response;
			// simple_list_item_1 makes super.getView return a TextView, which the cast in getView
			// depends on.
			list.setAdapter(new ArrayAdapter<Item>(this, android.R.layout.simple_list_item_1, items) {

				@Override
				public View getView(int position, View convertView, ViewGroup parent) {
					// Rows are reused through convertView, so each branch sets its own typeface,
					// else a header's bold could carry onto a paper row.
					TextView row = (TextView) super.getView(position, convertView, parent);
					Item item = items.get(position);
					if (item.isSection()) {
						row.setText(((SectionItem) item).getTitle());
						row.setTypeface(Typeface.DEFAULT_BOLD);
					} else {
						row.setText(((EntryItem) item).paper_name);
						row.setTypeface(Typeface.DEFAULT);
					}
					return row;
				}
			});
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.paper_list);

		list = findViewById(R.id.list_paper);

		// Example: check true and cat_sub_name "21" ask for paperlist.php?sub_cat_id=21; a missing
		// "check" counts as false and queries by cat_id.
		String by = getIntent().getBooleanExtra("check", false) ? "sub_cat_id=" : "cat_id=";
		new WebAPIHelper(23, this, "Loading, Please wait...").execute(
				"http://www.brightleaf.example/webservice/studentinfo/service/paperlist.php?"
						+ by + getIntent().getStringExtra("cat_sub_name"));
	}

}
