/*
 * Task arguments keyed by string, plus a flag that cancelAllTask checks before cancelling the
 * task.
 */
package com.lanlara.bpldroidlive.task;

import java.util.HashMap;

public class SMAsyncTaskParameter extends HashMap<String, Object>{

	public boolean isCancelMode = true;

}
