/*
 * Provides one shared fixed pool of ten worker threads, created lazily through getInstance.
 * Callers submit work to that single instance instead of building their own executors. Because the
 * work queue is an unbounded LinkedBlockingQueue, tasks beyond the ten running ones wait in the
 * queue rather than being rejected.
 */
package com.telvolia.mcsappframework.concurrent;

import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 维护线程池类
 */
public class ThreadPoolManager extends ThreadPoolExecutor {

	// 单例
	private volatile static ThreadPoolManager instance;

	/**
	 * ThreadPoolManager构造函数
	 */
	private ThreadPoolManager() {
		// 核心线程池大小10
		// 线程池最大容量10
		// 线程池空闲时，线程存活的时间
		// 时间单位(毫秒)
		// 任务队列
		// 线程工厂
		// 添加到线程池运行超出corePoolSize和workQueue之后的异常时的handle方法
		super(10, 10, 0, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>(), Executors
				.defaultThreadFactory(), new ThreadPoolExecutor.CallerRunsPolicy());
	}

	/**
	 * <p>
	 * 获取单例
	 * </p>
	 * 
	 * @return ThreadPoolManager
	 */
	public static ThreadPoolManager getInstance() {
		// Double-checked locking: the volatile field plus the second null check inside the lock
		// make concurrent first callers share one instance.
		if (instance == null) {
			synchronized (ThreadPoolManager.class) {
				if (instance == null) {
					instance = new ThreadPoolManager();
				}
			}
		}
		return instance;
	}
}
