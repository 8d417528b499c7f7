package com.valtaza.paperscollection;

/**
 * Values shared between screens: the chosen category, and the answer of the status request.
 */
public class Constant {

	public static String cat_id;
	public static String error;
	public static String status;

}
