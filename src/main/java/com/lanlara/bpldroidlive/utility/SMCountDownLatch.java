/*
 * Counts down from a start value and calls the listener once, when the count reaches exactly zero;
 * the constructor rejects a null listener.
 */
package com.lanlara.bpldroidlive.utility;

import java.util.concurrent.atomic.AtomicBoolean;

public class SMCountDownLatch{
	
	public interface SMCountDownLatchListener {
		public void notifyCountDownFinished (); 
	}
    public SMCountDownLatchListener   mSMCountDownLatchListener = null;
    
    AtomicBoolean                   mSetPendingNotify = new AtomicBoolean(false);
	int                 mCount = -1;
	
	public SMCountDownLatch (int count, SMCountDownLatchListener l) {
	    if (l == null) {
	        throw new RuntimeException("SMCountDownLatchListener should not null");
	    }
	    mSMCountDownLatchListener = l;
		mCount = count;
	}
	
	public void countDown () {
		// Only the call that lands on zero notifies. A start of 3 fires on the third call, later
		// calls take the count below zero without notifying, and a start of 0 or less never fires.
		mCount--;
		if (mCount == 0) {
		    if (mSMCountDownLatchListener != null) {
		        mSMCountDownLatchListener.notifyCountDownFinished();
		        mSetPendingNotify.set(false);
		    } else {
		        mSetPendingNotify.set(true);
		    }
		}
	}
	
	public void clean () {
	    mCount = -1;
	    mSMCountDownLatchListener = null;
	    mSetPendingNotify = null;
	}
	
	public boolean hasPendingNotify () {
	    return mSetPendingNotify.get();
	}
}
