/*
 * Holds two fixed strings, a short title and a longer promotional message.
 */
package com.draradex.utilities;

public class ExternalTextContent {
	
	
	
	public static final String share_header = "C Sorting Algorithms Part2";
	
	
	/**
	 * Ends with an invitation to share the app.
	 */
	public static final String share_body = "C Sorting Algorithms Part2 in your Pocket - Improve your C Sorting Algorithms Part2 knowledge with the Android App 'Pocket C Sorting Algorithms Part2' Like it..Share it...";

}
