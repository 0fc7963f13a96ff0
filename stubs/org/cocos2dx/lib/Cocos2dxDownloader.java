package org.cocos2dx.lib;

import android.util.Log;

import java.io.File;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.cocos2dx.okhttp3.Call;

/**
 * Stand-in for the Cocos engine's downloader: the engine's entry creates a downloader and its
 * tasks, and each task goes to OkHttp with a DownloadCallback, at most maxProcessingTasks at once
 * and the rest queued. Where the engine hands progress and results to native code, this logs them.
 */
public class Cocos2dxDownloader {
    static final HashMap<String, Boolean> _resumingSupport = new HashMap<>();
    final String _tempFileNameSuffix;
    private final int _id;
    private final int _maxProcessingTasks;
    private final OkHttpClient _httpClient;
    private final LinkedList<DownloadTask> _taskQueue = new LinkedList<>();
    private int _runningTaskCount;

    Cocos2dxDownloader(int id, int timeoutInSeconds, String tempFileNameSuffix, int maxProcessingTasks) {
        _id = id;
        _tempFileNameSuffix = tempFileNameSuffix;
        _maxProcessingTasks = maxProcessingTasks;
        _httpClient = new OkHttpClient.Builder().connectTimeout(timeoutInSeconds, TimeUnit.SECONDS).build();
    }

    public static Cocos2dxDownloader createDownloader(int id, int timeoutInSeconds, String tempFileNameSuffix, int maxProcessingTasks) {
        return new Cocos2dxDownloader(id, timeoutInSeconds, tempFileNameSuffix, maxProcessingTasks);
    }

    /** An empty path downloads into memory; otherwise into path + the temp suffix, then path. */
    public static void createTask(Cocos2dxDownloader downloader, int id, String url, String path) {
        DownloadTask task = new DownloadTask();
        task.downloader = downloader;
        task.id = id;
        task.url = url;
        task.path = path;
        if (path.length() > 0) {
            task.tempFile = new File(path + downloader._tempFileNameSuffix);
            task.finalFile = new File(path);
            // A temp file left by an earlier try resumes where it ended, if the server can resume.
            if (task.tempFile.exists() && Boolean.TRUE.equals(_resumingSupport.get(url))) {
                task.downloadStart = task.tempFile.length();
            }
        }
        synchronized (downloader) {
            if (downloader._runningTaskCount < downloader._maxProcessingTasks) {
                downloader.start(task);
            } else {
                downloader._taskQueue.add(task);
            }
        }
    }

    private void start(DownloadTask task) {
        _runningTaskCount++;
        Request.Builder request = new Request.Builder().url(task.url);
        if (task.downloadStart > 0) {
            request.header("Range", "bytes=" + task.downloadStart + "-");
        }
        new Call(_httpClient.newCall(request.build())).enqueue(new DownloadCallback(task));
    }

    synchronized void runNextTaskIfExists() {
        _runningTaskCount--;
        DownloadTask next = _taskQueue.poll();
        if (next != null) {
            start(next);
        }
    }

    void onProgress(int id, long downloadBytes, long downloadNow, long downloadTotal) {
        Log.d("Cocos2dxDownloader", "progress " + _id + "/" + id + ": " + downloadNow + " of " + downloadTotal);
    }

    void onFinish(int id, int errCode, String errStr, byte[] data) {
        Log.i("Cocos2dxDownloader", "finish " + _id + "/" + id + ": " + errCode + " " + errStr
                + (data == null ? "" : ", " + data.length + " bytes"));
    }
}
