package com.valtaza.paperscollection;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * Shows the title and description of one news item, given as extras "title" and "desc".
 */
public class FullDetailActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.full_detail_news_layout);
		((TextView) findViewById(R.id.tv_title_full)).setText(getIntent().getStringExtra("title"));
		((TextView) findViewById(R.id.tv_desc_full)).setText(getIntent().getStringExtra("desc"));
	}

}
