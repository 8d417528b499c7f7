/*
 * Shows a list of news rows fetched from a web service and lets the user open a row's details,
 * open its category, or download a linked PDF. onCreate checks connectivity, then starts a request
 * numbered 24. The result comes back through setResponseFromRequest, which builds
 * EventBaseAdapterNew over the rows kept in parth. Without a connection, a dialog sends the user
 * to settings or closes the screen, and an interstitial ad is shown once loaded. Row taps go
 * through openCategory, which writes Constant.cat_id before starting the next screen. The download
 * button leads through alertDialogView, which derives name_of_pdf from the URL and, unless the
 * file exists, runs DownloadPdfFromInternet to write it under Papers PDF on external storage.
 */
package com.valtaza.paperscollection;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;

public class WhatNewActivity extends Activity {

	private ListView list;

	/**
	 * Rows of the current response, replaced wholesale by setResponseFromRequest; the item-click
	 * handler indexes it by list position, so it must be the same list the adapter was built from.
	 */
	ArrayList<Datalist> parth = new ArrayList<Datalist>();
    RelativeLayout ll1;
    private AdView mAdView;

    Button btn_back;

	// Receives the result of the news request started in onCreate.
	public void setResponseFromRequest(int requestNumber, Object response) {
		// Only request number 24, the one onCreate issues, is handled; other numbers are ignored.
		// A null response sets no adapter, so the list stays empty.
		if (requestNumber == 24) {

			parth = (ArrayList<Datalist>) response;
			if (parth == null) {
				return;
			} else {
				list.setAdapter(new EventBaseAdapterNew(parth, this));
			}

		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.what_new_layout);

		list = findViewById(R.id.list);

		ConnectionDetector cd = new ConnectionDetector(getApplicationContext());

		// Offline, neither the request nor the ad is started, and both dialog buttons finish the
		// activity.
		if (cd.isConnectingToInternet()) {

			String url = "http://www.brightleaf.example/webservice/studentinfo/service/news.php";
			// The 24 here must match the number checked in setResponseFromRequest.
			new WebAPIHelper(24, this, "Loading, Please wait...").execute(url);
			
			mInterstitialAd = new InterstitialAd(this);

	        mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

	        AdRequest adRequest = new AdRequest.Builder().build();
	        mInterstitialAd.loadAd(adRequest);
	        
	        // The listener shows the ad as soon as loading completes; showInterstitial re-checks
	        // isLoaded before showing it.
	        mInterstitialAd.setAdListener(new AdListener() {
	            @Override
	            public void onAdLoaded() {
	                showInterstitial();
	            }
	        });
			
		} else {
			new AlertDialog.Builder(this)
					.setTitle("Internet!")
					.setMessage(
							"internet is required.\nPlease tern-on internet and try agin.")
					.setPositiveButton("Go to Setting",
							new DialogInterface.OnClickListener() {

								@Override
								public void onClick(DialogInterface dialog,
										int which) {
									dialog.dismiss();
									startActivityForResult(new Intent(
											Settings.ACTION_SETTINGS), 0);
									finish();
								}
							})
					.setNegativeButton("Cancel",
							new DialogInterface.OnClickListener() {

								@Override
								public void onClick(DialogInterface dialog,
										int which) {
									dialog.dismiss();
									finish();
								}
							}).setIcon(android.R.drawable.ic_dialog_alert)
					.show();
		}

	
		btn_back=findViewById(R.id.back_btn);
		btn_back.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});
	
		list.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View view, int arg2,
					long arg3) {
				openCategory(WhatNewActivity.this, parth.get(arg2));
			}
		});

	}

	// Opens the paper list or the subcategory list of a row's category; the category list uses it too.
	static void openCategory(Activity activity, Datalist row) {
		// The id goes into shared global state and also into the extra. A cat_check of exactly
		// "true" (case-sensitive, untrimmed) opens Paperlist with check false; any other value
		// opens Subcategory under the key cat_name.
		Constant.cat_id=row.cat_id;
		if(row.cat_check.equals("true")){
			Intent intent11 = new Intent(activity, Paperlist.class);						
			intent11.putExtra("cat_sub_name",Constant.cat_id);
			intent11.putExtra("check",false);
			activity.startActivity(intent11);
		}else{
			Intent intent11 = new Intent(activity, Subcategory.class);						
			intent11.putExtra("cat_name",Constant.cat_id);
			activity.startActivity(intent11);
		}
	}

	/************ for google ads ********/
	
	InterstitialAd mInterstitialAd;
	
	private void showInterstitial() {
	    if (mInterstitialAd.isLoaded()) {
	        mInterstitialAd.show();
	    }
	}

	/**
	 * The button roles are swapped relative to their labels: the positive button is Cancel and the
	 * negative one starts the download.
	 */
	public void alertDialogView(final String url_str) {
		new AlertDialog.Builder(WhatNewActivity.this)
				.setTitle("Take Action")
				.setMessage("You want to Download?")
				.setPositiveButton("Cancel",
						new DialogInterface.OnClickListener() {

							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								dialog.dismiss();

							}
						})
				.setNegativeButton("Download",
						new DialogInterface.OnClickListener() {

							@SuppressLint("NewApi")
							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								// The name is the last URL path segment with _BRIGHTLEAF inserted
								// before the extension, e.g. .../set1.pdf gives
								// set1_BRIGHTLEAF.pdf and SET1.PDF gives SET1_BRIGHTLEAF.PDF;
								// names with other extensions, such as .Pdf, are kept unchanged.
								String[] separated = url_str.split("/");
								// name_of_pdf must be set before the download task is created,
								// which keeps its own copy.
								name_of_pdf = separated[separated.length - 1];
								name_of_pdf = name_of_pdf.replace(".PDF",
										"_BRIGHTLEAF.PDF");
								name_of_pdf = name_of_pdf.replace(".pdf",
										"_BRIGHTLEAF.pdf");

								Toast.makeText(getApplicationContext(),
										"Start Downloading : " + name_of_pdf, Toast.LENGTH_LONG)
										.show();

								File dir = new File(Environment
										.getExternalStorageDirectory()
										.getPath() + "/Papers PDF/");
								// The result of mkdirs is not checked, so a missing folder only
								// shows up later, when the task opens its output file.
								dir.mkdirs();

								File file = new File(Environment
										.getExternalStorageDirectory()
										.getPath() + "/Papers PDF/" + name_of_pdf);

								// An existing file of the same name stops a new download, so this
								// path does not overwrite a saved copy.
								if (file.exists()) {
									Toast.makeText(
											getApplicationContext(),
											"File already exist under SDCard.",
											Toast.LENGTH_LONG).show();
								} else {
									new DownloadPdfFromInternet()
											.execute(url_str);
								}

							}
						})
				.setIcon(R.drawable.download_1).show();
	}

	/**
	 * Binds each news row to simplerow_news. getItem returns the position itself and getItemId
	 * returns 0, so row data is read from data or parth, not through the adapter.
	 */
	class EventBaseAdapterNew extends BaseAdapter {

		public int lytId = 0;
		ArrayList<Datalist> data;
		public Activity activity;
		LayoutInflater mInflater;

		EventBaseAdapterNew(ArrayList<Datalist> dataHash, Activity activity) {
			this.activity = activity;
			this.data = dataHash;
			mInflater = (LayoutInflater) activity
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}

		@Override
		public int getCount() {
			return data.size();
		}

		@Override
		public Object getItem(int position) {
			return position;
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			Holder holder;
			// Recycled rows reuse the Holder stored in their tag. Every field and listener below
			// is set again on each call, so a recycled row does not keep another position's text,
			// icons or click targets.
			if (convertView == null) {
				convertView = mInflater.inflate(R.layout.simplerow_news, null);
				holder = new Holder();
				holder.news_title = convertView.findViewById(R.id.text);
				holder.latest_img = convertView.findViewById(R.id.image);
				holder.btn_arrow = convertView.findViewById(R.id.image_arrow);
				holder.btn_download = convertView.findViewById(R.id.image_download);

				convertView.setTag(holder);
			} else
				holder = (Holder) convertView.getTag();

			holder.news_title.setText(data.get(position).news_title.trim());

			// A title tap opens FullDetailActivity with the untrimmed title and description; when
			// the trimmed description is the literal "false", the tap does nothing.
			holder.news_title.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (!data.get(position).news_description.trim().equals("false")) {

						Intent intent11 = new Intent(WhatNewActivity.this,
								FullDetailActivity.class);
						intent11.putExtra("title", data.get(position).news_title);
						intent11.putExtra("desc",
								data.get(position).news_description);
						startActivity(intent11);
					}

				}
			});

			holder.btn_download.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					alertDialogView(data.get(position).news_link.trim());
				}
			});
			
			// A link of "false" shows the arrow in place of the download button, so the download
			// listener above can only be reached on rows with some other link.
			if (data.get(position).news_link.trim().equals("false")) {
				holder.btn_arrow.setVisibility(View.VISIBLE);
				holder.btn_download.setVisibility(View.GONE);
			}else{
				holder.btn_arrow.setVisibility(View.GONE);
				holder.btn_download.setVisibility(View.VISIBLE);
			}

			// These flags are strings compared to "false" after trimming; any other value counts
			// as set.
			if (data.get(position).latest.trim().equals("false")) {
				holder.latest_img.setImageResource(R.drawable.circle);
			} else {
				holder.latest_img.setImageResource(R.drawable.circle_n);
			}

			return convertView;
		}

		public class Holder {
			TextView news_title;
			ImageView latest_img;
			ImageView btn_arrow;
			ImageView btn_download;
		}
	}

	// //////////// for dowmload pdf //////////////////////////
	private DownloadManager downloadManager;
	/**
	 * Id of the most recent DownloadManager enqueue; each new download overwrites it.
	 */
	private long downloadReference;
	String name_of_pdf;

	@SuppressLint("NewApi")
	@TargetApi(Build.VERSION_CODES.GINGERBREAD)
	class DownloadPdfFromInternet extends AsyncTask<String, String, String> {

		// A second download started meanwhile sets the activity's field, not this one.
		String name_of_pdf = WhatNewActivity.this.name_of_pdf;

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}

		@SuppressLint("NewApi")
		@TargetApi(Build.VERSION_CODES.GINGERBREAD)
		@Override
		protected String doInBackground(String... f_url) {
			int count;
			InputStream input = null;
			OutputStream output = null;
			try {
				URL url = new URL(f_url[0]);
				URLConnection conection = url.openConnection();
				conection.connect();

				// Besides the stream copy written below, the same URL is also queued with the
				// system DownloadManager, whose notification shows name_of_pdf. That request sets
				// no destination, so the system's copy is separate from the file in Papers PDF.
				downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
				Uri Download_Uri = Uri.parse(f_url[0]);

				DownloadManager.Request request = new DownloadManager.Request(
						Download_Uri);

				// Restrict the types of networks over which this download
				// may
				// proceed.
				request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI
						| DownloadManager.Request.NETWORK_MOBILE);
				// Set whether this download may proceed over a roaming
				// connection.
				request.setAllowedOverRoaming(false);
				// Set the title of this download, to be displayed in
				// notifications (if enabled).
				request.setTitle(name_of_pdf + " Downloading...");
				// Set a description of this download, to be displayed in
				// notifications (if enabled)
				request.setDescription(name_of_pdf
						+ " download from Brightleaf");

				// Enqueue a new download and save the referenceId
				downloadReference = downloadManager.enqueue(request);

				// The length comes from the first connection, while the bytes are read through a
				// second connection opened by url.openStream.
				int lenghtOfFile = conection.getContentLength();
				// download the file
				input = new BufferedInputStream(url.openStream(),
						10240);

				// Output stream
				output = new FileOutputStream(
						Environment.getExternalStorageDirectory().getPath()
								+ "/Papers PDF/" + name_of_pdf);

				byte data[] = new byte[1024];
				long total = 0;

				// Copies in chunks of up to 1024 bytes from a 10240-byte buffered stream, writing
				// only the count each read returns. The percentage published is total*100/length,
				// e.g. 51200 of 102400 bytes gives "50".
				while ((count = input.read(data)) != -1) {
					total += count;
					// publishing the progress....
					publishProgress("" + (int) ((total * 100) / lenghtOfFile));
					output.write(data, 0, count);
				}

				// flushing output
				output.flush();

				// closing streams
				output.close();
				input.close();

			} catch (Exception e) {
				// String.valueOf turns a null message into "null", since Log rejects a null
				// message. A failure closes the streams, deletes the partial file and is reported.
				Log.e("Error: ", String.valueOf(e.getMessage()));
				try {
					if (input != null) input.close();
					if (output != null) output.close();
				} catch (Exception ignored) {
				}
				// output is non-null only once FileOutputStream has created the file, so the
				// delete runs only when this task made a partial file.
				if (output != null) {
					new File(Environment.getExternalStorageDirectory().getPath()
							+ "/Papers PDF/" + name_of_pdf).delete();
				}
				return "Download failed : " + name_of_pdf;
			}

			// The result is null on success, or the message that onPostExecute shows.
			return null;
		}

		protected void onProgressUpdate(String... progress) {

		}

		@Override
		protected void onPostExecute(String file_url) {
			// null means success and shows nothing; otherwise the failure message from
			// doInBackground is toasted.
			if (file_url != null) {
				Toast.makeText(getApplicationContext(), file_url, Toast.LENGTH_LONG).show();
			}

		}

	}

}
