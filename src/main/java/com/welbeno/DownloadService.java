/*
 * Downloads one URL per intent into the Download folder. onHandleIntent runs on IntentService's
 * worker thread, so the network and file work stay off the main thread. The result toast is handed
 * back to the main thread through mHandler.
 */
package com.welbeno;

import android.app.IntentService;
import android.content.Intent;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;

/**
 * Started by the browser's download listener with the extras downloadUrl and fileName. It saves
 * the URL's bytes under fileName in the public Download folder on IntentService's worker thread,
 * toasts the result and stops itself when the work is done. A failed download deletes only the
 * partial file that it wrote itself.
 */
public class DownloadService extends IntentService {

	/**
	 * Bound to the main looper because the toast must be shown on the UI thread, not on the worker
	 * that runs onHandleIntent.
	 */
	private Handler mHandler = new Handler(Looper.getMainLooper());

	public DownloadService() {
		// The name is given to the worker thread that IntentService creates.
		super("DownloadService");
	}

	@Override
	protected void onHandleIntent(Intent intent) {
		String downloadUrl = intent.getStringExtra("downloadUrl");
		String fileName = intent.getStringExtra("fileName");
		File dir = Environment
				.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
		File partial = null;
		String message;
		try {
			File file = new File(dir, fileName);
			// Creates the Download folder if it is missing; a false return from mkdirs is ignored,
			// and any real failure surfaces when the output stream is opened.
			dir.mkdirs();
			InputStream in = new URL(downloadUrl).openStream();
			FileOutputStream out = new FileOutputStream(file);
			// partial is set only once the output stream exists. If openStream throws first, for
			// example on a 404, an older file with the same name is left alone.
			partial = file;
			try {
				byte[] buffer = new byte[8192];
				int read;
				while ((read = in.read(buffer)) != -1) {
					out.write(buffer, 0, read);
				}
			} finally {
				out.close();
				in.close();
			}
			message = fileName + " 다운로드 완료";
		} catch (Exception e) {
			if (partial != null)
				partial.delete();
			message = fileName + " 다운로드 실패";
		}

		// The anonymous Runnable can capture only a final local, so message is copied here.
		final String toastText = message;
		mHandler.post(new Runnable() {
			public void run() {
				Toast.makeText(getApplicationContext(), toastText,
						Toast.LENGTH_LONG).show();
			}
		});
	}
}
