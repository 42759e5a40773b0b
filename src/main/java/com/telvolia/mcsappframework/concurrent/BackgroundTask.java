/*
 * Runs onBackground on whichever thread executes run, then posts onMainThread to the main looper
 * so it follows on the UI thread.
 */
package com.telvolia.mcsappframework.concurrent;

import android.os.Handler;
import android.os.Looper;

public abstract class BackgroundTask implements Runnable {

	protected abstract void onBackground();

	protected abstract void onMainThread();

	/**
	 * 线程运行
	 */
	@Override
	public void run() {
		onBackground();
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				onMainThread();
			}
		});
	}
}
