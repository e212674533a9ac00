/*
 * Shows pictures in ImageViews from three places in turn: the in-memory map, then a file whose
 * path ImageDatabaseManager keeps per url, then a download queued on SMAsyncTaskManager. Requests
 * for a url already being downloaded are gathered in mWaitingViews, so one task serves them all.
 * When the task ends, DownloadCallback stores the bitmap in memory, on disk and in the database,
 * sets it on each waiting view whose tag still equals the url, and then tells
 * mImageLoaderListener.
 */
package com.lanlara.bpldroidlive.utility;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.widget.ImageView;

import com.lanlara.bpldroidlive.R;
import com.lanlara.bpldroidlive.db.ImageDatabaseManager;
import com.lanlara.bpldroidlive.task.DownloadTask;
import com.lanlara.bpldroidlive.task.SMAsyncTaskCallback;
import com.lanlara.bpldroidlive.task.SMAsyncTaskFactory;
import com.lanlara.bpldroidlive.task.SMAsyncTaskManager;
import com.lanlara.bpldroidlive.task.SMAsyncTaskParameter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Shows pictures by url: from memory, else from the file kept in the cache folder, else it
 * downloads the picture, keeps it as a file with its path in image_info, and tells the listener.
 */
public class ImageLoader {

	public interface ImageLoaderListener {
		public void onNotifyChanged(int what);
	}

	/**
	 * Stays null unless a caller sets it; after each successful download it is called with 0.
	 */
	public ImageLoaderListener mImageLoaderListener = null;

	private final Context mContext;
	private final SMAsyncTaskManager mTaskManager;
	private final ImageDatabaseManager mDatabaseManager;
	private final Map<String, Bitmap> mMemoryCache = new HashMap<String, Bitmap>();
	/**
	 * Views waiting for each url that is being downloaded.
	 */
	private final Map<String, List<ImageView>> mWaitingViews = new HashMap<String, List<ImageView>>();

	public ImageLoader(Context context) {
		// The application context is kept so that the loader, its task manager and its database
		// manager do not hold on to an activity.
		mContext = context.getApplicationContext();
		mTaskManager = new SMAsyncTaskManager(mContext);
		mDatabaseManager = new ImageDatabaseManager(mContext);
	}

	/**
	 * Shows the picture at url in view; with refresh true it is downloaded again even when kept.
	 */
	public void displayImage(String url, ImageView view, boolean refresh) {
		// With refresh true both memory and disk are skipped, so the view shows the placeholder
		// until the new download finishes.
		Bitmap bitmap = refresh ? null : getKeptBitmap(url);
		if (bitmap != null) {
			view.setImageBitmap(bitmap);
			return;
		}
		// The placeholder is set before any download so that a reused view does not keep showing
		// its previous picture.
		view.setImageResource(R.drawable.no_image);

		// A url with a waiting list already has a task running, so the view only joins that list
		// and no second task is queued.
		List<ImageView> views = mWaitingViews.get(url);
		if (views != null) {
			views.add(view);
			return;
		}
		views = new ArrayList<ImageView>();
		views.add(view);
		mWaitingViews.put(url, views);

		SMAsyncTaskParameter param = new SMAsyncTaskParameter();
		param.put(DownloadTask.URL, url);
		mTaskManager.setTaskInQ(SMAsyncTaskFactory.ID_DOWNLOAD_TASK, param, new DownloadCallback());
		mTaskManager.startTaskQ();
	}

	/**
	 * Memory is checked first; on a miss the database path is used only if the file still exists
	 * and decodes, and the result is then kept in memory. It returns null when there is no row,
	 * the file is gone or decoding fails.
	 */
	private Bitmap getKeptBitmap(String url) {
		Bitmap bitmap = mMemoryCache.get(url);
		if (bitmap == null) {
			String path = mDatabaseManager.getPath(url);
			if (path != null && new File(path).exists()) {
				bitmap = BitmapFactory.decodeFile(path);
				if (bitmap != null) {
					mMemoryCache.put(url, bitmap);
				}
			}
		}
		return bitmap;
	}

	private void keep(String url, Bitmap bitmap) {
		mMemoryCache.put(url, bitmap);
		// The file name comes from the url's hash code in hex; for example a hash of 255 gives
		// img_ff.png, so the same url always writes the same file.
		File file = new File(mContext.getCacheDir(), "img_" + Integer.toHexString(url.hashCode()) + ".png");
		try {
			FileOutputStream out = new FileOutputStream(file);
			try {
				bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
			} finally {
				out.close();
			}
			// The path is recorded only after the file is written and closed; on an IOException
			// nothing goes to the database, but the bitmap stays in memory.
			mDatabaseManager.putPath(url, file.getAbsolutePath());
		} catch (IOException e) {
			Log.d(getClass().getSimpleName(), "picture not kept: " + e.getMessage());
		}
	}

	class DownloadCallback implements SMAsyncTaskCallback {

		@Override
		public void notifyTaskFinished(int taskType, SMAsyncTaskParameter param) {
			String url = (String) param.get(DownloadTask.URL);
			// The list is removed before the failure check, so after a failed download the next
			// displayImage for this url queues a new task.
			List<ImageView> views = mWaitingViews.remove(url);
			Bitmap bitmap = (Bitmap) param.get(DownloadTask.IMAGE_DATA);
			if ((Boolean) param.get("er") || bitmap == null) {
				return;
			}
			keep(url, bitmap);
			if (views != null) {
				for (ImageView view : views) {
					// A recycled row may show another url by now.
					if (url.equals(view.getTag())) {
						view.setImageBitmap(bitmap);
					}
				}
			}
			if (mImageLoaderListener != null) {
				mImageLoaderListener.onNotifyChanged(0);
			}
		}

		@Override
		public void notifyTaskCancelled(int taskType, SMAsyncTaskParameter param) {
			// With a null param the waiting list stays, and later requests for that url only join
			// it.
			if (param != null) {
				mWaitingViews.remove(param.get(DownloadTask.URL));
			}
		}
	}
}
