/*
 * Fetches the subcategories of the category id passed in extra "cat_name" as request 22 and lists
 * each sub_cat_name. A tapped row opens Paperlist with its sub_cat_id and "check" true, which
 * makes Paperlist query by sub_cat_id.
 */
package com.valtaza.paperscollection;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;

/**
 * Lists the subcategories of the category given as extra "cat_name"; a row opens its paper list.
 */
public class Subcategory extends Activity {

	private ListView list;

	/**
	 * Keeps the rows of the last response, so a tap at position p reads the sub_cat_id of the row
	 * shown at p.
	 */
	ArrayList<Datalist> parth = new ArrayList<Datalist>();

	public void setResponseFromRequest(int requestNumber, Object response) {
		if (requestNumber == 22) {
			parth = (ArrayList<Datalist>) response;
			// A null response leaves the list without an adapter, so no tap can reach parth.
			if (parth == null) {
				return;
			}
			ArrayList<String> names = new ArrayList<String>();
			for (Datalist data : parth) {
				names.add(data.sub_cat_name);
			}
			list.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, names));
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sub_category);

		list = findViewById(R.id.list1);

		new WebAPIHelper(22, this, "Loading, Please wait...").execute(
				"http://www.brightleaf.example/webservice/studentinfo/service/sub_category.php?cat_id="
						+ getIntent().getStringExtra("cat_name"));

		list.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View view, int arg2, long arg3) {
				Intent intent11 = new Intent(Subcategory.this, Paperlist.class);
				intent11.putExtra("cat_sub_name", parth.get(arg2).sub_cat_id);
				intent11.putExtra("check", true);
				startActivity(intent11);
			}
		});
	}

}
