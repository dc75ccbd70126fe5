/*
 * Holds fixed integer identifiers for layouts and views, split into two nested groups so callers
 * can use them by name. As static final int constants, their values are copied into each caller at
 * compile time.
 */
package com.peltafen.text;

public final class ResourceIds {

	public static final class Layout {

		public static final int activity_text_edit = 2130903079;
		public static final int ambilwarna_dialog = 2130903083;
		public static final int ambilwarna_pref_widget = 2130903084;
	}
	
	/**
	 * Text-editing view ids fill 2131361903 to 2131361908 with no gaps, and the ambilwarna ids
	 * fill 2131361913 to 2131361925. No value repeats here or in Layout.
	 */
	public static final class Id {
		
		public static final int edittext_textart = 2131361905;
		public static final int imageview_done_textart = 2131361903;
		public static final int imageview_textcolor = 2131361907;
		public static final int listview_fonts = 2131361908;
		public static final int seekbar_textsize_textart = 2131361906;
		public static final int textview_preview_textart = 2131361904;
		public static final int ambilwarna_alphaCheckered = 2131361917;
		public static final int ambilwarna_dialogView = 2131361913;
		public static final int ambilwarna_newColor = 2131361924;
		public static final int ambilwarna_oldColor = 2131361923;
		public static final int ambilwarna_state = 2131361922;
		public static final int ambilwarna_target = 2131361921;
		public static final int ambilwarna_viewContainer = 2131361914;
		public static final int ambilwarna_viewSatBri = 2131361915;
		public static final int ambilwarna_viewHue = 2131361916;
		public static final int ambilwarna_alphaCursor = 2131361920;
		public static final int ambilwarna_cursor = 2131361919;
		public static final int ambilwarna_overlay = 2131361918;
		public static final int ambilwarna_pref_widget_box = 2131361925;
	}

}
