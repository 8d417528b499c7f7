package com.valtaza.paperscollection;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Toast;

/**
 * The start screen. It asks the web service for its status, without a dialog, and opens the
 * category list or the news screen.
 */
public class MainMenuActivity extends Activity {

	// Receives Constant.status from request 52; any status but "true" shows the service's error.
	public void setResponseFromRequest(int requestNumber, Object response) {
		if (requestNumber == 52 && !"true".equals(response)) {
			Toast.makeText(this, Constant.error, Toast.LENGTH_LONG).show();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_menu_layout);

		new WebAPIHelper(52, this, "").execute(
				"http://www.brightleaf.example/webservice/studentinfo/service/status.php");

		findViewById(R.id.btn_paper).setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				startActivity(new Intent(MainMenuActivity.this, MainActivity.class));
			}
		});
		findViewById(R.id.btn_what_new).setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				startActivity(new Intent(MainMenuActivity.this, WhatNewActivity.class));
			}
		});
	}

}
