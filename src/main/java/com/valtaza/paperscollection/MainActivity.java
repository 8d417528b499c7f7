/*
 * Fetches the category list through a WebAPIHelper under request number 21, shows each row's
 * cat_name, and hands a tapped row's Datalist to WhatNewActivity.openCategory, which picks the
 * next screen. parth holds the rows the click listener indexes, so a list position always matches
 * a row of the last response.
 */
package com.valtaza.paperscollection;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;

/**
 * Lists the categories. A row opens its paper list or its subcategory list, as a news row does.
 */
public class MainActivity extends Activity {

	private ListView list;

	ArrayList<Datalist> parth = new ArrayList<Datalist>();

	/**
	 * Acts only on request 21, the number onCreate gives its helper; a null response leaves the
	 * list without an adapter, so no row can be tapped.
	 */
	public void setResponseFromRequest(int requestNumber, Object response) {
		if (requestNumber == 21) {
			parth = (ArrayList<Datalist>) response;
			if (parth == null) {
				return;
			}
			ArrayList<String> names = new ArrayList<String>();
			for (Datalist data : parth) {
				names.add(data.cat_name);
			}
			list.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, names));
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		list = findViewById(R.id.list);

		new WebAPIHelper(21, this, "Loading, Please wait...").execute(
				"http://www.brightleaf.example/webservice/studentinfo/service/category.php");

		list.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View view, int arg2, long arg3) {
				WhatNewActivity.openCategory(MainActivity.this, parth.get(arg2));
			}
		});
	}

}
