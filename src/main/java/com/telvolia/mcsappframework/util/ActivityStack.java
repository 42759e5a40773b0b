/*
 * Keeps a process-wide stack of activities held by weak references, so tracking never keeps a
 * finished activity in memory. Screens are pushed as they appear. Batch operations work on a
 * snapshot from getLiveActivities, which skips cleared references, and finish activities whose
 * local class name does or does not contain a given substring. exitApp finishes everything and
 * then ends the process.
 */
package com.telvolia.mcsappframework.util;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Stack;

public class ActivityStack {
	private static ActivityStack instance;
	private Stack<WeakReference<Activity>> activityStack = new Stack<WeakReference<Activity>>();
	/**
	 * Set on every push, even when the activity is already in the stack.
	 */
	private WeakReference<Activity> currentActivityRef;

	public static synchronized ActivityStack getInstance() {
		if (instance == null) {
			instance = new ActivityStack();
		}
		return instance;
	}

	public void pushActivity(Activity task) {
		if (this.activityStack == null) {
			this.activityStack = new Stack<WeakReference<Activity>>();
		}
		this.currentActivityRef = new WeakReference<Activity>(task);
		// Compares against live activities only, so pushing the same activity twice stores it
		// once.
		if (!getLiveActivities().contains(task)) {
			this.activityStack.push(this.currentActivityRef);
		}
	}

	/**
	 * The finally block kills the process and calls System.exit even when finishing an activity
	 * throws, so callers never get control back.
	 */
	public void exitApp() {
		try {
			ArrayList<Activity> list = getLiveActivities();
			for (Activity a : list) {
				finishActivity(a);
			}

			this.activityStack.clear();
		} catch (Exception localException) {
			localException.printStackTrace();
		} finally {
			android.os.Process.killProcess(android.os.Process.myPid());
			System.exit(0);
		}
	}

	/**
	 * Returns a new list, so callers may remove from the stack while looping over it without
	 * disturbing their own iteration.
	 */
	private ArrayList<Activity> getLiveActivities() {
		ArrayList<Activity> alist = new ArrayList<Activity>();
		for (Iterator<WeakReference<Activity>> iterator = this.activityStack.iterator(); iterator.hasNext();) {
			WeakReference<Activity> ref = iterator.next();
			Activity a = ref.get();
			if (a == null) {
				continue;
			} else {
				alist.add(a);
			}
		}
		return alist;
	}

	/**
	 * Also prunes every cleared reference it meets, besides removing each entry equal to task.
	 */
	private void removeActivity(Activity task) {
		for (Iterator<WeakReference<Activity>> iterator = this.activityStack.iterator(); iterator.hasNext();) {
			WeakReference<Activity> ref = iterator.next();
			Activity a = ref.get();
			if (a == null) {
				iterator.remove();
				continue;
			}
			if ((task == null) || (a == null) || (!a.equals(task)))
				continue;
			iterator.remove();
		}
	}

	/**
	 * 结束第一个包含所传参数的VM的actyity
	 */
	public void finishFirstMatching(String condition) {
		try {
			// The stack iterates from the oldest push upward, so this finishes the oldest activity
			// whose name contains condition.
			ArrayList<Activity> alist = getLiveActivities();
			for (Activity a : alist) {
				if (a.getLocalClassName().indexOf(condition) >= 0) {
					this.removeActivity(a);
					finishActivity(a);
					break;
				}
			}
		} catch (Exception localException) {
			localException.printStackTrace();
			return;
		}
	}

	/**
	 * 结束所有不包含所传参数的VM的activity
	 */
	public void finishAllExcept(String condition) {
		try {
			ArrayList<Activity> alist = getLiveActivities();
			for (Activity a : alist) {
				// indexOf("") is 0, so an empty condition keeps every activity; a null condition
				// throws and is caught below.
				if (a.getLocalClassName().indexOf(condition) < 0) {
					this.removeActivity(a);
					finishActivity(a);
				}
			}
		} catch (Exception localException) {
			localException.printStackTrace();
			return;
		}
	}

	/**
	 * Swallows anything finish throws so that one failure does not stop a batch.
	 */
	private void finishActivity(Activity a) {
		if (a != null)
			try {
				a.finish();
			} catch (Throwable t) {
				t.printStackTrace();
			}
	}
}
