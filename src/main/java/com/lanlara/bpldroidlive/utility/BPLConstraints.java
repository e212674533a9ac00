/*
 * Holds app-wide constants: load status codes, dialog ids, error codes and result keys, a shared
 * liveness flag and the server endpoint URLs.
 */
package com.lanlara.bpldroidlive.utility;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class BPLConstraints {
	/**
	 * Load status values stored in SMDataHolder's AtomicInteger flags, which start at
	 * NOT_INITIALIZED and are reset to it.
	 */
	public static final int INITIALIZED = 2;
	public static final int NOT_INITIALIZED = 0;
	public static final int RUNNIGN_INITIALIZE = 1;
	public static final int DLG_PROGRESS = 100;
	public static final int DLG_GEN_ERR = 102;
	public static final int DLG_LINK_PARSE_ERR = 103;
	public static final int DLG_GET_NAME = 104;
	/**
	 * Unlike the codes above, these error values and the URLs below are not final, so any code can
	 * reassign them.
	 */
	public static int ERR_PROTOCAL = -101;
	public static int ERR_IO_EXCEPTION = -102;
	public static int ERR_NOT200 = -103;
	public static AtomicBoolean isApplicationAlive = new AtomicBoolean(false);

	public static Map<String, Integer> mapPoint;
	public static final String ERROR = "er";
	public static final String ERROR_Message = "ErrorMessage";
	public static final String ERROR_TYPE = "er_type";
	public static final int ERROR_TYPE_JESSON_EXP = -100;
	/**
	 * Ends with a query parameter, so a caller appends the name value straight after it.
	 */
	public static String COMMENT_ADD_BASE_URL="http://dev.livescore.example/android/bplserverend/update_chat.php?name=";
	public static String STORY_URL="http://dev.livescore.example/android/bplserverend/bplNews.php";
	public static String SCHEDULE_URL="http://dev.livescore.example/android/bplserverend/bpl_schedule.php";
	public static String POINTS_URL="http://dev.livescore.example/android/bplserverend/points.php";
	public static String SCORE_URL="http://dev.livescore.example/android/bplserverend/bpl.php";
	public static String CHATING_URL="http://dev.livescore.example/android/bplserverend/get_chat.php";
	public static String WIDGET_SCORE_URL="http://dev.livescore.example/android/bplserverend/get_widget.php";
}
