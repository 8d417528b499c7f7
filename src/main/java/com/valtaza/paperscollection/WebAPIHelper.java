/*
 * Runs one HTTP GET off the UI thread with AsyncTask and hands the parsed XML back to the screen
 * that created the task. Each screen-taking constructor stores one screen, a request code and a
 * loading message. onPreExecute shows a progress dialog, doInBackground keeps the Document from
 * WebAPIRequest.performGet in the response field, and onPostExecute picks a branch by request
 * code, reads fields with getValueFromNode and calls that screen's setResponseFromRequest. The
 * request code must match the constructor used, since each branch calls one specific screen field.
 */
package com.valtaza.paperscollection;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.view.WindowManager;

import java.util.ArrayList;

import org.norredex.customlist.EntryItem;
import org.norredex.customlist.Item;
import org.norredex.customlist.SectionItem;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * The first String argument is the URL to fetch. The Long result is always null, so results travel
 * through the response field instead.
 */
public class WebAPIHelper extends AsyncTask<String, Integer, Long>{


    /**
     * Set to null in onPreExecute when the window cannot show it; onPostExecute checks for that
     * before dismissing.
     */
    private ProgressDialog progressDlg;
    private MainActivity activity_main;
    private MainMenuActivity mainmenu_activity;
    private String loadingMessage;
    private Paperlist paperlist_web;
    /**
     * Selects the parsing branch: 21 categories for MainActivity, 24 news for WhatNewActivity, 22
     * sub categories for Subcategory, 52 status for MainMenuActivity, 23 paper list for Paperlist.
     */
    private int requestNumber;
    private WhatNewActivity what_new_main;
    private Subcategory sub_category;


    private WebAPIRequest webAPIRequest = new WebAPIRequest();
    /**
     * Written in doInBackground and read in onPostExecute; it is null when performGet returned
     * null, and most branches then skip their callback.
     */
    private Document response;
    public static boolean check=false;
    public WebAPIHelper()
    {

    }
    public WebAPIHelper(int requestCode, MainActivity activity_main, String loadingMessage)
    {
        this.activity_main=activity_main;
        this.progressDlg = new ProgressDialog(this.activity_main);
        this.requestNumber = requestCode;
        this.loadingMessage = loadingMessage;
    }
    public WebAPIHelper(int requestCode, MainMenuActivity mainmenu_activity, String loadingMessage)
    {
        this.mainmenu_activity=mainmenu_activity;
        this.progressDlg = new ProgressDialog(this.mainmenu_activity);
        this.requestNumber = requestCode;
        this.loadingMessage = loadingMessage;
    }
    public WebAPIHelper(int requestNumber, Paperlist paperlist_web, String loadingMessage)
    {
        this.paperlist_web = paperlist_web;
        this.requestNumber = requestNumber;
        this.progressDlg = new ProgressDialog(paperlist_web);
        this.loadingMessage = loadingMessage;
    }
    public WebAPIHelper(int requestNumber, WhatNewActivity what_new_main, String loadingMessage)
    {
        this.what_new_main=what_new_main;
        this.progressDlg = new ProgressDialog(this.what_new_main);
        this.requestNumber = requestNumber;
        this.loadingMessage = loadingMessage;
    }
    public WebAPIHelper(int requestNumber, Subcategory sub_category, String loadingMessage)
    {
        this.sub_category=sub_category;
        this.progressDlg = new ProgressDialog(this.sub_category);
        this.requestNumber = requestNumber;
        this.loadingMessage = loadingMessage;
    }

    /**
     * The message is set even when empty, but the dialog is shown only for a non-empty message, so
     * an empty message runs the request without a dialog.
     */
    protected void onPreExecute() {
        try {
            progressDlg.setMessage(this.loadingMessage);
            if (!(this.loadingMessage.equals(""))) {
                progressDlg.show();
            }
        } catch (WindowManager.BadTokenException e) {
            progressDlg.dismiss();
            progressDlg = null;
        }
    }

    @Override
    protected Long doInBackground(String... args) {
        // Runs on the background thread; only args[0] is used.
        this.response = webAPIRequest.performGet(args[0]);
        return null;
    }

    protected void onPostExecute(Long result) {
        try {
            // catagory_list is created lazily, so a root with no category elements passes null,
            // not an empty list, to the screen. Two category elements give a list of two Datalist
            // objects holding cat_id, cat_name and cat_check.
            if (this.requestNumber == 21) {
                if (response != null) {
                    ArrayList<Datalist> catagory_list = null;
                    // The response must contain a root element; the branches read all their data
                    // beneath it.
                    Element root = (Element) response.getElementsByTagName("root").item(0);
                    NodeList rootElemntList = root.getElementsByTagName("category");
                    for (int jj = 0; jj < rootElemntList.getLength(); jj++)
                    {
                        if (catagory_list == null) {
                            // Create category list array
                            catagory_list = new ArrayList<Datalist>();
                        }
                        Datalist data1 = new Datalist();
                        //get category element
                        Element category = (Element) rootElemntList.item(jj);
                        data1.cat_id = getValueFromNode(category, "cat_id");
                        data1.cat_name = getValueFromNode(category, "cat_name");
                        data1.cat_check = getValueFromNode(category, "cat_check");
                        catagory_list.add(data1);
                    }
                    activity_main.setResponseFromRequest(requestNumber, catagory_list);
                }
            }

            // Same pattern as request 21, reading news elements and six fields each, with null
            // passed when there are none.
            if (this.requestNumber == 24) {
                if (response != null) {
                    ArrayList<Datalist> catagory_list = null;
                    Element root = (Element) response.getElementsByTagName("root").item(0);
                    NodeList rootElemntList = root.getElementsByTagName("news");
                    for (int jj = 0; jj < rootElemntList.getLength(); jj++)
                    {
                        if (catagory_list == null) {
                            // Create news list array
                            catagory_list = new ArrayList<Datalist>();
                        }
                        Datalist data1 = new Datalist();
                        //get news element
                        Element category = (Element) rootElemntList.item(jj);
                        data1.news_title = getValueFromNode(category, "news_title");
                        data1.news_link = getValueFromNode(category, "news_link");
                        data1.news_description = getValueFromNode(category, "news_description");
                        data1.latest = getValueFromNode(category, "latest");
                        data1.cat_id = getValueFromNode(category, "cat_id");
                        data1.cat_check = getValueFromNode(category, "cat_check");
                        catagory_list.add(data1);
                    }
                    what_new_main.setResponseFromRequest(requestNumber, catagory_list);
                }
            }
            // Same lazy-list pattern for sub_category elements, filling only sub_cat_id and
            // sub_cat_name.
            if (this.requestNumber == 22) {
                if (response != null) {
                    ArrayList<Datalist> catagory_list = null;
                    Element root = (Element) response.getElementsByTagName("root").item(0);
                    NodeList rootElemntList = root.getElementsByTagName("sub_category");
                    for (int jj = 0; jj < rootElemntList.getLength(); jj++)
                    {
                        if (catagory_list == null) {
                            // Create sub category list array
                            catagory_list = new ArrayList<Datalist>();
                        }
                        Datalist data1 = new Datalist();
                        //get sub category element
                        Element category = (Element) rootElemntList.item(jj);
                        data1.sub_cat_id = getValueFromNode(category, "sub_cat_id");
                        data1.sub_cat_name = getValueFromNode(category, "sub_cat_name");

                        catagory_list.add(data1);
                    }
                    sub_category.setResponseFromRequest(requestNumber, catagory_list);
                }
            }
            // Reads error and status directly under root into the shared Constant fields. The
            // callback runs even when response is null, passing whatever Constant.status already
            // held.
            if (this.requestNumber == 52) {
                if (response != null) {
                    System.out.println("yessss sssdfsffsdf");
                    Element root = (Element) response.getElementsByTagName("root").item(0);
                    Constant.error = getValueFromNode(root, "error");
                    Constant.status = getValueFromNode(root, "status");
                    System.out.println("@@@@@@@@@@@@@@@@@" + Constant.status);
                    System.out.println("@@@@@@@@@@@@@@@@@" + Constant.error);
                }
                mainmenu_activity.setResponseFromRequest(requestNumber, Constant.status);
            }
            // Builds one flat sectioned list: each paperlist adds a SectionItem for its subject,
            // then an EntryItem per subjectpaper. Two paperlists holding two and one papers give
            // Section, Entry, Entry, Section, Entry. Unlike the other branches the list is always
            // non-null, empty when no paperlist exists.
            if (this.requestNumber == 23) {
                if (response != null) {
                    Element root = (Element) response.getElementsByTagName("root").item(0);
                    NodeList rootElemntList = root.getElementsByTagName("paperlist");
                    String paper_name_str,paper_pdf_str,paper_subject;
                    ArrayList<Item> items = new ArrayList<Item>();
                    for (int jj = 0; jj < rootElemntList.getLength(); jj++)
                    {
                        //get paperlist element
                        Element category = (Element) rootElemntList.item(jj);
                        paper_subject = getValueFromNode(category, "subject");
                        items.add(new SectionItem(paper_subject));
                        // getElementsByTagName searches all descendants, so subjectpaper elements
                        // at any depth inside this paperlist are included.
                        NodeList rootsubject = category.getElementsByTagName("subjectpaper");
                        for (int aa = 0; aa < rootsubject.getLength(); aa++)
                        {
                            Element subjectpaper = (Element) rootsubject.item(aa);
                            paper_name_str = getValueFromNode(subjectpaper, "paper_name");
                            paper_pdf_str = getValueFromNode(subjectpaper, "pdf");
                            items.add(new EntryItem(paper_name_str,paper_pdf_str));
                        }

                    }
                    paperlist_web.setResponseFromRequest(requestNumber, items);
                }
            }
            // progressDlg is null when onPreExecute dropped it.
            if (this.loadingMessage != "" && progressDlg != null) {
                progressDlg.dismiss();
            }
        }
        catch(IllegalArgumentException ie)
        {
            // Only IllegalArgumentException is caught here; the dialog is dismissed and dropped so
            // it is not reused.
            progressDlg.dismiss();
            progressDlg = null;
        }
    }

    // Method for return node value
    String getValueFromNode(Element e, String str) {
        // Takes the first descendant with the tag, in document order, and joins the values of all
        // its child nodes, so text split across text and CDATA nodes comes back whole: Math
        // followed by a CDATA s gives Maths. A missing tag makes node null and the swallowed
        // exception returns the empty string. A child element has a null node value, and
        // String.concat(null) throws, so the text gathered before it is returned.
        String strValue = "";
        try {
            Element node = (Element) e.getElementsByTagName(str).item(0);
            for(int i=0; i < node.getChildNodes().getLength(); i++)
                strValue = strValue.concat(node.getChildNodes().item(i).getNodeValue());
        } catch(Exception ex) {
        }
        return strValue;
    }
    /**
     * Null or empty input gives 0; "42" gives 42. Any other non-numeric text makes
     * Integer.parseInt throw NumberFormatException to the caller.
     */
    int parseIntValue(String stringValue) {
        int value = 0;
        if (stringValue != null && stringValue.length() > 0) {
            value = Integer.parseInt(stringValue);
        }
        return value;
    }
    /**
     * Same rule for doubles: null or empty gives 0.0, "2.5" gives 2.5, and unparsable text throws
     * NumberFormatException.
     */
    double parseDoubleValue(String stringValue) {
        double value = 0;
        if (stringValue != null && stringValue.length() > 0) {
            value = Double.parseDouble(stringValue);
        }
        return value;
    }
}
